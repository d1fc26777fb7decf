/*
 * Shows the redeem codes of one order batch in a paged list with pull-to-refresh and load-more.
 * The order number and a ProductRedeem summary arrive as the intent extras "orderNo" and "item",
 * which RCOrderListActivity supplies. Each request goes through HttpRCManager.loadCodeList with a
 * new OrderDetailsCallback. That callback reads this activity's pageIndex, adapter and refresh
 * layout to decide whether to replace or append rows and whether load-more stays on. Codes can be
 * copied singly, by tapping a row or its copy button, or all at once.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeChildItemBean;
import com.melsano.tbxapp.activity.manager_r_code.http.HttpRCManager;
import com.melsano.tbxapp.activity.user_order.bean.ProductRedeem;

import java.util.Iterator;

import adapters.ExchangeCodeAdapter;
import app.util2.NetworkUtil;
import app.util2.DividerItemDecoration;
import ui.binding.ItemDualIconBinding;
import ui.binding.RCOrderDetailsBinding;

/**
 * 批次详情界面
 */
public class RCOrderDetailsActivity extends BActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    public static final int defaultValue = 0;

    public RCOrderDetailsBinding binding;
    public ExchangeCodeAdapter adapter;
    /**
     * Source of the header texts; null when the "item" extra was absent.
     */
    public com.melsano.tbxapp.activity.user_order.bean.ProductRedeem productRedeem;
    /**
     * Page to request next. It is shared with OrderDetailsCallback, which replaces the list on
     * page 1, appends on later pages, and can step the index back by one.
     */
    public int pageIndex = 1;
    /**
     * Batch key sent with every code-list request, read once in onCreate from the "orderNo" extra.
     */
    public String orderNo;
    public HttpRCManager httpClient;

    // 加载更多
    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the callback sees the page being fetched. For example,
        // after page 1, load-more asks for page 2 and the callback appends its rows.
        pageIndex++;
        httpClient.loadCodeList(orderNo, pageIndex, new OrderDetailsCallback(this));
    }

    // 下拉刷新
    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to 1 so the callback replaces the list instead of appending.
        pageIndex = 1;
        httpClient.loadCodeList(orderNo, pageIndex, new OrderDetailsCallback(this));
    }

    @Override
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.imgBack){//返回
            finish();
        }else if(id == R.id.copy_all_button){//复制全部
            // Each loaded code is followed by two newlines, so codes A and B give A, a blank line,
            // B, a blank line. Only codes already paged in are included, and an empty list copies
            // an empty string.
            StringBuilder builder = new StringBuilder();
            for (Iterator iterator = adapter.getData().iterator(); iterator.hasNext();) {
                ExchangeCodeChildItemBean item = (ExchangeCodeChildItemBean) iterator.next();
                builder.append(item.getCode());
                builder.append("\n\n");
            }
            NetworkUtil.copyToClipboard(currentActivity, builder.toString());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Required child views are resolved in a fixed chain. The first missing one leaves id
        // holding its resource id for the exception at the end.
        View root = getLayoutInflater().inflate(R.layout.rc_order_details_activity, null, false);
        int id = R.id.content_layout;
        View contentLayout = ViewBindings.findChildViewById(root, id);
        if(contentLayout != null){
            ItemDualIconBinding headerBinding = ItemDualIconBinding.bind(contentLayout);
            id = R.id.content_layout_one;
            contentLayout = ViewBindings.findChildViewById(root, id);
            if(contentLayout != null){
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, id);
                if(recyclerView != null){
                    id = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(root, id);
                    if(refreshLayout != null){
                        id = R.id.copy_all_button;
                        TextView copyAllButton = (TextView)ViewBindings.findChildViewById(root, id);
                        if(copyAllButton != null){
                            // product_name_label is only checked for presence and is not passed to
                            // the binding.
                            id = R.id.product_name_label;
                            contentLayout = ViewBindings.findChildViewById(root, id);
                            if(contentLayout != null){
                                id = R.id.used_count_text;
                                TextView usedCountText = (TextView)ViewBindings.findChildViewById(root, id);
                                if(usedCountText != null){
                                    id = R.id.product_name_text;
                                    TextView productNameText = (TextView)ViewBindings.findChildViewById(root, id);
                                    if(productNameText != null){
                                        id = R.id.quantity_text;
                                        TextView quantityText = (TextView)ViewBindings.findChildViewById(root, id);
                                        if(quantityText != null){
                                            this.binding = new RCOrderDetailsBinding((RelativeLayout)root, headerBinding,
                                                    recyclerView, refreshLayout, copyAllButton,
                                                    usedCountText, productNameText, quantityText);
                                            setContentView((RelativeLayout)root);
                                            httpClient = new HttpRCManager(this);
                                            Intent intent = getIntent();
                                            // These keys match the extras set by
                                            // RCOrderListActivity's row click.
                                            orderNo = intent.getStringExtra("orderNo");
                                            productRedeem = (ProductRedeem) intent.getSerializableExtra("item");
                                            if(productRedeem != null) {
                                              binding.productNameText.setText(productRedeem.getName());
                                              // An empty number shows "数量：个" with no digits;
                                              // otherwise the number is shown as given.
                                              binding.quantityText.setText("数量："
                                              + (TextUtils.isEmpty(productRedeem.getNumber()) ? "" : productRedeem.getNumber()) + "个"
                                              );
                                              // The ternary covers the whole text: an empty used
                                              // count shows nothing, and otherwise the count gets
                                              // "个" appended, so "3" shows "3个". No label prefix
                                              // is added on this path.
                                              binding.usedCountText.setText(TextUtils.isEmpty(productRedeem.getUsed_number()) ? "" : productRedeem.getUsed_number() + "个");
                                            }else{
                                                // Without a summary, an empty name and zero counts
                                                // are shown.
                                                binding.productNameText.setText("");
                                                binding.quantityText.setText("数量：0个");
                                                binding.usedCountText.setText("已兑换：0个");
                                            }
                                            binding.headerBinding.subtitleText.setText("批次详情");
                                            binding.headerBinding.leftIcon.setOnClickListener(this);
                                            binding.copyAllButton.setOnClickListener(this);
                                            // This activity receives both refresh and load-more
                                            // through onRefresh and onLoadMore.
                                            binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                                            binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                                            binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                                            this.adapter = new ExchangeCodeAdapter();
                                            // Tapping a row and tapping its tvCopy child both copy
                                            // that row's single code.
                                            this.adapter.setOnItemClickListener((quickAdapter, tapped, position) -> {
                                                ExchangeCodeChildItemBean item = adapter.getItem(position);
                                                NetworkUtil.copyToClipboard(currentActivity, item.getCode());
                                            });
                                            adapter.setOnItemChildClickListener((quickAdapter, v, position) -> {
                                                if(v.getId() == R.id.tvCopy){
                                                    ExchangeCodeChildItemBean item = adapter.getItem(position);
                                                    NetworkUtil.copyToClipboard(currentActivity, item.getCode());
                                                }
                                            });
                                            binding.recyclerView.setAdapter(this.adapter);
                                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                            binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 10f, "#00000000"));
                                            // Initial load of page 1, since pageIndex starts at 1.
                                            httpClient.loadCodeList(orderNo, pageIndex, new OrderDetailsCallback(this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @NonNull
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
