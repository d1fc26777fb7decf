/*
 * Fills CategoryFragment's book adapter with the lists from a decoded spell-list response.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.SpellListResponse;

import network2.EncryptedTypedCallback;

public final class SpellListCallback extends EncryptedTypedCallback<SpellListResponse> {
    public final CategoryFragment category;

    public SpellListCallback(CategoryFragment category, FragmentActivity fragmentActivity, String url, TypeToken typeToken) {
        super(fragmentActivity, url, typeToken);
        this.category = category;
    }

    @Override
    public void onRequestSuccess(SpellListResponse data) {
        // The lists replace the adapter's contents as they are; with no null check here, a null
        // response throws NullPointerException, whereas PublishInfoCallback ignores null.
        this.category.bookAdapter.setList(data.getLists());
    }
}
