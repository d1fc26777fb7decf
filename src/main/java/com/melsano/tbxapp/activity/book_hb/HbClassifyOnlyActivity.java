/*
 * Shows the paged book list of a single category whose id, title and free flag come from the
 * launching intent. onCreate binds the views, reads the extras, sets up the refresh layout and
 * adapter, and loads the first page at once. Refresh and load-more gestures go through onFinish
 * and onStart2, which set page and loadMode before calling loadData. loadData's callback replaces
 * or appends items and turns load more off once a page comes back short.
 */
package com.melsano.tbxapp.activity.book_hb;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.http.HttpHbServer;

import androidx.viewbinding.ViewBindings;

import app.util2.DividerItemDecoration;
import app.util2.ToastUtil;

import book.hb.listeners.MultiClickListener;

import network2.RequestCallback;

import daltenix.adapter.DalteNixAdapter;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.ProfileInfoBinding;
import ui.binding.ActivityHbClassifyOnlyBinding;

public class HbClassifyOnlyActivity extends BActivity implements RefreshLifecycleListener {

    public ActivityHbClassifyOnlyBinding binding;
    public HttpHbServer httpServer = null;
    public DalteNixAdapter listAdapter;

    public int page = 1;
    public final int pageSize = 20;
    /**
     * Sent to getDalteNixList in the third argument, the slot HbClassifyActivity fills with
     * keyword.
     */
    public String bookId = "";
    /**
     * The first loadData from onCreate runs in this mode, so no refresh indicator is finished for
     * it.
     */
    public final static int DEFAULT_MODE = 0;
    // 1：下拉刷新，2：加载更多
    public int loadMode = DEFAULT_MODE;

    /**
     * Sent as the fourth argument of each list request; it stays empty unless the title equals the
     * literal checked in onCreate.
     */
    public String languageCode = "";
    /**
     * Read from the intent and copied to the adapter before the adapter is attached.
     */
    public boolean isFree = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_hb_classify_only, null, false);
        int missingId = R.id.appBar;
        View titleBarView = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (titleBarView != null) {
            // The app bar is an included layout bound through ProfileInfoBinding; its subtitle and
            // avatar views are used below.
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleBarView);
            missingId = R.id.recyclerView;
            RecyclerView bookList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (bookList != null) {
                missingId = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                if (refreshLayout != null) {
                    LinearLayout root = (LinearLayout) rootView;
                    binding = new ActivityHbClassifyOnlyBinding(root, titleBar, bookList, refreshLayout);
                    setContentView(root);
                    setStatusBarDark();

                    Intent intent = getIntent();
                    // getStringExtra returns null when the extra is absent, so bookId may become
                    // null despite its empty default.
                    bookId = intent.getStringExtra("id");
                    String title = intent.getStringExtra("title");
                    isFree = intent.getBooleanExtra("isFree", false);

                    binding.titleBar.subtitleText.setText(title);
                    binding.titleBar.avatarImage.setOnClickListener(new MultiClickListener(HbClassifyOnlyActivity.this, 0));

                    // Calling equals on the literal keeps this check working when title is null.
                    if ("英语专辑".equals(title)) {
                        languageCode = "ENGLISH";
                    }

                    // Created before the refresh listener and the first loadData, both of which
                    // need it.
                    this.httpServer = new HttpHbServer(HbClassifyOnlyActivity.this);
                    binding.refreshLayout.setOnRefreshLoadMoreListener(HbClassifyOnlyActivity.this);
                    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(HbClassifyOnlyActivity.this));
                    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(HbClassifyOnlyActivity.this));

                    listAdapter = new DalteNixAdapter(this, false);
                    listAdapter.isFree = isFree;
                    binding.bookList.setAdapter(listAdapter);
                    binding.bookList.addItemDecoration(new DividerItemDecoration(this, 8.0F));
                    binding.bookList.setLayoutManager(new LinearLayoutManager(this));

                    // Loads page 1; the response replaces the list and sets whether load more is
                    // enabled.
                    loadData();
                    postTag("英语绘本");
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores cateId under "id", cateTitle under "title" and isFree under "isFree", the keys
     * onCreate reads back.
     */
    public static void launch(Context context, String cateTitle, String cateId, boolean isFree) {
        Intent intent = new Intent(context, HbClassifyOnlyActivity.class).putExtra("id", cateId);
        intent.putExtra("title", cateTitle);
        intent.putExtra("isFree", isFree);
        context.startActivity(intent);
    }

    @Override
    public final void onStart2() {
        loadMode = 2;
        // Page goes up before the request, e.g. from 1 to 2, so requestPage holds the page being
        // fetched.
        page++;
        loadData();
    }

    @Override
    public final void onFinish() {
        loadMode = 1;
        // Back to page 1 so the response replaces the list.
        page = 1;
        loadData();
    }

    public final void loadData() {
        // Captured so the callback knows which page this response answers even if page changes
        // meanwhile.
        final int requestPage = page;
        httpServer.getDalteNixList(page, pageSize, bookId, languageCode, new RequestCallback() {
            @Override
            public final void onStart() {
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else if (loadMode == 2) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public final void onResult(Object bean) {
                Lists lists = (Lists) bean;
                // A short first page means no more data: 13 items with pageSize 20 turns load more
                // off, while a full 20 turns it back on after an earlier short page.
                if (requestPage == 1) {
                    listAdapter.setNewInstance(lists.getLists());
                    if (lists.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (page >= requestPage) {
                    listAdapter.addData(lists.getLists());
                    if (lists.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("已加载至最后一页");
                    }
                }
            }
        });
    }
}
