/*
 * Builds the purchased-package list screen. It inflates a layout by hand and wires its title bar,
 * list, refresh layout and empty-text view into a RefreshListTitleBinding. It gives the list a
 * ScPurchasedOrderAdapter that shares one ReadManager, then posts a single order-list request
 * whose reply goes to OrderListCallback. Pull-to-refresh and load-more are both switched off, so
 * the page requested in onCreate is the only one fetched.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.SuperCombination.adapter.ScPurchasedOrderAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.ReadManager;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.ProfileInfoBinding;
import ui.binding.RefreshListTitleBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 我的套餐: the paid super-combination (package) orders. OrderListCallback fills the list and
 * toggles emptyView; a tap on a package opens its product page (OrderListItemClickListener).
 */
public class SCOrderListActivity extends BActivity {

    public RefreshListTitleBinding binding;
    public ScPurchasedOrderAdapter orderAdapter;
    public ReadManager readManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and attachToRoot false, so setContentView is what
        // attaches it to the window.
        View root = getLayoutInflater().inflate(R.layout.activity_uc_order_other, null, false);
        ProfileInfoBinding titleBar = ProfileInfoBinding.bind(ViewBindings.findChildViewById(root, R.id.appBar));
        // Each id must exist in the inflated layout, and its root must be a LinearLayout, or the
        // binding cannot be built.
        binding = new RefreshListTitleBinding((LinearLayout) root, titleBar, (ListView) ViewBindings.findChildViewById(root, R.id.lvOrder),
                (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout), (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData));
        setContentView(root);
        setStatusBarDark();
        binding.titleBar.subtitleText.setText("我的套餐");
        binding.titleBar.avatarImage.setOnClickListener(v -> finish());
        // With refresh and load-more both disabled, the list never asks for a second page after
        // the first request.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // The same ReadManager instance goes to the adapter, so both work through one reader.
        readManager = new ReadManager(this);
        orderAdapter = new ScPurchasedOrderAdapter(this, readManager);
        binding.listView.setAdapter(orderAdapter);
        binding.listView.setOnItemClickListener(new OrderListItemClickListener(this));

        // Paid orders (order_status 2) of type 10, the packages, first page of 10 as in
        // SCOrderListActivity1.
        showLoadingWithMessage("加载中..");
        RequestParams params = new RequestParams(ApiUrls.orderListsUrl);
        // Keys and values are paired by index, so the two arrays must stay the same length and in
        // the same order.
        addEncryptedParams(params, new String[]{"page", "limit", "order_status", "type"}, new String[]{"1", "10", "2", "10"});
        // The anonymous TypeToken subclass keeps BRes<OrderModel> at runtime for parsing; the
        // request URI is passed along with the activity.
        x.http().post(params, new OrderListCallback(this, this, params.getUri(), new TypeToken<BRes<OrderModel>>() {
        }));
    }
}
