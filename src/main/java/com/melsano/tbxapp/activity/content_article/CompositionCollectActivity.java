/*
 * Shows the user's collected compositions. onCreate builds the binding, wires the back button,
 * refresh layout and RecyclerView adapter, then calls loadCollections. That method posts one
 * request and passes the decoded CompositionListBean to the adapter. Tapping an item opens
 * CompositionDetailsActivity with empty class names, so that page shows a blank classify title.
 * onFinish reloads the same list.
 */
package com.melsano.tbxapp.activity.content_article;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageRefreshListBinding;
import adapter.CompositionAdapter;
import refresh.listener.RefreshLifecycleListener;
import app.util2.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListBean;

import api.ApiUrls;
import network2.RequestCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 作文收藏列表
 */
public class CompositionCollectActivity extends BActivity implements RefreshLifecycleListener {
    public static final int defaultId = 0;

    public ImageRefreshListBinding binding;

    public CompositionServer server;
    public CompositionAdapter adapter;

    @Override
    public final void onStart2() {

    }

    @Override
    public final void onFinish() {
        loadCollections();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_composition_collect, null, false);

        // 查找必需的子视图，缺失时抛出异常
        int missingId = R.id.imgBack;
        // Each required view is looked up in order, and missingId is updated first so the
        // exception names the first one missing. tvTitle is only checked for presence and is not
        // kept in the binding.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
        if (backButton != null) {
            missingId = R.id.recyclerViewCompositionList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewCompositionList);
            if (recyclerView != null) {
                missingId = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    missingId = R.id.tvTitle;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new ImageRefreshListBinding(root, backButton, recyclerView, refreshLayout);
                        setContentView(root);

                        // 返回
                        binding.imageView.setOnClickListener(v -> finish());

                        // 添加监听
                        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                        // 添加头和脚
                        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                        // Refresh and load-more are both switched off, so the header and footer
                        // are set but pull gestures do not start them.
                        binding.refreshLayout.setEnableRefresh(false);
                        binding.refreshLayout.setEnableLoadMore(false);

                        // The server must exist before loadCollections runs, since that method
                        // reads server.context to build and send the request.
                        server = new CompositionServer(this);

                        // 设置适配器
                        adapter = new CompositionAdapter();
                        // 设置列表视图
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        // 添加间隔部件
                        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 12.0F, "#F6F8FA"));
                        // 设置适配器
                        binding.recyclerView.setAdapter(adapter);
                        // 设置监听器
                        adapter.listener = position -> CompositionDetailsActivity.start(currentActivity, "", "", adapter.getItem(position).getId());

                        // 加载收藏的作文
                        loadCollections();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // 加载收藏的作文
    public final void loadCollections() {
        RequestCallback callback = new RequestCallback() {
            @Override
            public final void onResult(Object o) {
                CompositionListBean data = (CompositionListBean) o;
                // The cast holds only if the handler decodes a CompositionListBean. Each later
                // reload through onFinish repeats this same request.
                adapter.setData(data.getLists());
            }
        };

        RequestParams params = new RequestParams(ApiUrls.compositionCollectListUrl);
        // server.context is this activity, so the cast to BActivity holds. The paired arrays send
        // page=1 and limit=100; nothing here requests later pages.
        Context context = server.context;
        ((BActivity) context).addEncryptedParams(params, new String[]{"page", "limit"}, new String[]{String.valueOf(1), String.valueOf(100)});
        // CompositionCollectTypeToken and CompositionCollectHandler must produce a CompositionListBean,
        // because onResult casts to it.
        x.http().post(params, new CompositionCollectHandler(context, params.getUri(), new CompositionCollectTypeToken(), callback));
    }
}
