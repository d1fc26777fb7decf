/*
 * Recommend page that shows a ListView of course videos inside a SmartRefreshLayout, loading its
 * data lazily when the page is first needed. onLazyLoad posts a category request and hands the
 * reply, with this fragment, to RecommendListCallback. Rows are drawn at random from videoList, 20
 * per batch: onStart2 appends a batch and onFinish replaces the list with one. Playback is tied to
 * the shared VideoPlayManager: resume and pause are passed on to its listener, and the player is
 * released when the page is hidden or destroyed.
 */
package com.melsano.tbxapp.fragment.home;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.fragment.LazyFragment;
import com.melsano.tbxapp.fragment.adapter.CourseVideoAdapter;
import com.melsano.tbxapp.fragment.bean.RecommendedVideoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import api.ApiUrls;
import androidx.viewbinding.ViewBindings;
import org.xutils.http.RequestParams;
import org.xutils.x;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.FragmentRefreshListBinding;

import app.util2.DisplayUtils;
import app.util2.MathUtils;

import video.VideoPlayManager;

/**
 * 推荐页面，首页第二页
 */
public class RecommendFrag extends LazyFragment implements RefreshLifecycleListener {
    public FragmentRefreshListBinding binding;
    /**
     * Pool the random picks come from. It must be non-null before onStart2 or onFinish runs, since
     * both call size on it.
     */
    public List<RecommendedVideoBean> videoList;

    public CourseVideoAdapter videoAdapter;

    /**
     * Returns exactly 20 indexes, each from 0 to maxCount-1, and repeats are allowed. A count of
     * zero or less returns an empty list, which also keeps nextInt from throwing on a bound that
     * is not positive. Example: maxCount 5 makes nextInt give 0..4, then % 6 and + 0 leave each
     * value unchanged.
     */
    public final List<Integer> randomIndexes(int maxCount) {
        int min = 0;//在0-len随机
        ArrayList<Integer> arr = new ArrayList<>();
        if (maxCount <= 0) {
            return arr;
        }
        Random random = new Random();
        int r;
        for (int i = 0; i < 20; i++) {
            r = random.nextInt(maxCount) % (maxCount + min + 1) + min;
            arr.add(r);
        }
        return arr;
    }

    public RecommendFrag() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        int id = R.id.listView;
        ListView listView = (ListView) ViewBindings.findChildViewById(view, id);
        if (listView != null) {
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                binding = new FragmentRefreshListBinding((LinearLayout) view, listView, refreshLayout);
                return (LinearLayout) view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Row width is the screen width less DisplayUtils.dpToPx of 30, and the height is that
        // width divided by 1.78; a row 990 px wide gets a height of about 556 px.
        int videoWidth = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(requireActivity(), 30);
        int videoHeight = (int) MathUtils.divide(videoWidth, 1.78, 0);
        //设置经典样式的 Header
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        //设置经典样式的 Footer
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is registered, but pull-to-refresh and load-more are both switched off, so
        // the gestures alone do not reach it.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // The adapter receives the computed width and height for drawing each video row.
        videoAdapter = new CourseVideoAdapter(requireActivity(), videoWidth, videoHeight);
        binding.listView.setAdapter(videoAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The manager may have no listener, hence the null check before passing the call on;
        // onPause below follows the same rule.
        if (VideoPlayManager.getInstance().listener() != null) {
            VideoPlayManager.getInstance().listener().onVideoResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (VideoPlayManager.getInstance().listener() != null) {
            VideoPlayManager.getInstance().listener().onVideoPause();
        }
    }

    @Override
    public final void onStart2() {
        loadDataAfterStart();
    }

    private void loadDataAfterStart() {
        // Picks may repeat an entry, and each call appends 20 more rows, so the list keeps
        // growing; finishLoadMore then ends any load-more state.
        List<Integer> randomList = randomIndexes(videoList.size());
        List<RecommendedVideoBean> tsBeans = new ArrayList<>();
        for (int i = 0; i < randomList.size(); i++) {
            tsBeans.add(videoList.get(randomList.get(i)));
        }
        videoAdapter.items.addAll(tsBeans);
        videoAdapter.notifyDataSetChanged();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onFinish() {
        List<Integer> randomList = randomIndexes(videoList.size());
        List<RecommendedVideoBean> tsBeans = new ArrayList<>();
        for (int i = 0; i < randomList.size(); i++) {
            tsBeans.add(videoList.get(randomList.get(i)));
        }
        // Unlike loadDataAfterStart, this clears the old rows first, so only the 20 new picks
        // remain before finishRefresh.
        videoAdapter.items.clear();
        videoAdapter.items.addAll(tsBeans);
        videoAdapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // release is a static call on the shared manager, so destroying this page stops whatever
        // the manager is playing.
        VideoPlayManager.release();
    }

    /**
     * The host activity must be a BActivity, or the cast on the next line throws, and nothing here
     * hides the loading message it shows.
     */
    @Override
    public final void onLazyLoad() {
        ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
        RequestParams params = new RequestParams(ApiUrls.recommendByCategoryUrl);
        // Keys and values pair by index: category_type gets "1" and category_id gets "7".
        addRequestParams(params, new String[]{"category_type", "category_id"}, new String[]{"1", "7"});
        x.http().post(params, new RecommendListCallback(this, requireActivity(), params.getUri(), new TypeToken<BRes<List<RecommendedVideoBean>>>() {
        }));
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Only hiding the page releases the player; becoming visible again does not restart
        // playback here.
        if (!visible) {
            VideoPlayManager.release();
        }
    }
}
