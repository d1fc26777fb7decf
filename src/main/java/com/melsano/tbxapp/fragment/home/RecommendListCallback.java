/*
 * Receives the recommended video list and stores all of it on the fragment. When the list holds
 * more than fifty entries, the video adapter is filled with the entries at the indexes that the
 * fragment's randomIndexes returns. onFinished stops whichever refresh or load-more animation the
 * pull layout is showing.
 */
package com.melsano.tbxapp.fragment.home;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.fragment.adapter.CourseVideoAdapter;
import com.melsano.tbxapp.fragment.bean.RecommendedVideoBean;

import network2.EncryptedTypedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取推荐的视频列表回调
 */
public final class RecommendListCallback extends EncryptedTypedCallback<List<RecommendedVideoBean>> {

    public final RecommendFrag frag;

    public RecommendListCallback(RecommendFrag frag, FragmentActivity activity, String token, TypeToken typeToken) {
        super(activity, token, typeToken);
        this.frag = frag;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // The two checks are separate, so if both a refresh and a load-more are running, both are
        // ended.
        if (frag.binding.refreshLayout.isRefreshing()) {frag.binding.refreshLayout.finishRefresh();}
        if (frag.binding.refreshLayout.isLoading()) {frag.binding.refreshLayout.finishLoadMore();}
    }

    @Override
    public void onRequestSuccess(List<RecommendedVideoBean> data) {
        super.onRequestSuccess(data);
        // The full list is stored even when it is too short to be shown, so the fragment always
        // holds the latest response.
        frag.videoList = data;
        // Lists of fifty or fewer leave the adapter and the enable flags untouched; for example,
        // 51 items enter this branch and 50 do not.
        if (frag.videoList.size() > 50) {
            SmartRefreshLayout refreshLayout = frag.binding.refreshLayout;
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            //按返回的下标挑选要展示的视频
            List<Integer> mRandomNumbers = frag.randomIndexes(frag.videoList.size());
            ArrayList<RecommendedVideoBean> list = new ArrayList<>();
            CourseVideoAdapter videoAdapter = frag.videoAdapter;
            // Each index must lie between 0 and size - 1, or get throws; a repeated index shows
            // the same video twice.
            for (int i = 0; i < mRandomNumbers.size(); i++) {
                list.add(frag.videoList.get(mRandomNumbers.get(i)));
            }
            // Clearing and then adding replaces the displayed items before one full redraw.
            videoAdapter.items.clear();
            videoAdapter.items.addAll(list);
            videoAdapter.notifyDataSetChanged();
        }
    }
}
