/*
 * Loads and shows one category's books in a refreshable list, twenty per page. The view is built
 * by hand in onCreateView, and the adapter and refresh listeners are attached in onViewCreated.
 * The first request runs on lazy load behind a loading dialog, while refresh and load-more change
 * page and refreshState and reload without it. Each request's callback compares the page it asked
 * for with the current page to decide whether to replace, append or drop the result, or to roll
 * the page back on failure.
 */
package com.melsano.tbxapp.fragment;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.bean.BRes;

import app.adapter.BookListAdapter;
import api.ApiUrls;
import network2.EncryptedTypedCallback;
import ui.binding.FragmentClassifyBinding;
import refresh.listener.RefreshLifecycleListener;
import app.util2.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Paged book list for one category. refreshState is read when the response arrives, not when the
 * request is sent, so a later refresh or load-more changes how an earlier response is handled.
 * The requested page is kept with the request.
 */
public class TopCategoryFragment extends LazyFragment implements RefreshLifecycleListener {
    /**
     * Filled in onLazyLoad; a refresh or load-more before that sends the empty default.
     */
    public String categoryId = "";
    public FragmentClassifyBinding binding;
    public BookListAdapter adapter;
    /**
     * 1-based page number, advanced before a load-more is sent and stepped back if that load
     * fails.
     */
    public int page = 1;
    /**
     * 1 means the last action was a refresh and 2 a load-more; it decides which indicator
     * onFinished closes.
     */
    public int refreshState = 1;

    // 上拉加载更多
    @Override
    public final void onStart2() {
        refreshState = 2;
        // Advanced before sending so the request carries the next page, for example from 2 to 3.
        page += 1;
        loadData(false);
    }

    // 下拉刷新
    @Override
    public final void onFinish() {
        refreshState = 1;
        // Back to page 1 so the response replaces the list instead of appending to it.
        page = 1;
        loadData(false);
    }

    @Override
    public final void onLazyLoad() {
        // Arguments must be set before lazy load, or getArguments() returns null and this throws.
        categoryId = getArguments().getString("id");
        loadData(true);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    public final void loadData(boolean isLoading) {
        if (isLoading) {
            ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
        }
        RequestParams params = new RequestParams(ApiUrls.bookListsUrl);
        // Names and values are paired by position; the page size is fixed at 20.
        addRequestParams(params, new String[]{"category_id", "page", "limit", "attr", "s_type"}, new String[]{categoryId, String.valueOf(page), "20", "", "1"});
        // Captured because page may change before the response arrives; both callbacks compare
        // against it.
        final int requestPage = page;
        x.http().post(params, new EncryptedTypedCallback<BookReadVideoModel>(requireActivity(), params.getUri(), new TypeToken<BRes<BookReadVideoModel>>() {
        }) {
            // Set only in onRequestSuccess, so onFinished depends on running after the success
            // callback to tell success from failure.
            private boolean succeeded;

            @Override
            public void onFinished() {
                super.onFinished();
                // A failed load-more steps the page back so the same page is requested again.
                if (!succeeded && requestPage > 1 && page == requestPage) {
                    // For example, a load-more of page 3 that fails while page is still 3 sets
                    // page back to 2; if a refresh has meanwhile reset page to 1, it is left
                    // alone.
                    page = requestPage - 1;
                }
                if (refreshState == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRequestSuccess(BookReadVideoModel result) {
                super.onRequestSuccess(result);
                succeeded = true;
                // Page 1 replaces the adapter contents; later pages are appended, unless the list
                // went back to page 1 meanwhile.
                if (requestPage == 1) {
                    // A page 1 response always replaces the list, even one that arrives late.
                    adapter.setList(result.getLists());
                } else if (page >= requestPage) {
                    // A page 2 response that arrives after a refresh has set page to 1 fails this
                    // check and is dropped.
                    adapter.addData(result.getLists());
                }
            }
        });
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify, container, false);
        // 缺少控件时用于报错的id
        int missingId = R.id.recyclerView;
        // Required views are looked up in turn, and missingId is moved on before each lookup so
        // the exception names the first one not found.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new FragmentClassifyBinding(root, recyclerView, refreshLayout);
                return root;
            }
        }
        // Throws rather than returning, so a layout without both views fails as soon as the view
        // is created.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment listens for both refresh and load-more, so the layout drives onFinish and
        // onStart2.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The adapter is only created here, so a response that arrives before the view exists has
        // no adapter to fill.
        adapter = new BookListAdapter(requireActivity());
        adapter.readManager = new ReadManager(requireActivity());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getArguments().getString("title");
    }
}
