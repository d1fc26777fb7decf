/*
 * Shows a searchable, paged list of YuanQuBean records fetched by POST, ten per request, and opens
 * a details screen for a tapped row. onCreate wires the adapter, refresh layout and search box,
 * then loads page 1 for a default word. Searches reset page to 1, refresh sets it to 1, and
 * load-more increments it. Each path then calls httpSongChi, which reads page when building the
 * request and again in the callback. A per-request success flag lets onFinished step page back
 * after any failed later page.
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
import com.melsano.tbxapp.activity_tripartite.adapter.YuanQuAdapter;
import com.melsano.tbxapp.activity.content_party.bean.YuanQuBean;
import com.melsano.tbxapp.http_utils.OtherSuperCallBack;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;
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
 * Describe: 元曲
 */

@ContentView(R.layout.activity_tang_shi_san_bai)
public class YuanQuActivity extends BaseAppCompatActivity implements OnRefreshLoadMoreListener {

    /**
     * Injected by x.view().inject in onCreate; null until then.
     */
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.edt_search)
    private CustomEditText edt_search;

    /**
     * Adapter over the list instance below; rows are updated in place and then
     * notifyDataSetChanged is called.
     */
    private YuanQuAdapter SongChiAdapter = null;
    private List<YuanQuBean> list = null;
    /**
     * Active query, reused by refresh and load-more.
     */
    private String word = "";
    /**
     * 1-based page sent with each request; it is reset by searches and refresh, incremented by
     * load-more, and decremented in onFinished after a failure.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        list = new ArrayList<>();
        SongChiAdapter = new YuanQuAdapter(this, list);
        // The tapped bean goes to YuanQuDetailsActivity as JSON under "jsonData".
        SongChiAdapter.setOnCustomItemClickListener(data -> {
            Intent intent = new Intent(this, YuanQuDetailsActivity.class);
            intent.putExtra("jsonData", gson().toJson(data));
            startActivity(intent);
        });
        lv_list.setAdapter(SongChiAdapter);

        //输入法编辑监听
        edt_search.setHint("请输入标题/作者，例：天净沙");
        edt_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            //点击了输入法搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search starts a new query at page 1; an empty query is not rejected
                // on this path.
                closeKeyboard();
                word = edt_search.getText().toString().trim();
                page = 1;
                httpSongChi(true, word);
                return true;
            }
            return false;
        });
        // This default word is searched when the screen opens.
        word = "天净沙";
        httpSongChi(true, word);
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
                // The button path alone stops on an empty query and shows a prompt instead of
                // sending a request.
                if (TextUtils.isEmpty(name)) {
                    toaStr("请输入搜索关键词");
                    return;
                }
                word = edt_search.getText().toString().trim();
                page = 1;
                httpSongChi(true, word);
                break;
        }
    }

    /**
     * 简介：获取元曲列表
     */
    private void httpSongChi(boolean flag, String word) {
        // The loading dialog is shown only when flag is true, which is the case for searches.
        if (flag) {
            CustomDialogLoading.show(this, "加载中..");
        }

        RequestParams requestParams=new RequestParams(api.ApiUrls.at("http://api.tianapi.com/txapi/yuanqu/index"));
        requestParams.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        requestParams.addBodyParameter("num", "10");
        requestParams.addBodyParameter("page", String.valueOf(page));
        requestParams.addBodyParameter("word", word);
        x.http().post(requestParams, new OtherSuperCallBack<List<YuanQuBean>>(this,
                new TypeToken<OtherBaseResponse<List<YuanQuBean>>>() {
                }) {
            // Each request has its own callback, so this flag reflects only this request; it stays
            // false for error responses, network errors and cancellation.
            private boolean succeeded = false;

            @Override
            public void onRequestSuccess(List<YuanQuBean> data) {
                super.onRequestSuccess(data);
                succeeded = true;
                // page 1 clears the old rows before adding new ones; other pages append.
                if (page == 1) {
                    list.clear();
                }
                // A full page of num (10) rows keeps load-more on; a shorter page turns it off as
                // the last page.
                if (data.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                list.addAll(data);
                SongChiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestError(int errorCode, String message) {
                super.onRequestError(errorCode, message);
                // Only code 250 gets the fixed no-results text, and only on page 1 are the current
                // rows cleared; any other code shows the server message and keeps the rows.
                if (errorCode == 250) {
                    if (page == 1) {
                        list.clear();
                        SongChiAdapter.notifyDataSetChanged();
                    }
                    toaStr("暂无搜索结果");
                } else {
                    toaStr(message);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // onFinished follows both success and error, so the refresh header or footer is
                // closed either way.
                // A failed load-more steps the page back so the next attempt asks for it again.
                if (!succeeded && page > 1) {
                    // The check uses page as it is when this request ends, not the page number the
                    // request sent.
                    page--;
                }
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
        // A refresh reloads page 1 for the current word without the dialog.
        page = 1;
        httpSongChi(false, word);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request; onFinished rolls it back if this page fails.
        page++;
        httpSongChi(false, word);
    }
}
