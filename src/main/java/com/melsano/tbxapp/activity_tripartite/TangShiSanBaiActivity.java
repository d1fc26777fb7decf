/*
 * Shows a searchable, paged list of TangShiSanBaiModel records fetched by POST, ten per request,
 * and opens a details screen for a tapped row. The search box, search button, pull-to-refresh and
 * load-more all set the shared word and page fields, then call httpTangShiSanBai. The request
 * builds its body from page. Its callback appends or replaces rows, switches load-more on or off
 * by page size, and in onFinished rolls page back when a later page did not load. Each request
 * gets its own callback instance, so the per-request flag and the captured page number do not
 * carry over between requests.
 */
package com.melsano.tbxapp.activity_tripartite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseAppCompatActivity;
import com.melsano.tbxapp.activity_tripartite.adapter.TangShiSanBaiAdapter;
import com.melsano.tbxapp.http_utils.OtherSuperCallBack;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomEditText;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Describe: 唐诗三百首
 */

@ContentView(R.layout.activity_tang_shi_san_bai)
public class TangShiSanBaiActivity extends BaseAppCompatActivity implements OnRefreshLoadMoreListener {

    /**
     * Filled by x.view().inject in onCreate and null before it.
     */
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.edt_search)
    private CustomEditText edt_search;

    /**
     * Bound to the list instance below; rows change only through in-place edits followed by
     * notifyDataSetChanged.
     */
    private TangShiSanBaiAdapter tangShiSanBaiAdapter = null;
    private List<TangShiSanBaiModel> list = null;
    /**
     * Current query, kept so refresh and load-more repeat the same search.
     */
    private String word = "";
    /**
     * 1-based page sent with each request; onLoadMore increments it, searches and refresh reset it
     * to 1, and onFinished may roll it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        list = new ArrayList<>();
        tangShiSanBaiAdapter = new TangShiSanBaiAdapter(this, list);
        // The tapped model goes to TangShiSanBaiDetailsActivity as JSON under "jsonData", the key
        // that screen parses.
        tangShiSanBaiAdapter.setOnCustomItemClickListener(data -> {
            Intent intent = new Intent(this, TangShiSanBaiDetailsActivity.class);
            intent.putExtra("jsonData", gson().toJson(data));
            startActivity(intent);
        });
        lv_list.setAdapter(tangShiSanBaiAdapter);
        //输入法编辑监听
        edt_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            //点击了键盘搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyboard search resets to page 1. Unlike the button, this path does not reject
                // an empty query.
                closeKeyboard();
                word = edt_search.getText().toString().trim();
                page = 1;
                httpTangShiSanBai(true, word);
                return true;
            }
            return false;
        });

        edt_search.setHint("请输入标题/作者，例：李白");
        // The default word is searched on open so the list starts populated.
        word = "李白";
        //获取唐诗三百首数据
        httpTangShiSanBai(true, word);
    }

    @Event({R.id.img_back, R.id.tv_search})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                closeKeyboard();
                String name = edt_search.getText().toString().trim();
                // The search button refuses an empty or whitespace-only query with a prompt and
                // sends no request.
                if (TextUtils.isEmpty(name)) {
                    toaStr("请输入搜索关键词");
                    return;
                }
                word = edt_search.getText().toString().trim();
                page = 1;
                //获取唐诗三百首数据
                httpTangShiSanBai(true, word);
                break;
        }
    }

    /**
     * 简介：获取唐诗三百首数据
     */
    private void httpTangShiSanBai(boolean flag, String word) {
        // The loading dialog is shown only for searches; refresh and load-more rely on the
        // layout's own indicator.
        if (flag) {
            CustomDialogLoading.show(this, "加载中..");
        }

        RequestParams requestParams = new RequestParams(api.ApiUrls.at("http://api.tianapi.com/txapi/poetry/index"));
        requestParams.addHeader("Accept", "image/gif.image/jpeg.*/*");
        requestParams.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        requestParams.addBodyParameter("num", "10");
        requestParams.addBodyParameter("page", String.valueOf(page));
        // Snapshot of the page this request asks for. onFinished compares it with the live page:
        // for example, load-more sets page 3, the request fails and page is still 3, so page
        // becomes 2. If a refresh has reset page to 1 in the meantime, page is left alone.
        final int requestPage = page;
        requestParams.addBodyParameter("word", word);
        x.http().post(requestParams, new OtherSuperCallBack<List<TangShiSanBaiModel>>(TangShiSanBaiActivity.this,
                new TypeToken<OtherBaseResponse<List<TangShiSanBaiModel>>>() {
                }) {
            // Set only in onRequestSuccess, so an error response, a network error or a cancelled
            // request all count as not loaded.
            private boolean loaded = false;
            @Override
            public void onRequestSuccess(List<TangShiSanBaiModel> data) {
                super.onRequestSuccess(data);
                loaded = true;
                // page is read at response time, so page 1 replaces the rows and any other page
                // appends.
                if (page == 1) {
                    list.clear();
                }
                // Exactly num (10) rows keeps load-more available, while fewer rows marks the end,
                // e.g. 4 rows disables it.
                if (data.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                list.addAll(data);
                tangShiSanBaiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestError(int errorCode, String message) {
                super.onRequestError(errorCode, message);
                // Both 250 and 240 show the same no-results text. Any other code shows the server
                // message. Current rows stay on screen, except that a 250 on page 1 clears them.
                if (errorCode == 250) {
                    if (page == 1) {
                        list.clear();
                        tangShiSanBaiAdapter.notifyDataSetChanged();
                    }
                    toaStr("暂无搜索结果");
                } else if (errorCode == 240) {
                    toaStr("暂无搜索结果");
                } else {
                    toaStr(message);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // A later page that did not load is requested again on the next load-more.
                if (!loaded && page == requestPage && requestPage > 1) {
                    page = requestPage - 1;
                }
                // The layout's refresh header or load-more footer is closed here after the
                // optional page rollback.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 with the existing word and no dialog.
        page = 1;
        httpTangShiSanBai(false, word);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before sending; onFinished rolls it back if this page does not load.
        page++;
        httpTangShiSanBai(false, word);
    }
}
