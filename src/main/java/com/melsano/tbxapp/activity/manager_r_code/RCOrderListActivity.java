/*
 * Lists the user's redeem-code batch orders in pages of up to 100, with pull-to-refresh and
 * load-more, and opens RCOrderDetailsActivity for a tapped order. loadOrders posts encrypted
 * paging and filter parameters to the order-list endpoint. Its EncryptedTypedCallback, typed for
 * BRes<OrderModel>, replaces or appends rows according to pageIndex. onRefresh and onLoadMore set
 * pageIndex before calling loadOrders, and onFinished stops whichever animation is running. An
 * empty first page reveals the empty-state layout, whose text leads to RCBuyActivity.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductRedeem;
import com.melsano.tbxapp.bean.BRes;

import org.xutils.http.RequestParams;
import org.xutils.x;

import adapters.OrderListAdapter;
import api.ApiUrls;
import app.util2.DividerItemDecoration;
import network2.EncryptedTypedCallback;
import ui.binding.ItemDualIconBinding;
import ui.binding.RcOrderListActivityBinding;

/**
 * 我的兑换码批次界面
 */
public class RCOrderListActivity extends BActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    public static final int defaultValue = 0;

    public RcOrderListActivityBinding binding;
    public OrderListAdapter adapter;
    /**
     * Page requested by loadOrders; onRefresh resets it to 1 and onLoadMore increments it first.
     */
    public int pageIndex = 1;

    public final void loadOrders(){
        showLoadingWithMessage("加载中..");
        RequestParams requestParams = new RequestParams(ApiUrls.orderListsUrl);
        // Names and values are paired by position: page carries pageIndex, limit carries 100, and
        // the two filter values are fixed.
        addEncryptedParams(requestParams,
                new String[]{
                        "page",
                        "limit",
                        "order_status",
                        "type"
                },
                new String[]{
                        String.valueOf(pageIndex),
                        "100",
                        "2",
                        "11"
                }
        );

        // The request URI is given to the callback together with a TypeToken for the wrapped
        // BRes<OrderModel> response.
        x.http().post(requestParams, new EncryptedTypedCallback<OrderModel>(this, requestParams.getUri(), new TypeToken<BRes<OrderModel>>() {}){
            @Override
            public void onRequestSuccess(OrderModel data){
                super.onRequestSuccess(data);
                // Page 1 replaces the list and decides the empty state. binding.contentLayout is
                // the empty_layout view found in onCreate and is shown only when no orders came
                // back.
                if(pageIndex == 1){
                    adapter.setList(data.getLists());
                    if(data.getLists().size() == 0){
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }else{
                        binding.contentLayout.setVisibility(View.GONE);
                    }

                    // A page shorter than the 100-item limit is the last one. For example, 100
                    // orders keeps load-more on, while 42 turns it off.
                    if(data.getLists().size() < 100){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else{
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                }else{
                    // Later pages only append and can switch load-more off; it is already on
                    // whenever such a page is requested.
                    adapter.addData(data.getLists());
                    if(data.getLists().size() < 100){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onFinished() {
                // In xUtils onFinished follows both success and failure, so the refresh and
                // load-more animations stop either way.
                super.onFinished();
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if(binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
            }

        });
    }
    // 加载更多
    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadOrders();
    }

    // 下拉刷新
    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadOrders();
    }

    @Override
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.imgBack){//返回
            finish();
        }else if(id == R.id.empty_text){//去购买
            // The empty-state text opens the batch purchase screen.
            ActivityLauncher.startActivity(currentActivity, RCBuyActivity.class);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.rc_order_list_activity, null, false);
        int id = R.id.content_layout;
        View contentLayout = ViewBindings.findChildViewById(root, id);
        if(contentLayout != null){
            ItemDualIconBinding headerBinding = ItemDualIconBinding.bind(contentLayout);
            id = R.id.empty_layout;
            contentLayout = ViewBindings.findChildViewById(root, id);
            if(contentLayout != null){
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, id);
                if(recyclerView != null){
                    id = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(root, id);
                    if(refreshLayout != null){
                        id = R.id.empty_text;
                        TextView emptyText = (TextView)ViewBindings.findChildViewById(root, id);
                        if(emptyText != null){
                            this.binding = new RcOrderListActivityBinding((LinearLayout)root, headerBinding,
                                    (LinearLayout)contentLayout, recyclerView, refreshLayout, emptyText);
                            setContentView((LinearLayout)root);

                            binding.headerBinding.leftIcon.setOnClickListener(this);
                            binding.headerBinding.subtitleText.setText("我的兑换码批次");
                            binding.emptyText.setOnClickListener(this);
                            this.adapter = new OrderListAdapter();
                            this.adapter.setOnItemClickListener((quickAdapter, tapped, position) -> {
                                OrderItemModel item = adapter.getItem(position);
                                // Only the first product's redeem data is passed on, and get(0)
                                // throws if an order has no products.
                                ProductRedeem redeem = item.getProducts().get(0).getRedeem();
                                Context context = currentActivity;
                                String orderNo = item.getOrder_no();
                                int defaultValue = RCOrderDetailsActivity.defaultValue;
                                Intent startIntent = new Intent(context, RCOrderDetailsActivity.class);
                                // These keys must match what RCOrderDetailsActivity reads:
                                // "orderNo" as a string and "item" as a Serializable.
                                startIntent.putExtra("orderNo", orderNo);
                                startIntent.putExtra("item", redeem);
                                context.startActivity(startIntent);
                            });
                            binding.recyclerView.setAdapter(this.adapter);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 10f, "#00000000"));
                            binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                            binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                            binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                            // The first load uses pageIndex 1.
                            loadOrders();
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with id naming the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
