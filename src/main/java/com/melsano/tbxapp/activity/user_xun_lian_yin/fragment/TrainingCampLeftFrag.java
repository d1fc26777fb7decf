/*
 * Left page of the training camp details pager: inflates its layout by binding and does nothing in
 * its lazy-load hook beyond LazyFragment's own, only logging each visibility change.
 */
package com.melsano.tbxapp.activity.user_xun_lian_yin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.databinding.FragmentTrainingCampLeftBinding;
import com.melsano.tbxapp.fragment.LazyFragment;
import com.melsano.tbxapp.utils.LogUtil;

/**
 * @fileName: TrainingCampLeftFrag
 * @packageName: com.melsano.tbxapp.activity.user_xun_lian_yin.fragment
 * @describe: 训练营详情
 */
@Deprecated
public class TrainingCampLeftFrag extends LazyFragment {
    private FragmentTrainingCampLeftBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentTrainingCampLeftBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Logs under the literal tag "LogUtil" each time a visibility change is reported to this
        // override.
        LogUtil.d("LogUtil", "isVisible：" + isVisible);
    }
}
