/*
 * Lists the books or videos the user has bought, choosing which by the activity that hosts the
 * fragment. loadOrders posts an encrypted order-list request and filters the parsed orders into
 * BookItemModel entries. It then stamps flags on those entries and hands them to the adapter. It
 * runs once from onViewCreated, after the adapter and binding exist, and again each time onFinish
 * is called. The request's onFinished closes any running pull-to-refresh.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.ReadManagerActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoManagerActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.manager.ReadManager;

import api.ApiUrls;

import app.adapter.BookListAdapter;

import java.util.ArrayList;
import java.util.List;

import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.LayoutRefreshListBinding;

import app.util2.JsonUtils;
import app.util2.DividerItemDecoration;

public class PurchaseReadVideoFragment2 extends BFrag implements RefreshLifecycleListener {

    public BookListAdapter adapter;
    public LayoutRefreshListBinding binding;

    public ReadManager shelfManager;
    /**
     * Comma-joined order types sent as the type parameter, set by loadOrders from the host
     * activity.
     */
    public String typeIds;

    @Override
    public void onStart2() {
    }

    @Override
    public void onFinish() {
        loadOrders();
    }

    public final void loadOrders() {
        // A ReadManagerActivity host asks for types 6 and 8, and a VideoManagerActivity host for 2
        // and 8. Any other host leaves typeIds as it was, which is null on the first call.
        if (requireActivity() instanceof ReadManagerActivity) {
            typeIds = "6".concat(",").concat("8");
        }
        if (requireActivity() instanceof VideoManagerActivity) {
            typeIds = "2".concat(",").concat("8");
        }
        // Fixed to page 1 with at most 100 orders and order_status 2; the type token makes the
        // callback parse the reply into an OrderModel.
        RequestParams p = new RequestParams(ApiUrls.orderListsUrl);
        ((BActivity) requireActivity()).addEncryptedParams(p, new String[]{"page", "limit", "order_status", "type"}, new String[]{"1", "100", "2", typeIds});
        x.http().post(p, new EncryptedTypedCallback<OrderModel>(requireActivity(), p.getUri(), new OrderModelTypeToken()) {
            @Override
            public void onRequestSuccess(OrderModel result) {
                // An empty order list only shows the empty text; the adapter is left untouched.
                if (result.getLists().size() == 0) {
                    binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    binding.titleView.setVisibility(View.GONE);

                    List<BookItemModel> purchasedItems = new ArrayList<>();
                    // Reading host: each type 6 order adds the bookinfo of its first product, and
                    // each type 8 order adds the package items of its first product whose type is
                    // 2. For orders [6 with book P, 8 with package (a type 1, b type 2)], the list
                    // becomes [P, b].
                    if (requireActivity() instanceof ReadManagerActivity) {
                        for (int i = 0; i < result.getLists().size(); i++) {
                            if ("6".equals(result.getLists().get(i).getType()) && result.getLists().get(i).getProducts().size() > 0) {
                                purchasedItems.add(result.getLists().get(i).getProducts().get(0).getBookinfo());
                            }
                            if ("8".equals(result.getLists().get(i).getType()) && result.getLists().get(i).getProducts().size() > 0) {

                                List<BookItemModel> epItemList = result.getLists().get(i).getProducts().get(0).getPackageX();
                                for (BookItemModel bookItemModel : epItemList) {
                                    if ("2".equals(bookItemModel.getType())) {
                                        purchasedItems.add(bookItemModel);
                                    }
                                }

                            }
                        }
                        // Every collected item gets has_video 0, has_click 1, is_super_combination
                        // 0 and is_buy 1, overwriting what the server sent.
                        if (purchasedItems.size() > 0) {
                            for (BookItemModel item : purchasedItems) {
                                item.setHas_video("0");
                                item.setHas_click("1");
                                item.setIs_super_combination("0");
                                item.setIs_buy("1");
                            }
                        }
                    }
                    // The video host mirrors the reading branch: type 2 orders give their first
                    // product's bookinfo, and type 8 packages give their items of type 1.
                    if (requireActivity() instanceof VideoManagerActivity) {
                        for (int i = 0; i < result.getLists().size(); i++) {
                            if ("2".equals(result.getLists().get(i).getType()) && result.getLists().get(i).getProducts().size() > 0) {
                                purchasedItems.add(result.getLists().get(i).getProducts().get(0).getBookinfo());
                            }
                            if ("8".equals(result.getLists().get(i).getType()) && result.getLists().get(i).getProducts().size() > 0) {

                                List<BookItemModel> epItemList = result.getLists().get(i).getProducts().get(0).getPackageX();
                                for (BookItemModel bookItemModel : epItemList) {
                                    if ("1".equals(bookItemModel.getType())) {
                                        purchasedItems.add(bookItemModel);
                                    }
                                }

                            }
                        }

                        // Sets has_video 1, has_click 0 and is_buy 1; is_super_combination keeps
                        // the server's value here.
                        if (purchasedItems.size() > 0) {
                            for (BookItemModel item : purchasedItems) {
                                item.setHas_video("1");
                                item.setHas_click("0");
                                item.setIs_buy("1");
                            }
                        }
                    }

                    // Replaces the adapter's rows with the new list; with neither host type the
                    // list is empty.
                    adapter.setList(purchasedItems);
                    JsonUtils.logObject(purchasedItems);
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull-to-refresh animation only when one is running, since the first
                // load from onViewCreated does not start one.
                super.onFinished();

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutRefreshListBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        binding.refreshLayout.setEnableLoadMore(false);

        shelfManager = new ReadManager(requireActivity());
        shelfManager.readListener = new ReadManager.ReadCallback() {
            @Override
            public void onReadReady() {
                // Rebinds every row once the read manager reports it is ready.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReadFailed() {

            }
        };

        adapter = new BookListAdapter(requireActivity());
        // Unlike the shelf list, manageMode and listener are left unset here.
        adapter.readManager = shelfManager;

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 8.0F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
        // Called last, since the success callback writes to binding and adapter.
        loadOrders();

    }


}
