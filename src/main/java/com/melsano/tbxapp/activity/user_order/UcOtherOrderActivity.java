/*
 * Lists other orders from ApiUrls.homeEduListUrl in a pull-to-refresh list, 100 rows per page.
 * onCreate builds the views, attaches the adapter and loads page 1. onFinish reloads page 1 and
 * onStart2 loads the next page; both go through loadOrders, which shares page and loadMode with
 * them. The request callback replaces or appends rows and closes the indicator chosen by loadMode.
 */
package com.melsano.tbxapp.activity.user_order;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.adapter.MentalHealthOrderAdapter;
import com.melsano.tbxapp.activity.user_order.bean.MentalHealthOrder;
import com.melsano.tbxapp.bean.BRes;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import network2.EncryptedTypedCallback;
import androidx.viewbinding.ViewBindings;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.ProfileInfoBinding;
import ui.binding.RefreshListTitleBinding;

@Deprecated
public class UcOtherOrderActivity extends BActivity
        implements RefreshLifecycleListener{

    /**
     * Built in onCreate and read by the request callback, so no load may start before it.
     */
    public RefreshListTitleBinding viewBinding;

    public MentalHealthOrderAdapter orderAdapter;

    public static final int
            INITIAL_STATE = 0;
    /**
     * One-based page: 1 after refresh, advanced by load-more, and stepped back when a later page
     * fails.
     */
    public int page = 1;

    /**
     * Always shows the loading dialog, even during pull-to-refresh and load-more, and asks for 100
     * rows of the current page.
     */
    public final void loadOrders() {
        showLoadingWithMessage("加载中..");

        RequestParams params = new RequestParams(ApiUrls.homeEduListUrl);
        addEncryptedParams(params, new String[]{"page", "limit"},
                new String[]{String.valueOf(page), "100"});
        // Captured when the request is built; only onFinished reads it.
        final int requestPage = page;
        x.http().post(params, new EncryptedTypedCallback<MentalHealthOrder>(this,
                params.getUri(), new TypeToken<BRes<MentalHealthOrder>>() {
        }) {
            // False until a reply is decoded; onFinished uses it for the page rollback.
            private boolean succeeded;

            @Override
            public void onRequestSuccess(MentalHealthOrder data) {
                super.onRequestSuccess(data);
                succeeded = true;
                // Checks the page field at reply time. Page 1 replaces the list and shows the
                // empty view only for zero rows. It leaves load-more off, as onCreate set it.
                if (page == 1) {
                    orderAdapter.setItems(data.getLists());
                    if (data.getLists().size() == 0) {
                        viewBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    orderAdapter.addItems(data.getLists());
                    // A short page ends paging. For example, 42 rows is fewer than 100, so
                    // load-more is turned off.
                    if (data.getLists().size() < 100) {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A failed load-more steps the page back so the same page is requested again.
                if (!succeeded && requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                // Closes the indicator for the last mode set by onStart2 or onFinish. The first
                // load leaves loadMode at 1.
                if (loadMode == 1) {
                    viewBinding.refreshLayout.finishRefresh();
                } else {
                    viewBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    // 1: refresh, 2: load more
    public int loadMode = 1;

    /**
     * Load-more advances the page before loading, for example from 2 to 3. A failure moves it back
     * to 2.
     */
    @Override
    public final void onStart2() {
        loadMode = 2;
        page += 1;
        loadOrders();
    }

    /**
     * Refresh restarts at page 1.
     */
    @Override
    public final void onFinish() {
        loadMode = 1;
        page = 1;
        loadOrders();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_uc_order_other, null, false);
        View titleView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleView == null) {
            throw missingView(root, R.id.appBar);
        }
        ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
        LinearLayout rootLayout = (LinearLayout) root;
        ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.lvOrder);
        if (listView == null) {
            throw missingView(root, R.id.lvOrder);
        }
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
        if (refreshLayout == null) {
            throw missingView(root, R.id.refreshLayout);
        }
        TextView emptyView = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData);
        if (emptyView == null) {
            throw missingView(root, R.id.tvNoData);
        }
        viewBinding = new RefreshListTitleBinding(rootLayout, titleBar, listView, refreshLayout, emptyView);
        setContentView(rootLayout);

        viewBinding.titleBar.avatarImage.setOnClickListener(new DialogClickListener(this, 0));

        setStatusBarDark();

        viewBinding.titleBar.subtitleText.setText("其他订单");

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts off, and this class only ever switches it off.
        viewBinding.refreshLayout.setEnableLoadMore(false);

        viewBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // The adapter is attached before loadOrders, so the reply callback finds it set.
        orderAdapter = new MentalHealthOrderAdapter(this);
        viewBinding.listView.setAdapter(orderAdapter);

        loadOrders();
    }

    /**
     * Builds the exception for a missing child view, naming the full resource name of its id.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
