/*
 * Handles a decoded PriveLorDetailsBean reply for ErrorWordsActivity. It shows the bean's name as
 * the title, refills the activity's two word lists from every list in the bean, gives the
 * error-only list to the adapter and preselects all of it.
 */
package com.melsano.tbxapp.activity.book_words;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsBean;

import network2.EncryptedTypedCallback;

public final class ErrorWordsCallback extends EncryptedTypedCallback<PriveLorDetailsBean> {
    public final ErrorWordsActivity activity;
    public ErrorWordsCallback(ErrorWordsActivity errorWordsActivity, Context context, String server, TypeToken kt) {
        super(context, server, kt);
        this.activity = errorWordsActivity;
    }

    @Override
    public void onRequestSuccess(PriveLorDetailsBean bean) {
        activity.binding.unitTitleText.setText(bean.getName());
        // Both lists are cleared first, so a repeated reply replaces their contents instead of
        // appending to them.
        activity.wrongWords.clear();
        activity.words.clear();
        for (int i = 0; i < bean.getLists().size(); i++) {
            // wrongWords gets every word of every list; only the filtered subset below goes to
            // words.
            activity.wrongWords.addAll(bean.getLists().get(i).getWords());

            for (int j = 0; j < bean.getLists().get(i).getWords().size(); j++) {
                // Only an error value of exactly "1" is kept. For example, a list whose words have
                // errors "1", "2", "1" adds three words to wrongWords and two to words.
                if (!bean.getLists().get(i).getWords().get(j).getError().equals("1")) {
                    continue;
                }
                activity.words.add(bean.getLists().get(i).getWords().get(j));
            }
        }
        activity.adapter.setItems(activity.words);
        activity.wrongWords.size();
        activity.words.size();
        // selectAll runs after setItems so that it marks the new items, and the button is set
        // selected to match.
        activity.adapter.selectAll();
        activity.binding.selectAllButton.setSelected(true);
    }

}
