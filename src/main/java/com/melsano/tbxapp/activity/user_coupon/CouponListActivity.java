/*
 * Shows a paged list of coupons filtered by a status tab, fetched from the coupon list endpoint
 * with encrypted parameters. The fields status, page and pageSize hold the query state: tab clicks
 * and the refresh-layout callbacks change them, and loadCoupons then sends them. Its response
 * either replaces the adapter's data (page 1) or appends to it, and decides whether loading more
 * stays enabled. A CountdownHandler started in onCreate rebinds every row once a second until
 * finish() clears its queue.
 */
package com.melsano.tbxapp.activity.user_coupon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_coupon.bean.CouponItemBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;

import java.lang.ref.WeakReference;

import org.xutils.http.RequestParams;
import org.xutils.x;

import adapter.CouponAdapter;
import api.ApiUrls;
import ui.binding.CouponListBinding;
import network2.EncryptedTypedCallback;
import refresh.listener.RefreshLifecycleListener;
import app.util2.DividerItemDecoration;
import app.util2.JsonUtils;
import app.util2.ToastUtil;

public class CouponListActivity extends BActivity implements View.OnClickListener, RefreshLifecycleListener {

    public CouponListBinding binding;
    public CouponAdapter adapter;
    /**
     * Status code sent with each request, set to "1", "2" or "3" by the matching tab.
     */
    public String status = "1";
    /**
     * One-based page to request next; reset to 1 on a tab change or full reload, and stepped back
     * after a failed request.
     */
    public int page = 1;
    public final int pageSize = 20;
    /**
     * Holds the activity only through a weak reference, so a queued message does not keep a closed
     * activity in memory; once the activity is collected, messages are ignored.
     */
    public static final class CountdownHandler extends Handler {
        public final WeakReference<CouponListActivity> activityRef;
        public CountdownHandler(CouponListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) return;
            if (msg.what == 1) {
                // 局部刷新所有倒计时条目
                activityRef.get().adapter.notifyItemRangeChanged(0, activityRef.get().adapter.getItemCount(), "刷新倒计时");
                // Re-posting itself makes this a one-second loop that runs until finish() removes
                // the pending message.
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
    public CountdownHandler handler;

    @Override
    public final void finish() {
        // Passing null removes every pending message, which stops the countdown loop before the
        // activity closes.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    public final void loadCoupons() {
        showLoadingWithMessage("加载中..");
        RequestParams params = new RequestParams(ApiUrls.couponListUrl);
        // order_total is always sent as "0"; page and limit give the server the slice to return.
        addEncryptedParams(params,
                new String[]{"status", "order_total", "page", "limit"},
                new String[]{status, "0", String.valueOf(page), String.valueOf(pageSize)}
        );
        x.http().post(params, new EncryptedTypedCallback<Lists<CouponItemBean>>(CouponListActivity.this, params.getUri(), new TypeToken<BRes<Lists<CouponItemBean>>>() {}) {
            @Override
            public void onRequestSuccess(Lists<CouponItemBean> data) {
                if (page == 1) {
                    // An empty first page is what shows the empty view; an empty later page leaves
                    // the current list and empty view as they are.
                    if (data.getLists().size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                    adapter.setData(data.getLists());
                    // A full page may have more behind it, so load-more stays on only when 20 or
                    // more rows come back; 7 rows, for example, turn it off.
                    binding.refreshLayout.setEnableLoadMore(data.getLists().size() >= pageSize);
                } else {
                    adapter.addData(data.getLists());
                    if (data.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after success or failure, so it stops whichever refresh or load-more
                // animation started this request.
                if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
                if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRequestError(String errorMessage) {
                super.onRequestError(errorMessage);
                // Undoing the increment from onStart2 means the next attempt asks for the same
                // page again; a failure on page 3 leaves page at 2, and the next load-more asks
                // for 3.
                if (page > 1) page--;
                ToastUtil.show(errorMessage);
            }

            @Override
            public void onError(Throwable err, boolean isOnCallback) {
                if (page > 1) page--;
                super.onError(err, isOnCallback);
            }

            @Override
            public void onSuccessDecrypt(String data) {
                super.onSuccessDecrypt(data);
                JsonUtils.unescapeUnicode(JsonUtils.formatJson(data));
            }
        });
    }

    /**
     * Clears all three tabs before selecting one, so exactly one tab shows as selected.
     */
    public final void selectTab(TextView tab) {
        binding.tabAll.setSelected(false);
        binding.tabStatus2.setSelected(false);
        binding.tabStatus3.setSelected(false);
        tab.setSelected(true);
    }

    @Override
    public final void onStart2() {
        // Moves to the next page, and loadCoupons appends its rows to the current list.
        ++page;
        loadCoupons();
    }

    @Override
    public final void onFinish() {
        // Starts again from the first page, so the response replaces the list rather than
        // appending.
        page = 1;
        loadCoupons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBack: {
                finish();
                break;
            }
            case R.id.tabAll: {
                selectTab(binding.tabAll);
                status = "1";
                // Switching tabs starts the new filter at page 1, which replaces the adapter data
                // with that status's first page.
                page = 1;
                loadCoupons();
                break;
            }
            case R.id.tabStatus2: {
                selectTab(binding.tabStatus2);
                status = "2";
                page = 1;
                loadCoupons();
                break;
            }
            case R.id.tabStatus3: {
                selectTab(binding.tabStatus3);
                status = "3";
                page = 1;
                loadCoupons();
                break;
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarDark();

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until a first page comes back full.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.tabAll.setOnClickListener(this);
        binding.tabStatus2.setOnClickListener(this);
        binding.tabStatus3.setOnClickListener(this);

        binding.titleBar.title.setText("优惠券");
        binding.titleBar.goBack.setOnClickListener(this);

        adapter = new CouponAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(CouponListActivity.this, 10.0F, "#00000000"));

        selectTab(binding.tabAll);
        handler = new CountdownHandler(CouponListActivity.this);
        // The countdown loop starts before the first request, so it ticks even while the list is
        // still empty.
        handler.sendEmptyMessageDelayed(1, 1000);
        loadCoupons();
    }

    public static final int defaultValue = 0;
}
