/*
 * Lists the user's purchased audiobook packages and opens a chosen book in the reader that matches
 * its type. onCreate binds the layout and app bar, then initView creates the ReadManager and
 * PurchasePackageAdapter. After that, initData posts the order request, so both objects exist
 * before any result or click arrives. A book click travels up from the nested per-package lists
 * through the adapter's OnClickListener. Type "1" opens VideoPlayerActivity and type "2" goes to
 * ReadManager. A successful unzip refreshes the list so the download labels update.
 */
package com.melsano.tbxapp.activity.user_package;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.activity.user_package.adapter.PurchasePackageAdapter;
import com.melsano.tbxapp.databinding.ActivityPackageManagerBinding;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.utils.LogUtil;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的套餐管理页面
 */
@Deprecated
public class PackageManagerActivity extends BActivity {
    private ActivityPackageManagerBinding binding;
    /**
     * Created in initView and reused for every read-along click.
     */
    private ReadManager readManager;//点读

    /**
     * Starts this screen from any Context without extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PackageManagerActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPackageManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBar.tvTitle.setText("我的套餐管理");
        binding.appBar.imgBack.setOnClickListener(v -> finish());
        initView();
        initData();
    }

    private void initView() {
        readManager = new ReadManager(this);
        readManager.setOnUnzipFolderListener(new ReadManager.OnUnzipFolderListener() {
            @Override
            public void success() {
                //解压缩文件夹成功
                new Handler().postDelayed(() -> {
                    purchasePackageAdapter.notifyDataSetChanged();
                }, 1000);

            }

            @Override
            public void fail() {

            }
        });
        purchasePackageAdapter = new PurchasePackageAdapter(this);
        purchasePackageAdapter.setOnClickListener(model -> {
            if ("1".equals(model.getType())) {
                //类型 1 有声读物视频
                VideoPlayerActivity.startFromCourse(PackageManagerActivity.this, "come_from_book", model.getId(),  "");
            } else if ("2".equals(model.getType())) {
                //类型 2有声读物点读
                readManager.start(model.getId(), "1", model.getLocalZipName(), model.getLocalUnzipFolderRead(), model.getClick_book_version(), model.getName());
                LogUtil.d("LogUtil", model.getLocalUnzipFolderRead());

            }
        });
        binding.listView.setAdapter(purchasePackageAdapter);
    }

    private void initData() {
        //套餐
        httpOrderList();
    }


    /**
     * Assigned in initView before the list is bound. It is read by the delayed unzip refresh and
     * by the request callback.
     */
    private PurchasePackageAdapter purchasePackageAdapter;

    /**
     * 请求我的套餐(有声读物)
     */
    private void httpOrderList() {
        showLoading("加载中..");
        RequestParams params = new RequestParams(Api.ORDER_LIST);
        //type 8 有声读物
        setParams(params, new String[]{"page", "limit", "order_status", "type"}, new String[]{String.valueOf(1), "100", "2", "8"});
        x.http().post(params, new XCBack<OrderModel>(this, params.getUri(), new TypeToken<BRes<OrderModel>>() {
        }) {
            @Override
            public void onRequestSuccess(OrderModel bean) {
                // A non-empty list hides the empty-state text and replaces the adapter data. An
                // empty list shows the no-purchase message and leaves the adapter's current rows
                // in place.
                if (bean.getLists().size() > 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                    purchasePackageAdapter.setNewData(bean.getLists());
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText("您还没有购买任何套餐");
                }
            }

            @Override
            public void onRequestError(String error) {
                // After the base error handling, the empty-state view shows a server error
                // message. The list keeps any rows it already had.
                super.onRequestError(error);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvNoData.setText("服务器异常");
            }
        });
    }

}
