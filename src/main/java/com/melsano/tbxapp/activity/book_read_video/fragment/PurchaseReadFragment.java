/*
 * Lists the books a user has bought for reading, built from one page of the order list.
 * onViewCreated reads the "type" argument, wires a ReadManager and the list adapter, sets a click
 * handler, shows a loading indicator and then calls httpOrderList. That request's success callback
 * turns orders into BookItemModel rows for the adapter. Clicks route by item type: "1" opens
 * VideoPlayerActivity and "2" hands the item's file fields to readManager.start. The adapter field
 * is shared by the click handler, the unzip listener and the request callback, so it has to be set
 * before any of them runs.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_read_video.adapter.BookReadVideoListPurchaseAdapter1;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.databinding.FragmentManagerTbxListBinding;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class PurchaseReadFragment extends BFrag {

    private FragmentManagerTbxListBinding binding;

    private BookReadVideoListPurchaseAdapter1 bookReadVideoListPurchaseAdapter = null;
    private String type;
    private ReadManager readManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentManagerTbxListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null and carry a "type" string; the value is passed unchanged
        // as the request's "type" field in httpOrderList.
        type = getArguments().getString("type");
        LogUtil.d("LogUtil", "type:" + type);

        readManager = new ReadManager(requireActivity());
        // The success callback reads the adapter field at call time rather than a captured value,
        // so it sees the adapter assigned just below; the refresh lets rows reflect newly unzipped
        // content. Failures are ignored here.
        readManager.setOnUnzipFolderListener(new ReadManager.OnUnzipFolderListener() {
            @Override
            public void success() {
                bookReadVideoListPurchaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail() {

            }
        });

        bookReadVideoListPurchaseAdapter = new BookReadVideoListPurchaseAdapter1(requireActivity());
        binding.listView.setAdapter(bookReadVideoListPurchaseAdapter);

        //条目点击相应
        binding.listView.setOnItemClickListener((parent, view1, position, id) -> {
            // 视频类
            BookItemModel model = bookReadVideoListPurchaseAdapter.getItem(position);
            // Item types other than "1" and "2" fail both checks, so clicking them does nothing.
            if ("1".equals(model.getType())) {
                VideoPlayerActivity.launch(requireActivity(), "come_from_book", model.getId(), "");
            }

            // 阅读类
            if ("2".equals(model.getType())) {
                readManager.start(model.getId(), "1", model.getLocalZipName(),
                        model.getLocalUnzipFolderRead(), model.getClick_book_version(),
                        model.getName());
            }
        });

        ((BActivity) requireActivity()).showLoading("加载中..");
        // The request starts only after the adapter is attached, because the callback writes
        // straight into it.
        httpOrderList();
    }

    private void httpOrderList() {
        RequestParams params = new RequestParams(Api.ORDER_LIST);
        ((BActivity) requireActivity()).setParams(params, new String[]{"page", "limit", "order_status", "type"}, new String[]{"1", "100", "2", type});
        x.http().post(params, new XCBack<OrderModel>(requireActivity(), params.getUri(), new TypeToken<BRes<OrderModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderModel data) {

                // An empty order list only shows the no-data text; the adapter is not touched.
                if (data.getLists().size() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);

                } else {
                    binding.tvNoData.setVisibility(View.GONE);

                    ArrayList<BookItemModel> bookItemModels = new ArrayList<>();

                    // Each order contributes only through its first product, and the size checks
                    // skip orders with no products. For example, an order of type "6" whose first
                    // product has bookinfo A, plus an order of type "8" whose package holds a type
                    // "2" item B and a type "1" item C, yields [A, B]. Nothing removes duplicates,
                    // so a book found in two orders appears twice.
                    for (int i = 0; i < data.getLists().size(); i++) {
                        if ("6".equals(data.getLists().get(i).getType()) && data.getLists().get(i).getProducts().size() > 0) {
                            bookItemModels.add(data.getLists().get(i).getProducts().get(0).getBookinfo());
                        }
                        // 套餐的加到这
                        if ("8".equals(data.getLists().get(i).getType()) && data.getLists().get(i).getProducts().size() > 0) {
                            List<BookItemModel> packageX = data.getLists().get(i).getProducts().get(0).getPackageX();
                            for (BookItemModel packageModel : packageX) {
                                // 2.阅读
                                if ("2".equals(packageModel.getType())) bookItemModels.add(packageModel);
                            }
                        }
                    }

                    // 标记为已购买
                    for (BookItemModel model : bookItemModels) {
                        // The flag is overwritten on every collected item, whatever value came
                        // with the book data.
                        model.setIs_buy("1");
                    }

                    // 仅展示在阅读模式下购买的
                    bookReadVideoListPurchaseAdapter.setNewData(bookItemModels);

                    LogUtil.d("LogUtil", LogUtil.json(bookItemModels));
                }
            }
        });
    }
}
