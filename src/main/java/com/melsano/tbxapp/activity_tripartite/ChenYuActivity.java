/*
 * Searches idioms by keyword through a POST to a third-party text API and shows the matches in a
 * list. A search starts from the keyboard's search action, the search button, pull-to-refresh or
 * the default keyword on launch, and each of these calls httpSongChi with the current word. A
 * response on page 1 replaces the list contents, and any other page appends to it. Error code 250
 * counts as no results. Load more is switched off in onCreate, so requests come only from searches
 * and refresh.
 */
package com.melsano.tbxapp.activity_tripartite;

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
import com.melsano.tbxapp.activity_tripartite.adapter.ChenYuAdapter;
import com.melsano.tbxapp.http_utils.OtherSuperCallBack;
import com.melsano.tbxapp.activity.content_party.bean.ChenYuModel;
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

@ContentView(R.layout.activity_tang_shi_san_bai)
public class ChenYuActivity extends BaseAppCompatActivity implements OnRefreshLoadMoreListener {
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.edt_search)
    private CustomEditText edt_search;

    /**
     * Adapter over the shared list; the callbacks change that list and then notify the adapter.
     */
    private ChenYuAdapter SongChiAdapter = null;
    private List<ChenYuModel> list = null;
    /**
     * Last searched keyword, reused by pull-to-refresh and load more.
     */
    private String word = "";
    /**
     * While this is 1, the next successful response replaces the list instead of appending to it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With load more disabled, the layout does not call onLoadMore for this screen.
        refreshLayout.setEnableLoadMore(false);

        list = new ArrayList<>();
        SongChiAdapter = new ChenYuAdapter(this, list);
        // The listener does nothing, so tapping an item has no effect.
        SongChiAdapter.setOnCustomItemClickListener(new ChenYuAdapter.OnCustomItemClickListener() {
            @Override
            public void OnItemClick(ChenYuModel bean) {
            }
        });
        lv_list.setAdapter(SongChiAdapter);

        edt_search.setHint("请输入关键词");

        // The keyboard's search action reads the trimmed text, resets to page 1 and shows the
        // loading dialog. Returning true consumes the action, while any other action returns false
        // and keeps its default handling.
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyboard();
                word = edt_search.getText().toString().trim();
                page = 1;

                httpSongChi(true, word);
                return true;
            }
            return false;
        });
        edt_search.setHint("请输入关键字词，例：才高八斗");
        // Default keyword so the list has content on first open; it matches the example shown in
        // the hint.
        word = "才高八斗";
        httpSongChi(true, word);
    }


    @Event({R.id.img_back, R.id.tv_search})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:  //搜索
                closeKeyboard();
                // Empty or whitespace-only input is rejected with a toast, and no request is sent.
                if (TextUtils.isEmpty(edt_search.getText().toString().trim())) {
                    toaStr("请输入搜索关键词");
                    return;
                }
                word = edt_search.getText().toString().trim();

                httpSongChi(true, word);
                break;
        }
    }


    /**
     * 请求
     *
     * @param isDialog
     */
    private void httpSongChi(boolean isDialog, String word) {
        // User-started searches pass true and show the loading dialog; refresh and load more pass
        // false, since the refresh layout shows its own indicator.
        if (isDialog) {
            CustomDialogLoading.show(this, "加载中..");
        }
        // The request body carries the key, a count of 30, the keyword and mode 1. The word
        // parameter is whatever the caller passes, which every caller takes from the field.
        RequestParams params = new RequestParams(api.ApiUrls.at("http://api.tianapi.com/txapi/chengyu/index"));
        params.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        params.addBodyParameter("num", "30");
        params.addBodyParameter("word", word);
        params.addBodyParameter("mode", "1");

        x.http().post(params, new OtherSuperCallBack<List<ChenYuModel>>(this, new TypeToken<OtherBaseResponse<List
                <ChenYuModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<ChenYuModel> list) {
                super.onRequestSuccess(list);
                // Page 1 clears old results first, so a new keyword replaces the list rather than
                // extending it.
                if (page == 1) {
                    ChenYuActivity.this.list.clear();
                }
                ChenYuActivity.this.list.addAll(list);
                SongChiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // On 250, page 1 empties the list so matches for an earlier keyword do not stay on
                // screen, while later pages keep what is already shown.
                if (code == 250) {
                    if (page == 1) {
                        ChenYuActivity.this.list.clear();
                        SongChiAdapter.notifyDataSetChanged();
                    }
                    toaStr("暂无搜索结果");
                } else {
                    toaStr(msg);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after both success and error, so any running refresh or load animation is
                // stopped.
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
        // Refresh repeats the current keyword from page 1, with no loading dialog.
        page = 1;
        httpSongChi(false, word);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        httpSongChi(false, word);
    }
}
