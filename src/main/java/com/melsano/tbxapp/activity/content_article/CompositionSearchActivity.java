/*
 * Searches compositions by keyword and shows the paged results in one list with pull-to-refresh
 * and load-more. Each text change or keyboard search action stores the trimmed input as keyword,
 * resets page to 1 and calls loadList. Refresh and load-more set page and loadMode before calling
 * it. The callbacks of loadList drop results for a keyword that has since changed. They also step
 * page back when a load-more brings no accepted result, so page and keyword are state shared by
 * the listeners and the request callbacks.
 */
package com.melsano.tbxapp.activity.content_article;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListBean;

import api.ApiUrls;

import app.util2.DividerItemDecoration;

import androidx.viewbinding.ViewBindings;

import adapter.CompositionAdapter;

import network2.RequestCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.SearchRefreshBinding;

/**
 * 同步作文 > 作文搜索
 */
public class CompositionSearchActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    //Data
    public int loadMode = 0; //0：普通加载，1：下拉刷新，2：上拉加载
    /**
     * Page counted from 1 and sent with each request; page 1 replaces the results and higher pages
     * append.
     */
    public int page = 1;
    public final int pageLimit = 20;
    //Data
    public String keyword;
    //Component
    public CompositionServer server;
    public CompositionAdapter listAdapter;
    //View
    public SearchRefreshBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_composition_search, null, false);
        // the first view missing from the layout ends in an exception
        int missingId = R.id.edtSearch;
        // missingId follows each lookup, so the exception names the first view that is absent.
        EditText searchInput = (EditText) ViewBindings.findChildViewById(root, R.id.edtSearch);
        if (searchInput != null) {
            missingId = R.id.imgBack;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
            if (searchIcon != null) {
                missingId = R.id.recyclerViewCompositionList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewCompositionList);
                if (recyclerView != null) {
                    missingId = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                    if (refreshLayout != null) {
                        missingId = R.id.tvCompositionCollect;
                        TextView cancelText = (TextView) ViewBindings.findChildViewById(root, R.id.tvCompositionCollect);
                        if (cancelText != null) {
                            // The layout's root must be a LinearLayout for this cast.
                            LinearLayout rootLayout = (LinearLayout) root;
                            binding = new SearchRefreshBinding(rootLayout, searchInput, searchIcon, recyclerView, refreshLayout, cancelText);
                            setContentView(rootLayout);
                        }
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        // searchIcon holds the imgBack view and cancelText the tvCompositionCollect view; onClick
        // finishes the screen or opens the collection for them.
        binding.searchIcon.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //Adapter
        listAdapter = new CompositionAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 12.0F, "#F6F8FA"));
        binding.recyclerView.setAdapter(listAdapter);
        // Details open with empty category and child names.
        listAdapter.listener = position -> CompositionDetailsActivity.start(currentActivity, "", "", listAdapter.getItem(position).getId());
        //Server
        server = new CompositionServer(this);
        //editor
        binding.searchInput.setOnEditorActionListener(new CompositionSearchEditorListener(this));
        // Each edit, including clearing the box, reloads page 1, so typing sends one request per
        // change. onResult drops the responses for keywords that have been replaced.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = binding.searchInput.getText().toString().trim();
                page = 1;
                loadList();
            }
        });
    }

    //Loads >>
    public final void loadList() {
        RequestParams params = new RequestParams(ApiUrls.zuowenListUrl);
        // keyword and page are copied so the callbacks can detect later changes; keyword goes out
        // as the search parameter together with type 1.
        final String requestKeyword = keyword;
        final int requestPage = page;
        Context context = server.context;
        ((BActivity) context).addEncryptedParams(params, new String[]{"search", "type", "page", "limit"},
                new String[]{keyword, "1", String.valueOf(page), String.valueOf(pageLimit)});
        x.http().post(params, new CompositionSearchHandler(context, params.getUri(), new CompositionSearchTypeToken(), new RequestCallback() {
            // Set only when onResult accepts a response, so it depends on onResult running before
            // the finish event that triggers onStart.
            private boolean loaded;

            @Override
            public void onStart() {
                // A failed load-more steps page back, so the next one asks for the same page.
                if (!loaded && requestPage > 1 && page == requestPage && TextUtils.equals(requestKeyword, keyword)) {
                    // Example: load-more moves page from 2 to 3 and the request fails, so page
                    // returns to 2 and the next pull asks for page 3 again. If a newer edit has
                    // reset page or changed keyword, nothing is stepped back.
                    page--;
                }
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResult(Object data) {
                // A response for a keyword that has since changed is dropped and leaves loaded
                // false.
                if (!TextUtils.equals(requestKeyword, keyword)) {
                    return;
                }
                loaded = true;
                CompositionListBean bean = (CompositionListBean) data;
                // The current page decides the outcome: page 1 replaces the results and any later
                // page appends.
                if (page == 1) {
                    listAdapter.replaceData(bean.getLists());
                } else {
                    listAdapter.appendData(bean.getLists());
                }
            }
        }));
    }

    /** 上拉加载更多 */
    @Override
    public void onStart2() {
        // Advances page before the request; onStart steps it back if no result is accepted.
        loadMode = 2;
        page += 1;
        loadList();
    }

    /** 下拉刷新 */
    @Override
    public void onFinish() {
        // Page 1 makes the response replace the list.
        loadMode = 1;
        page = 1;
        loadList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvCompositionCollect:
                ActivityLauncher.startActivity(currentActivity, CompositionCollectActivity.class);
                break;
        }
    }
}
