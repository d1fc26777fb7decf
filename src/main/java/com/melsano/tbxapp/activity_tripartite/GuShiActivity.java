/*
 * Searches stories by name through a paged POST to a third-party text API, ten per page, and lists
 * them; tapping a story opens a details screen with that item serialized to JSON. Keyboard search,
 * the search button and refresh reset to page 1, and load more raises the page before the request.
 * Each successful response decides whether load more stays on: a full page of ten enables it, and
 * a shorter one disables it. When a request fails while the page is above 1, onFinished steps the
 * page back so the same page is requested again next time.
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
import com.melsano.tbxapp.activity_tripartite.adapter.GuShiAdapter;
import com.melsano.tbxapp.activity.content_party.bean.GuShiBean;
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

@ContentView(R.layout.activity_tang_shi_san_bai)
public class GuShiActivity extends BaseAppCompatActivity implements OnRefreshLoadMoreListener {
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.edt_search)
    private CustomEditText edt_search;

    private GuShiAdapter SongChiAdapter = null;
    private List<GuShiBean> list = null;
    private String word = "";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        // Whether load more is on is decided later by each successful response.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        list = new ArrayList<>();
        SongChiAdapter = new GuShiAdapter(this, list);
        SongChiAdapter.setOnCustomItemClickListener(new GuShiAdapter.OnCustomItemClickListener() {
            @Override
            public void OnItemClick(GuShiBean bean) {
                Intent intent = new Intent(GuShiActivity.this, YuanQuDetailsActivity.class);
                // The whole bean travels as a JSON string under the key jsonData, built with the
                // base class's gson instance.
                intent.putExtra("jsonData", gson().toJson(bean));
                startActivity(intent);
            }
        });
        lv_list.setAdapter(SongChiAdapter);

        edt_search.setHint("请输入故事名称，例《掩耳盗铃》");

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
        // Default keyword loaded on first open, the same one given as the example in the hint.
        word = "掩耳盗铃";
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
                if (TextUtils.isEmpty(edt_search.getText().toString().trim())) {
                    toaStr("请输入搜索关键词");
                    return;
                }
                word = edt_search.getText().toString().trim();
                // Resetting to page 1 makes the response replace the list and restarts the page
                // count.
                page = 1;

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
        // User-started searches show the loading dialog; refresh and load more rely on the refresh
        // layout's own indicator.
        if (isDialog) {
            CustomDialogLoading.show(this, "加载中..");
        }
        RequestParams params = new RequestParams(api.ApiUrls.at("http://api.tianapi.com/txapi/story/index"));
        params.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        // num and page together pick the slice of results; for example, page 3 at 10 per page asks
        // for the third group of ten.
        params.addBodyParameter("num", "10");
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("word", word);

        x.http().post(params, new OtherSuperCallBack<List<GuShiBean>>(this, new TypeToken<OtherBaseResponse<List
                <GuShiBean>>>() {
        }) {
            // Each call creates a new callback, so this flag belongs to one request; onFinished
            // reads it to tell success from failure.
            private boolean succeeded = false;

            @Override
            public void onRequestSuccess(List<GuShiBean> list) {
                super.onRequestSuccess(list);
                succeeded = true;
                if (page == 1) {
                    GuShiActivity.this.list.clear();
                }
                // A page as large as the requested 10 may have more after it, so load more is
                // enabled. For example, 7 items marks the last page and load more is disabled;
                // page 1 with exactly 10 items still enables it.
                if (list.size() == 10) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
                GuShiActivity.this.list.addAll(list);
                SongChiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // On 250, page 1 empties the list so results for another keyword are not left on
                // screen. On any error the load-more setting keeps whatever the last success set.
                if (code == 250) {
                    if (page == 1) {
                        GuShiActivity.this.list.clear();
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
                // A failed load-more steps the page back so the next attempt asks for it again.
                if (!succeeded && page > 1) {
                    // For example, load more moves page from 2 to 3; if that request fails, page
                    // returns to 2 and the next load more asks for 3 again.
                    page--;
                }
                // Both checks run after success or failure, so any running refresh or load
                // animation is stopped.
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
        // Refresh reloads page 1 of the current keyword, and on success the new results replace
        // the list.
        page = 1;
        httpSongChi(false, word);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so httpSongChi sends the new page number; onFinished lowers it
        // again if the request fails.
        page++;
        httpSongChi(false, word);
    }
}
