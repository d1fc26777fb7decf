/*
 * Applies the unit and video result to QuestionsListMainActivity. The unit adapter gets the units,
 * videoList is refilled with the videos, and the video layout shows only when at least one video
 * exists. On failure the hint text reports a server error, the units are cleared and the video
 * layout is hidden.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.view.View;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitAndVideoBean;

import app.util2.ToastUtil;
import network2.RequestCallback;

/**
 * 单元和视频加载回调
 */
public final class UnitVideoLoadCallback extends RequestCallback<BQUnitAndVideoBean> {

    public final QuestionsListMainActivity activity;

    public UnitVideoLoadCallback(QuestionsListMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        activity.binding.hintText.setVisibility(View.VISIBLE);
        activity.binding.hintText.setText("服务器异常");

        // videoList itself is left as it was on failure; only the units, the hint and the layout
        // are reset.
        activity.unitAdapter.items.clear();
        activity.unitAdapter.notifyDataSetChanged();
        activity.binding.videoLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResult(BQUnitAndVideoBean result) {
        activity.binding.hintText.setVisibility(View.GONE);

        // An empty unit list still goes to the adapter below, so the old units are cleared.
        if(result.getLists().isEmpty()) {
            ToastUtil.show("暂无数据");
        }

        activity.unitAdapter.setItems(result.getLists());

        // Clearing first keeps videos from piling up across reloads.
        activity.videoList.clear();
        if (result.getShipin().size() > 0) {
            activity.videoList.addAll(result.getShipin());
            if (activity.videoList.size() > 0) {
                activity.binding.videoLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.videoLayout.setVisibility(View.GONE);
            }
        } else {
            activity.binding.videoLayout.setVisibility(View.GONE);
        }
    }
}
