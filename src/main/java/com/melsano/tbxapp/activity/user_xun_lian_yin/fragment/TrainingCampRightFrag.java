/*
 * Course page of the training camp details pager. onViewCreated attaches a
 * TrainingCampCourseAdapter to the list, and onLazyLoad fills that adapter with a list of nine
 * course beans, so the adapter must exist before the lazy load runs. Visibility changes are logged
 * as in the left page.
 */
package com.melsano.tbxapp.activity.user_xun_lian_yin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsano.tbxapp.activity.user_xun_lian_yin.bean.TrainingCampCourseBean;
import com.melsano.tbxapp.databinding.FragmentTrainingCampRightBinding;
import com.melsano.tbxapp.fragment.LazyFragment;
import com.melsano.tbxapp.fragment.adapter.TrainingCampCourseAdapter;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @fileName: TrainingCampRightFrag
 * @packageName: com.melsano.tbxapp.activity.user_xun_lian_yin.fragment
 * @describe: 课程
 */
@Deprecated
public class TrainingCampRightFrag extends LazyFragment {
    private FragmentTrainingCampRightBinding binding;
    private TrainingCampCourseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrainingCampRightBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireActivity() throws when the fragment is not attached, which does not happen here
        // because a view is being set up.
        adapter = new TrainingCampCourseAdapter(requireActivity());
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // A new list is built on every call; TrainingCampCourseBean has no fields, so the nine
        // entries differ only in count.
        List<TrainingCampCourseBean> list = new ArrayList<>();
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());
        list.add(new TrainingCampCourseBean());

        // The whole list is passed in one call rather than item by item.
        adapter.setNewData(list);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        LogUtil.d("LogUtil", "isVisible：" + isVisible);
    }
}
