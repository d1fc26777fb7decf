/*
 * Lists the user's trade orders in a pull-to-refresh list, filtered by five status tabs. Tab
 * clicks, the refresh callbacks and the payment listener set the shared fields page, orderState
 * and loadMode, then call loadOrders. loadOrders posts an encrypted request; its callback drops
 * replies whose page or status no longer match, fills the adapter and closes the matching refresh
 * indicator. A row's refund request passes through RefundListenerImpl, SignContractCallback and
 * UnsignContractCallback. A successful payment switches the screen to the finished tab.
 */
package com.melsano.tbxapp.activity.user_order;

import app.util2.ToastUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.adapter.OrderAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.OrderPaymentManager;
import com.melsano.tbxapp.manager.UserOrderLoader;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import network2.EncryptedTypedCallback;
import androidx.viewbinding.ViewBindings;
import refresh.listener.RefreshLifecycleListener;
import signal.ListenerHolder;
import ui.binding.ProfileInfoBinding;
import bindings.UcOrderBinding;
import app.util2.DeviceUtils;
import app.util2.JsonUtils;

/**
 * 交易类订单列表
 */
public class UcOrderActivity
        extends BActivity
        implements RefreshLifecycleListener, View.OnClickListener {

    /**
     * Built in onCreate and null before it, so loadOrders and selectTab must not run earlier.
     */
    public UcOrderBinding viewBinding;

    public static final int
            STATE_ALL = 0;
    /**
     * One-based page sent with each request. Tab clicks, refresh and payment success reset it to
     * 1, load-more advances it, and a failed later page steps it back.
     */
    public int page = 1;
    /**
     * Sent as limit. A reply with fewer rows than this counts as the last page and turns load-more
     * off.
     */
    public final int pageSize = 20;

    public OrderAdapter orderAdapter;

    /**
     * Made in onCreate. RefundListenerImpl uses it for the contract-status request, and
     * SignContractCallback uses it for the follow-up request.
     */
    public UserOrderLoader contractManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_uc_order, null, false);
        // Each required child is looked up by id. A missing one aborts onCreate with the
        // NullPointerException from missingView before anything is bound.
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
        TextView tvOrderAll = (TextView) ViewBindings.findChildViewById(root, R.id.tv_order_all);
        if (tvOrderAll == null) {
            throw missingView(root, R.id.tv_order_all);
        }
        TextView tvOrderRefund = (TextView) ViewBindings.findChildViewById(root, R.id.tv_order_refund);
        if (tvOrderRefund == null) {
            throw missingView(root, R.id.tv_order_refund);
        }
        TextView tvOrderFinished = (TextView) ViewBindings.findChildViewById(root, R.id.tv_order_finished);
        if (tvOrderFinished == null) {
            throw missingView(root, R.id.tv_order_finished);
        }
        TextView tvOrderUnpaid = (TextView) ViewBindings.findChildViewById(root, R.id.tv_order_unpaid);
        if (tvOrderUnpaid == null) {
            throw missingView(root, R.id.tv_order_unpaid);
        }
        TextView tvOrderPendingReceive = (TextView) ViewBindings.findChildViewById(root, R.id.tv_order_pending_receive);
        if (tvOrderPendingReceive == null) {
            throw missingView(root, R.id.tv_order_pending_receive);
        }
        viewBinding = new UcOrderBinding(rootLayout, titleBar, listView, refreshLayout, emptyView,
                tvOrderAll, tvOrderRefund, tvOrderFinished, tvOrderUnpaid, tvOrderPendingReceive);
        setContentView(rootLayout);
        setStatusBarDark();

        viewBinding.titleBar.subtitleText.setText("交易订单");

        paymentManager = new OrderPaymentManager(this);
        // A paid order: show it among the finished ones and tell the member and purchase screens.
        paymentManager.stateListener = () -> {
            ToastUtil.show("支付成功");
            selectTab(viewBinding.tvOrderFinished);
            // Page and status are set before loading, so the reply passes the staleness check and
            // replaces the list as a first page.
            page = 1;
            orderState = "2";
            loadOrders(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.melsano.tbxapp.listener.MemberSuccessEvent());
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.melsano.tbxapp.listener.PurchaseSuccessEvent());
        };

        // Replaces the default "0" when the extra is present. The value picks the initial tab
        // below and is sent as order_status.
        String stateExtra = getIntent().getStringExtra("orderState");
        if (stateExtra != null) {
            orderState = stateExtra;
        }

        viewBinding.tvOrderAll.setOnClickListener(this);
        viewBinding.tvOrderPendingReceive.setOnClickListener(this);
        viewBinding.tvOrderFinished.setOnClickListener(this);
        viewBinding.tvOrderUnpaid.setOnClickListener(this);
        viewBinding.tvOrderRefund.setOnClickListener(this);

        contractManager = new UserOrderLoader(this);

        orderAdapter = new OrderAdapter(this);
        // renewHidden ends up equal to DeviceUtils.isHonorDevice() and is set before the adapter
        // is attached to the list.
        if (DeviceUtils.isHonorDevice()) {
            orderAdapter.renewHidden = true;
        } else {
            orderAdapter.renewHidden = false;
        }
        // Refund actions from the list rows reach this screen through RefundListenerImpl, which
        // holds the activity.
        orderAdapter.refundListener = new RefundListenerImpl(this);

        viewBinding.listView.setAdapter(orderAdapter);

        // The activity is the listener: onFinish reloads page 1, and onStart2 loads the next page.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts off; only a first-page reply with a full page of rows turns it on.
        viewBinding.refreshLayout.setEnableLoadMore(false);

        viewBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));


        viewBinding.titleBar.avatarImage.setOnClickListener(this);

        // Highlights the tab for the starting status; for example, "5" selects the unpaid tab. An
        // unlisted value such as "4" highlights no tab but is still sent as order_status.
        switch (orderState) {
            case "0":
                selectTab(viewBinding.tvOrderAll);
                break;
            case "1":
                selectTab(viewBinding.tvOrderPendingReceive);
                break;
            case "2":
                selectTab(viewBinding.tvOrderFinished);
                break;
            case "3":
                selectTab(viewBinding.tvOrderRefund);
                break;
            case "5":
                selectTab(viewBinding.tvOrderUnpaid);
                break;
        }

        loadOrders(true);
    }

    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    /**
     * Static, so it keeps only its explicit activity reference. applyRefund starts the refund
     * chain by asking contractManager for the contract status, and SignContractCallback handles
     * the rest.
     */
    public static final class RefundListenerImpl
            implements OrderAdapter.RefundListener {

        public final UcOrderActivity activity;

        RefundListenerImpl(UcOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void applyRefund(OrderItemModel item) {
            activity.contractManager.loadOrders(new SignContractCallback(this));
        }
    }

    /**
     * Requests the current page and status and applies the reply to the list. showLoading is true
     * for the first load, tab clicks and payment success, and false for pull-to-refresh and
     * load-more, which show their own header or footer.
     */
    public final void loadOrders(boolean showLoading) {
        if (showLoading) {
            showLoadingWithMessage("加载中..");
        }

        RequestParams params = new RequestParams(ApiUrls.orderListsUrl);
        // Page and status are captured before posting, so the callback can compare them with the
        // fields when the reply arrives.
        final int requestPage = page;
        final String requestState = orderState;
        // Keys and values pair by position. For example, the finished tab's second page sends page
        // "2", limit "20", order_status "2" and type "0".
        addEncryptedParams(params, new String[]{"page", "limit", "order_status", "type"},
                new String[]{String.valueOf(page), String.valueOf(pageSize), orderState, "0"});
        x.http().post(params, new EncryptedTypedCallback<OrderModel>(this, params.getUri(),
                new TypeToken<BRes<OrderModel>>() {
                }) {
            // Set only when a reply is decoded successfully; onFinished reads it to decide whether
            // to roll the page back.
            private boolean loaded = false;

            @Override
            public void onRequestSuccess(OrderModel data) {
                super.onRequestSuccess(data);
                loaded = true;
                // Drops a stale reply. For example, if the user switches from the all tab ("0") to
                // finished ("2") while page 1 of "0" is loading, the "0" rows are ignored.
                if (requestPage != page || !TextUtils.equals(requestState, orderState)) {
                    return;
                }

                // Page 1 replaces the list. With 20 rows, load-more is enabled and the empty view
                // hidden. With 7 rows, load-more is disabled. With 0 rows, the empty view is
                // shown.
                if (requestPage == 1) {
                    orderAdapter.setItems(data.getLists());
                    viewBinding.refreshLayout.setEnableLoadMore(data.getLists().size() >= pageSize);
                    if (data.getLists().size() == 0) {
                        viewBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append. A short page, such as 12 of 20 rows, marks the end by
                    // disabling load-more.
                    orderAdapter.addItems(data.getLists());
                    if (data.getLists().size() < pageSize) {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onSuccessDecrypt(String decrypt) {
                super.onSuccessDecrypt(decrypt);
                JsonUtils.unescapeUnicode(JsonUtils.formatJson(decrypt));
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A later page that did not load is requested again on the next load-more.
                if (!loaded && page == requestPage && requestPage > 1) {
                    page--;
                }
                // Only onStart2 and onFinish set loadMode. A tab click or the first load therefore
                // closes whichever indicator the last of those chose, and refresh is the default.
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
     * Load-more advances the page before the request, for example from 3 to 4. If page 4 fails to
     * load, onFinished moves it back to 3.
     */
    @Override
    public final void onStart2() {
        loadMode = 2;
        page += 1;
        loadOrders(false);
    }

    /**
     * Pull-to-refresh restarts at page 1 of the current status, without the loading dialog.
     */
    @Override
    public final void onFinish() {
        loadMode = 1;
        page = 1;
        loadOrders(false);
    }

    /**
     * Created in onCreate; its stateListener reloads the finished tab after a successful payment.
     */
    public OrderPaymentManager paymentManager = null;

    @Override
    public final void onDestroy() {
        // Clears the static ListenerHolder.listener slot when the screen is destroyed.
        super.onDestroy();
        ListenerHolder.listener = null;
    }

    /**
     * Status filter sent as order_status: "0" all, "1" pending receive, "2" finished, "3" refund,
     * "5" unpaid, matching the tabs in onClick.
     */
    public String orderState = "0";

    /**
     * Each tab highlights itself, resets to page 1, sets its status code and reloads with the
     * loading dialog. The back view id finishes the screen.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_order_all) {
            selectTab(viewBinding.tvOrderAll);
            page = 1;
            orderState = "0";
            showLoading();
            loadOrders(true);
        } else if (vid == R.id.tv_order_pending_receive) {
            selectTab(viewBinding.tvOrderPendingReceive);
            page = 1;
            orderState = "1";
            showLoading();
            loadOrders(true);
        } else if (vid == R.id.tv_order_unpaid) {
            selectTab(viewBinding.tvOrderUnpaid);
            page = 1;
            orderState = "5";
            showLoading();
            loadOrders(true);
        } else if (vid == R.id.tv_order_refund) {
            selectTab(viewBinding.tvOrderRefund);
            page = 1;
            orderState = "3";
            showLoading();
            loadOrders(true);
        } else if (vid == R.id.tv_order_finished) {
            selectTab(viewBinding.tvOrderFinished);
            page = 1;
            orderState = "2";
            showLoading();
            loadOrders(true);
        } else if (vid == R.id.imgBack) {
            finish();
        }
    }

    /**
     * Clears all five tabs before selecting one, so exactly one tab stays highlighted.
     */
    public final void selectTab(TextView selected) {
        viewBinding.tvOrderAll.setSelected(false);
        viewBinding.tvOrderPendingReceive.setSelected(false);
        viewBinding.tvOrderFinished.setSelected(false);
        viewBinding.tvOrderUnpaid.setSelected(false);
        viewBinding.tvOrderRefund.setSelected(false);
        selected.setSelected(true);
    }
}
