/*
 * Shows a searchable, paged list of SongChiBean records fetched by POST, ten per request, and
 * opens a details screen for a tapped row. onCreate wires the adapter, the refresh layout and the
 * search box, then loads page 1 for a default word. The keyboard search action and the search
 * button set word and reset page to 1. Pull-to-refresh and load-more set page themselves. All four
 * paths then call httpSongChi. Because httpSongChi reads the shared page field both when it builds
 * the request and again in its callbacks, page must be set before each call.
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
import com.melsano.tbxapp.activity_tripartite.adapter.SongChiAdapter;
import com.melsano.tbxapp.activity.content_party.bean.SongChiBean;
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
 * Describe: 宋词
 */

@ContentView(R.layout.activity_tang_shi_san_bai)
public class SongChiActivity extends BaseAppCompatActivity implements OnRefreshLoadMoreListener {

    /**
     * Filled by x.view().inject in onCreate; these view fields are null until that call returns.
     */
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.edt_search)
    private CustomEditText edt_search;

    /**
     * Wraps the same list instance held in list, so rows are changed by mutating that list in
     * place and calling notifyDataSetChanged; replacing the list object would detach it from the
     * adapter.
     */
    private SongChiAdapter SongChiAdapter = null;
    private List<SongChiBean> list = null;
    /**
     * Last submitted search term, reused by onRefresh and onLoadMore so paging stays on the same
     * query.
     */
    private String word = "";
    /**
     * 1-based page number sent to the server: reset to 1 by a new search or refresh, incremented
     * by onLoadMore, and stepped back when a later page fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any of the injected view fields below are touched.
        x.view().inject(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        list = new ArrayList<>();
        SongChiAdapter = new SongChiAdapter(this, list);
        // The tapped bean is passed as JSON under "jsonData", the key SongChiDetailsActivity reads
        // and parses back into a SongChiBean.
        SongChiAdapter.setOnCustomItemClickListener(data -> {
            Intent intent = new Intent(this, SongChiDetailsActivity.class);
            intent.putExtra("jsonData", gson().toJson(data));
            startActivity(intent);
        });
        lv_list.setAdapter(SongChiAdapter);

        //输入法编辑监听
        edt_search.setHint("请输入标题/作者，例：李清照");
        // Returning true consumes only the search action; any other IME action returns false so
        // its default handling still runs.
        edt_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            //点击了输入法搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyboard();
                word = edt_search.getText().toString().trim();
                page = 1;
                httpSongChi(true, word);
                return true;
            }
            return false;
        });
        // A default word makes the first request return results instead of showing an empty
        // screen.
        word = "李清照";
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
                // Only the button path rejects an empty query; the keyboard search action sends an
                // empty word unchanged.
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
     * 简介：获取宋词列表
     */
    private void httpSongChi(boolean flag, String word) {
        // flag is true only for user searches; refresh and load-more pass false because the
        // refresh layout shows its own header or footer.
        if (flag) {
            CustomDialogLoading.show(this, "加载中..");
        }

        RequestParams requestParams = new RequestParams(api.ApiUrls.at("http://api.tianapi.com/txapi/songci/index"));
        requestParams.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        requestParams.addBodyParameter("num", "10");
        requestParams.addBodyParameter("page", String.valueOf(page));
        requestParams.addBodyParameter("word", word);
        requestParams.addBodyParameter("mode", "1");
        x.http().post(requestParams, new OtherSuperCallBack<List<SongChiBean>>(this,
                new TypeToken<OtherBaseResponse<List<SongChiBean>>>() {
                }) {
            @Override
            public void onRequestSuccess(List<SongChiBean> data) {
                super.onRequestSuccess(data);
                // page is read when the response arrives, not captured when the request was sent;
                // page 1 replaces the rows and later pages append to them.
                if (page == 1) {
                    list.clear();
                }
                // A full page equal to num (10) means more may exist, so load-more stays on. For
                // example, 7 rows marks the last page, while a final page of exactly 10 leaves
                // load-more on for one more request.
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
                if (errorCode == 250 && page == 1) {
                    list.clear();
                    SongChiAdapter.notifyDataSetChanged();
                }
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again, e.g. a failed page 3 sets page back to 2 and the retry requests 3.
                if (page > 1) {
                    page--;
                }
                // Error 250 shows the fixed no-results text. Other codes show the server message.
                // Other than a 250 on page 1, which clears it above, the list is left unchanged.
                if (errorCode == 250) {
                    toaStr("暂无搜索结果");
                } else {
                    toaStr(message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                // The same step-back happens when the request fails in onError instead of through
                // onRequestError.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Closes whichever indicator started this request: the header for refresh or the
                // footer for load-more.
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
        // A refresh starts again from page 1 with the current word, without the loading dialog.
        page = 1;
        httpSongChi(false, word);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request; the error handlers step it back if the page fails.
        page++;
        httpSongChi(false, word);
    }
}
