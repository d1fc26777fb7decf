/*
 * Receives the decoded second-level category list from a network request and hands it to the
 * owning fragment's adapter.
 */
package com.melsano.tbxapp.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;

import java.util.List;

import network2.EncryptedTypedCallback;

/**
 *  作用：  处理二级分类
 */
public final class CategoryListCallback extends EncryptedTypedCallback<List<BookCarryTwoLevelCategoryModel>> {
    public final MainShenHeFrag1 shenHeFrag;

    public CategoryListCallback(MainShenHeFrag1 frag,
                                FragmentActivity requireActivity,
                                String uri,
                                TypeToken typeToken) {
        super(requireActivity, uri, typeToken);
        shenHeFrag = frag;
    }

    @Override
    public void onRequestSuccess(List<BookCarryTwoLevelCategoryModel> result) {
        // The list is replaced, not appended, so each successful response shows only its own
        // items; the adapter must already exist when the response arrives.
        shenHeFrag.adapter.setList(result);
    }
}
