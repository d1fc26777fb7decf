/*
 * Handles a decoded unit-details reply for UnitActivity1. Every word of every unit goes into
 * allWords, while the words of the unit at unitPosition go into tempWords, the title and the
 * adapter. Every shown word is preselected, and the select-error button is visible only when that
 * unit holds at least one error word.
 */
package com.melsano.tbxapp.activity.book_words;

import android.content.Context;
import android.view.View;

import app.util2.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsBean;

import network2.EncryptedTypedCallback;

public final class UnitRequestCallback
        extends EncryptedTypedCallback<PriveLorDetailsBean> {

    public final UnitActivity1 activity;

    public UnitRequestCallback(
            UnitActivity1 activity, Context context,
            String server, TypeToken typeToken) {
        super(context, server, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(String code, String msg, PriveLorDetailsBean bean) {
        // allWords is cleared before refilling, so repeated replies do not duplicate words.
        this.activity.allWords.clear();
        for (int i = 0; i < bean.getLists().size(); i++) {
            this.activity.allWords.addAll(bean.getLists().get(i).getWords());
        }
        this.activity.tempWords.clear();
        // unitPosition must be a valid index into getLists(). An out-of-range value throws
        // IndexOutOfBoundsException here, before the title or adapter change.
        this.activity.tempWords.addAll(bean.getLists().get(this.activity.unitPosition).getWords());
        JsonUtils.logObject(activity.tempWords);
        activity.binding.titleText.setText(bean.getLists().get(activity.unitPosition).getName());
        activity.adapter.setItems(activity.tempWords);
        // selectAll runs after setItems so that it marks the new items, and the button state is
        // set to match.
        activity.adapter.selectAll();
        activity.binding.selectAllButton.setSelected(true);
        // Counts error words in the shown unit. For example, three words with one isError gives j
        // = 1, so the button becomes visible; zero hides it with GONE.
        int j = 0;
        for (int i = 0; i < activity.tempWords.size(); i++) {
            if (((com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean) activity.tempWords.get(i)).isError()) {
                j++;
            }
        }
         if (j > 0) {
             activity.binding.selectErrorButton.setVisibility(View.VISIBLE);
         } else {
             activity.binding.selectErrorButton.setVisibility(View.GONE);
         }
    }
}
