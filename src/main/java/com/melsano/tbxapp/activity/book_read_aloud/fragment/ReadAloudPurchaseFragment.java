/*
 * Lists the read items taken from orders returned by an encrypted order-list request, using the
 * shelf adapter without edit mode inside a pull-to-refresh list. onViewCreated sets up the views
 * and starts the first load. Each response is flattened into the shared orders list, holding the
 * reads of the first product of each order, which then either replaces or is appended to the
 * adapter's data. Every request asks for page 1 with a limit of 10, and onFinish repeats that same
 * request.
 */
package com.melsano.tbxapp.activity.book_read_aloud.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductsModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.fragment.BFrag;

import adapter.readaloud.BookShelfAdapter;

import api.ApiUrls;

import app.util2.DividerItemDecoration;
import app.util2.JsonUtils;

import network2.EncryptedTypedCallback;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.RecyclerRefreshAltBinding;

public class ReadAloudPurchaseFragment extends BFrag implements RefreshLifecycleListener {

    public RecyclerRefreshAltBinding binding;

    public BookShelfAdapter adapter;
    /**
     * Raw list reused for every response and cleared at the start of each one.
     */
    public ArrayList orders;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RecyclerRefreshAltBinding.inflate(inflater, container);
        return binding.rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new BookShelfAdapter(requireActivity());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
        // loadPurchases only queues the request, so orders is created on the next line before the
        // callback that clears it can run.
        loadPurchases();
        orders = new ArrayList();
    }


    public void loadPurchases() {

        // Page is fixed at 1, so every call asks for the same first page with a limit of 10.
        RequestParams params = new RequestParams(ApiUrls.orderListsUrl);
        ((BActivity) requireActivity()).addEncryptedParams(params, new String[]{"page", "limit", "order_status", "type"}, new String[]{"1", "10", "2", "9"});

        x.http().post(params, new EncryptedTypedCallback<OrderModel>(requireActivity(), params.getUri(), new TypeToken<BRes<OrderModel>>() {
        }) {

            @Override
            public void onSuccessDecrypt(String result) {
                super.onSuccessDecrypt(result);
                JsonUtils.unescapeUnicode(JsonUtils.formatJson(result));
            }

            @Override
            public void onRequestSuccess(OrderModel model) {
                super.onRequestSuccess(model);
                orders.clear();
                //解析订单，取需要的属性到一个List中
                for (int i = 0; i < model.getLists().size(); i++) {
                    // Orders with no products are skipped, and only product 0's reads are taken,
                    // so any later products in the same order are not listed.
                    if (model.getLists().get(i).getProducts().size() > 0) {
                        // Copies the sentence click total into click_total on the reads object
                        // before it is added, the same adjustment the bookshelf screen makes.
                        model.getLists().get(i).getProducts().get(0).getReads().setClick_total(model.getLists().get(i).getProducts().get(0).getReads().getSentence_click_total());
                        orders.add(model.getLists().get(i).getProducts().get(0).getReads());
                    }
                }
                //列表为空或刷新时设置订单，否则追加订单
                if (adapter.getData().isEmpty() || binding.refreshLayout.isRefreshing()) {
                    adapter.setList(orders);
                } else {
                    adapter.addData(orders);
                }
                // Visibility follows this response's count, not the adapter's total, so an empty
                // response shows titleText even if appended items remain.
                if (orders.size() == 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }
            }

            // Called when the request ends, after a success or a failure, and stops a running
            // refresh either way.
            @Override
            public void onFinished() {
                super.onFinished();
                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Left empty; this screen takes no action on this callback.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish() {
        // A refresh requests page 1 again and replaces the items the adapter already holds.
        loadPurchases();
    }
}
