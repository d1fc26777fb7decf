/*
 * Shows a paged list of messages, titled as coupons, with refresh and load-more. onCreate binds
 * the layout by hand, wires the refresh layout and adapter, and starts the first load.
 * loadMessages posts an encrypted request for the current page; its callback replaces or appends
 * adapter data and decides whether more pages may load. The page field is shared state that
 * onStart2 and onFinish set before each load and the error paths roll back. Tapping an item opens
 * its details and, for status "1", posts a read report handled by ReadStatusCallback.
 */
package com.melsano.tbxapp.activity.user_coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_coupon.bean.MessageItemBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.bean.Lists;

import org.xutils.http.RequestParams;
import org.xutils.x;

import network2.EncryptedTypedCallback;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.FragmentRecyclerBinding;
import ui.binding.ProfileInfoBinding;

import app.util2.JsonUtils;
import app.util2.DividerItemDecoration;
import app.util2.ToastUtil;

import api.ApiUrls;

import androidx.viewbinding.ViewBindings;

import adapters.MessageAdapter;

import coupon.dialog.CouponInfoDialog;

import listener.OnItemClickListener;

public class MsgListActivity extends BActivity implements View.OnClickListener, RefreshLifecycleListener {
    public static final int DEFAULT_VALUE;
    /**
     * Sent as the request limit; a reply shorter than this is taken as the last page.
     */
    public final int pageSize = 20;
    public FragmentRecyclerBinding binding;
    /**
     * Page of the most recent load, counted from 1; page 1 replaces the list rather than extending
     * it.
     */
    public int page = 1;
    public MessageAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.fragment_recycler, null, false);
        // Views are bound by hand; the id of the first missing one is reported below.
        int missingId = R.id.appBar;
        View headerView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (headerView != null) {
            ProfileInfoBinding header = ProfileInfoBinding.bind(headerView);
            // Each lookup first records its id, so a null result leaves that id for the exception;
            // for example, a missing refreshLayout leaves missingId at R.id.refreshLayout.
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    missingId = R.id.tvEmpty;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty);
                    if (emptyText != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one.
                        LinearLayout root = (LinearLayout) view;
                        binding = new FragmentRecyclerBinding(root, header, recyclerView, refreshLayout, emptyText);
                        setContentView(root);
                        setStatusBarDark();
                        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                        // Set before the first load. onRequestSuccess changes this flag for
                        // every loaded page.
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.header.subtitleText.setText("优惠卷");
                        binding.header.avatarImage.setOnClickListener(this);
                        adapter = new MessageAdapter();
                        adapter.onItemClickListener = new OnItemClickListener() {
                            @Override
                            public final void onItemClick(int position) {
                                // position is the adapter index at tap time; ReadStatusCallback
                                // later uses the same index to update the row.
                                MessageItemBean messageItemBean = adapter.getItem(position);
                                // Items with status "1" are reported to the server before the details are shown.
                                if ("1".equals(messageItemBean.getStatus())) {
                                    String id = messageItemBean.getId();
                                    showLoadingWithMessage("加载中..");
                                    RequestParams params = new RequestParams(ApiUrls.messageReadUrl);
                                    addEncryptedParams(params, new String[]{"id"}, new String[]{id});
                                    // The tapped position travels with the request so the callback
                                    // can update that row when the server confirms.
                                    x.http().post(params, new ReadStatusCallback(MsgListActivity.this, MsgListActivity.this, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
                                    }, position));
                                }
                                // The dialog opens at once, without waiting for the read report,
                                // and is built from the item as it was tapped.
                                new CouponInfoDialog(currentActivity, messageItemBean).show();
                            }
                        };
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 10.0f, "#00000000"));
                        // The first load runs with page 1, so its result replaces the adapter
                        // list.
                        loadMessages();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Posts the request for whatever page the field holds, so callers set page first; status 0 and
     * pageSize go with it.
     */
    public final void loadMessages() {
        showLoadingWithMessage("加载中..");

        RequestParams params = new RequestParams(ApiUrls.messageListUrl);
        addEncryptedParams(params, new String[]{"status", "page", "limit"}, new String[]{"0", String.valueOf(page), String.valueOf(pageSize)});

        x.http().post(params, new EncryptedTypedCallback<Lists<MessageItemBean>>(this, params.getUri(), new TypeToken<BRes<Lists<MessageItemBean>>>() {}) {
            @Override
            public void onRequestSuccess(Lists<MessageItemBean> list) {
                // Page 1 replaces the list and toggles the empty label; later pages are appended
                // without touching the label.
                if (page == 1) {
                    if (list.getLists().size() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                    }
                    adapter.setList(list.getLists());
                } else {
                    adapter.addData(list.getLists());
                }
                // With pageSize 20, a reply of 20 items keeps load-more enabled, while 7 items
                // disable it; an empty later page disables it too.
                if (list.getLists().size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Only a running indicator is stopped, since this one callback serves both refresh
                // and load-more.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRequestError(String s) {
                super.onRequestError(s);
                // A failed later page steps page back so the next load-more asks for the same page
                // again; for example, page 3 failing returns it to 2, while page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.show(s);
            }

            @Override
            public void onError(Throwable err, boolean isOnCallback) {
                // Same rollback for transport failures, done before the superclass handling.
                if (page > 1) {
                    page--;
                }
                super.onError(err, isOnCallback);
            }

            @Override
            public void onSuccessDecrypt(String s) {
                super.onSuccessDecrypt(s);
                String temp = JsonUtils.formatJson(s);
                JsonUtils.unescapeUnicode(temp);
            }
        });
    }

    @Override
    public final void onStart2() {
        // Advances to the next page before loading, for example from 2 to 3; the error paths undo
        // this on failure.
        page++;
        loadMessages();
    }

    @Override
    public final void onFinish() {
        // Resets to the first page so the reply replaces the whole list and sets the empty label
        // again.
        page = 1;
        loadMessages();
    }

    @Override
    public void onClick(View view) {
        // Closes the screen only for the view with id imgBack; clicks from any other view are
        // ignored.
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }
}
