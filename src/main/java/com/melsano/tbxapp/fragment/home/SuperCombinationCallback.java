/*
 * Stores a successful super-combination response on the study fragment's views instead of drawing
 * it. The parsed bean becomes the combination layout's tag, and the name given at construction
 * becomes the book cover's tag.
 */
package com.melsano.tbxapp.fragment.home;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCBean;

import network2.EncryptedTypedCallback;

/**
 * 超级组合数据回调
 */
public final class SuperCombinationCallback extends EncryptedTypedCallback<SCBean> {

    public final StudyFrag3 frag;
    public final String tag;

    public SuperCombinationCallback(StudyFrag3 frag, FragmentActivity activity, String token, TypeToken typeToken, String actionName) {
        super(activity, token, typeToken);
        this.frag = frag;
        // The constructor's actionName is kept under the name tag.
        this.tag = actionName;
    }

    @Override
    public void onRequestSuccess(SCBean data) {
        frag.binding.superCombinationLayout.setTag(data);
        frag.binding.bookCover.setTag(tag);
    }
}
