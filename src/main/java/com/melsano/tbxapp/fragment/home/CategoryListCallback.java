/*
 * Takes the parsed list of two-level category models from a successful request and hands it
 * unchanged to the study fragment's adapter, which replaces what the list shows.
 */
package com.melsano.tbxapp.fragment.home;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;

import network2.EncryptedTypedCallback;

import java.util.List;

/**
 * 获取书包列表的回调
 */
public final class CategoryListCallback extends EncryptedTypedCallback<List<BookCarryTwoLevelCategoryModel>> {

    public final StudyFrag3 frag;

    /**
     * The activity, token and type token go unchanged to the base callback; only the fragment is
     * kept here.
     */
    public CategoryListCallback(StudyFrag3 frag, FragmentActivity activity, String token, TypeToken typeToken) {
        super(activity, token, typeToken);
        this.frag = frag;
    }

    @Override
    public void onRequestSuccess(List<BookCarryTwoLevelCategoryModel> data) {
        frag.adapter.setList(data);
    }
}
