/*
 * Fills an AnswerDetailsActivity from the details response. It sets the name and a "1/N" counter,
 * where N is the number of images, and refills activity.stringList with the image strings. For
 * each image it appends an ImageAnswerFragment, with that image and its index as arguments, to
 * activity.fragments. It also builds a matching AnswerImageTitleBean list for activity.adapter and
 * installs a FragmentListPagerAdapter over activity.fragments on the view pager.
 */
package com.melsano.tbxapp.activity.book_answer;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerDetailsBean;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerImageTitleBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.fragment.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;

import network2.EncryptedTypedCallback;

public final class DetailsRequestCallback extends EncryptedTypedCallback<AnswerDetailsBean> {
    private final AnswerDetailsActivity activity;
    public DetailsRequestCallback(AnswerDetailsActivity a, Context context, String url, TypeToken<BRes<AnswerDetailsBean>> t) {
        super(context, url, t);
        activity = a;
    }
    @Override
    public void onRequestSuccess(AnswerDetailsBean result) {
        super.onRequestSuccess(result);
        activity.dismissLoadingDelayed();

        activity.binding.subtitleText.setText(result.getName());
        // pageCount is the image count, which is the denominator of the counter.
        activity.pageCount = result.getImages().size();

        ArrayList<AnswerImageTitleBean> fileNames = new ArrayList<>();

        // The counter starts at the first page. For example, with 5 images it reads "1/5".
        activity.binding.titleText.setText("1".concat("/").concat(String.valueOf(activity.pageCount)));

        // Cleared before adding, so stringList holds only this response's images.
        // ImageAnswerFragment copies this list into the image browser.
        activity.stringList.clear();
        activity.stringList.addAll(result.getImages());

        for (int i = 0; i < result.getImages().size(); i++) {
            String s = result.getImages().get(i);
            Fragment f = new ImageAnswerFragment();
            Bundle bundle = new Bundle();
            // ImageAnswerFragment reads these keys in onViewCreated. The position is also the
            // browser's start index.
            bundle.putString("img_file", s);
            bundle.putInt("position", i);
            f.setArguments(bundle);

            activity.fragments.add(f);
            // There is one title bean per image with the same index, so the title list and the
            // pages line up.
            fileNames.add(new AnswerImageTitleBean(i, false));
        }

        activity.adapter.setItems(fileNames);
        // The pager is built over activity.fragments, the list the loop appended to.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(activity.getSupportFragmentManager(), activity.fragments);
        activity.binding.viewPager.setAdapter(adapter);
    }
}
