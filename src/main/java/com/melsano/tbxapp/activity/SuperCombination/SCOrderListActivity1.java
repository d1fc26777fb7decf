/*
 * Loads an order list from the server once when the screen opens and shows it. Tapping an order
 * whose first product's book has type "2" opens ScProductInfoActivity for that book. onCreate
 * builds the view and wires a ReadManager whose unzip success refreshes the list. It then sets up
 * the adapter, shows a loading message and calls httpOrderList. The response's lists replace the
 * adapter data, and their size toggles the no-data text.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.adapter.BookReadVideoListPurchaseAdapter;
import com.melsano.tbxapp.activity.user_order.bean.OrderItemModel;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.activity.user_order.bean.ProductsModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.databinding.ActivitySuperCombinationOrderList1Binding;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.manager.ReadManager;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

public class SCOrderListActivity1 extends BActivity {

    private ActivitySuperCombinationOrderList1Binding binding;
    private ReadManager readManager;
    /**
     * Starts as null and is created in onCreate before the request is sent, so the request
     * callback finds it set.
     */
    private BookReadVideoListPurchaseAdapter bookReadVideoListPurchaseAdapter = null;

    public static void launch(Context context) {

        Intent i = new Intent(context, SCOrderListActivity1.class);
        context.startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySuperCombinationOrderList1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appBar.imgBack.setOnClickListener((view) -> finish());

        setStatusBarLight();

        binding.appBar.tvTitle.setText("点读套餐");

        readManager = new ReadManager(this);
        readManager.setOnUnzipFolderListener(new ReadManager.OnUnzipFolderListener() {
            @Override
            public void success() {

                // This only redraws the existing rows; an unzip fetches no new data.
                bookReadVideoListPurchaseAdapter.notifyDataSetChanged();

            }

            // A failed unzip leaves the list as it is.
            @Override
            public void fail() {

            }
        });

        bookReadVideoListPurchaseAdapter = new BookReadVideoListPurchaseAdapter(this);
        binding.listView.setAdapter(bookReadVideoListPurchaseAdapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {

            OrderItemModel orderItemModel = bookReadVideoListPurchaseAdapter.getItem(position);
            List<ProductsModel> productsList = orderItemModel.getProducts();

            // Only the first product of an order is examined, and an order with no products throws
            // IndexOutOfBoundsException here.
            ProductsModel productsModel = productsList.get(0);

            BookItemModel bookinfo = productsModel.getBookinfo();

            String type = bookinfo.getType();

            // Any other type, including null, is ignored, because "2".equals never throws on a
            // null argument.
            if ("2".equals(type)) {

                String bookId = bookinfo.getId();

                ScProductInfoActivity.launch(context, bookId);

            }

        });

        this.showLoading("加载中..");
        this.httpOrderList();

    }

    private void httpOrderList() {

        // A single request is sent with fixed values for page, limit, order_status and type.
        // onCreate is the only caller, so no further pages are ever loaded.
        RequestParams params = new RequestParams(Api.ORDER_LIST);
        this.setParams(
                params,
                new String[]{"page",
                        "limit",
                        "order_status",
                        "type"},
                new String[]{"1",
                        "10",
                        "2",
                        "10"});

        // The TypeToken gives XCBack the reply type, BRes wrapping OrderModel, and
        // onRequestSuccess receives the OrderModel.
        x.http().post(params, new XCBack<OrderModel>(this, params.getUri(), new TypeToken<BRes<OrderModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderModel data) {

                bookReadVideoListPurchaseAdapter.setNewData(data.getLists());

                // setNewData has already used the same list, so getLists must not be null here; an
                // empty list shows the no-data text.
                if (data.getLists().size() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                }

            }
        });

    }

}
