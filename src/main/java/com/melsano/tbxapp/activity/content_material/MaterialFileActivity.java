/*
 * Shows a paged list of one document's files, fetched 20 at a time from the document-files
 * endpoint with encrypted parameters, and supports pull-to-refresh and load-more. launch puts the
 * id, name, combination flag and readBookId into the intent. onCreate reads them back, builds the
 * binding, registers with EventBus and loads page 1 with a loading dialog. page and loadMode are
 * state shared by every request. Refresh and purchase events reset page to 1, so the adapter
 * replaces its items, while load-more raises page, so items are appended. onDestroy unregisters
 * the EventBus registration made in onCreate.
 */
package com.melsano.tbxapp.activity.content_material;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_material.adapter.MaterialFileAdapter;
import com.melsano.tbxapp.activity.content_material.bean.MaterialFileModel;
import com.melsano.tbxapp.bean.BRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import network2.EncryptedTypedCallback;
import download.DownloadProgressHolder;
import refresh.listener.RefreshLifecycleListener;
import com.melsano.tbxapp.listener.PurchaseSuccessEvent;
import ui.binding.FragmentListBinding;
import ui.binding.ProfileInfoBinding;
import androidx.viewbinding.ViewBindings;

public class MaterialFileActivity extends BActivity implements RefreshLifecycleListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Opens the screen outside a combination, with the flag false and an empty readBookId.
     */
    public static void launch(Context context, String id, String name) {
        launch(context, id, name, false, "");
    }

    /**
     * isFromSuperCombination and readBookId come from a value combination (超值组合).
     */
    public static void launch(Context context, String id, String name, boolean isFromSuperCombination, String readBookId) {
        // These extra keys must match the ones read in onCreate; a renamed key is silently read
        // back as null or false.
        Intent intent = new Intent(context, MaterialFileActivity.class).putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("isFromSuperCombination", isFromSuperCombination);
        intent.putExtra("readBookId", readBookId);
        context.startActivity(intent);
    }

    public FragmentListBinding binding;
    public MaterialFileAdapter adapter;

    /**
     * One holder is created per screen and handed to the adapter.
     */
    public DownloadProgressHolder presenter = null;

    // 页码
    public int page = 1;
    // 加载模式，1：下拉刷新，2：上拉加载
    public int loadMode = 0;




    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 公共布局和自定义布局，缺少控件时按其id报错
        View root = getLayoutInflater().inflate(R.layout.activity_material_file, null, false);
        // Same lookup pattern as the other screens: missingId always names the view being
        // searched, so the final exception reports the first one missing.
        int missingId = R.id.appBar;
        View titleView = ViewBindings.findChildViewById(root, R.id.appBar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.lvList;
            ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.lvList);
            if (listView != null) {
                missingId = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                if (refreshLayout != null) {
                    binding = new FragmentListBinding(rootLayout, titleBar, listView, refreshLayout);
                    setContentView(rootLayout);

                    binding.titleBar.avatarImage.setOnClickListener(new MaterialFileBackClickListener(this));
                    setStatusBarDark();

                    // 注册EventBus
                    EventBus.getDefault().register(this);

                    // getStringExtra returns null when an extra is absent, so documentId, name and
                    // readBookId can be null here despite their empty-string defaults.
                    Intent intent = getIntent();
                    documentId = intent.getStringExtra("id");
                    name = intent.getStringExtra("name");
                    fromSuperCombination = intent.getBooleanExtra("isFromSuperCombination", false); // 是否是来源于超值组合
                    readBookId = intent.getStringExtra("readBookId");
                    binding.titleBar.subtitleText.setText(name);

                    // Must be created before the adapter, because the adapter constructor receives
                    // it.
                    presenter = new DownloadProgressHolder(this);

                    // 设置数据源
                    adapter = new MaterialFileAdapter(this, presenter);
                    binding.listView.setAdapter(adapter);
                    // The combination flag and readBookId are copied onto the adapter once;
                    // changing the fields afterwards does not update it.
                    adapter.hasOrder = fromSuperCombination; // 是否有超值组合
                    adapter.orderId = readBookId;

                    // 初始化上下拉刷新
                    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

                    // loadMode is still 0 on this first load, so onFinished calls finishLoadMore,
                    // not finishRefresh.
                    loadData(true);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    // ----------------------------- 自定义方法 ------------------------------

    // 成功支付接收刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void purchaseSuccessEvent(PurchaseSuccessEvent event) {
        // Reloads from page 1 without touching loadMode, so the list is replaced.
        page = 1;
        // No dialog is shown, and finishing refresh or load-more depends on whatever loadMode was
        // left by the last gesture.
        loadData(false);
    }

    /**
     * 获取数据
     */
    public final void loadData(boolean showDialog) {
        if (showDialog) {
            showLoadingWithMessage("加载中..");
        }

        RequestParams params = new RequestParams(ApiUrls.documentFilesUrl);
        // Keys and values are paired by index; page is sent as a decimal string and the page size
        // is fixed at 20.
        String[] keys = new String[]{"document_id", "page", "limit"};
        String[] values = new String[]{documentId, String.valueOf(page), "20"};
        addEncryptedParams(params, keys, values);
        // Captures the page number this request asked for, so onFinished can tell whether page was
        // changed by a later call.
        final int requestPage = page;
        x.http().post(params, new EncryptedTypedCallback<MaterialFileModel>(this, params.getUri(), new TypeToken<BRes<MaterialFileModel>>() {}) {
            // Per request, and set only on success, so onFinished knows whether this page arrived.
            private boolean loaded;

            @Override
            public void onRequestSuccess(MaterialFileModel response) {
                super.onRequestSuccess(response);
                loaded = true;
                // The purchase flag is overwritten by every successful response, including
                // appended pages.
                adapter.isVip = response.isPurchase(); // 是否已购买

                // Checks the current page rather than requestPage: page 1 replaces the list and
                // any higher page appends. For example, after two load-more gestures page is 3 and
                // its items are added below the first 40.
                if (page == 1) {
                    adapter.setItems(response.getLists());
                } else {
                    adapter.addItems(response.getLists());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Rolls back a failed load-more. If the request for page 3 fails and page is still
                // 3, page drops to 2, so the next load-more asks for 3 again. If a refresh has
                // since reset page to 1, nothing is rolled back.
                if (!loaded && requestPage > 1 && page == requestPage) {
                    page--;
                }
                // 停止下拉刷新和上拉加载
                if (loadMode == 1) { // 下拉刷新
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    // -------------------------------- 接口回调 ----------------------------------

    // RefreshLifecycleListener - 上拉加载更多
    @Override
    public final void onStart2() {
        loadMode = 2;
        // page is raised before the request is sent; loadData lowers it again if the request fails.
        page++;
        // No dialog, since the footer animation already shows progress.
        loadData(false);
    }

    // RefreshLifecycleListener - 下拉刷新
    @Override
    public final void onFinish() {
        loadMode = 1;
        // Resetting to 1 makes the response replace the list rather than append to it.
        page = 1;
        loadData(false);
    }

    // ------------------------------- 传递值 -------------------------------

    // 文库id
    public String documentId = "";

    // 标题
    public String name = "";

    // 是否来源于超值组合，false：不是，true：是
    public boolean fromSuperCombination;

    /**
     * Empty unless launched from a combination; onCreate gives it to the adapter as orderId.
     */
    public String readBookId = "";
}
