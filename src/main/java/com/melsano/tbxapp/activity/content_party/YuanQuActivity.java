/*
 * Lists YuanQu search results with pull-to-refresh and load-more, ten items per page. loadData
 * posts key, num, page and word with xUtils and hands the reply to YuanQuListCallback typed as
 * OtherBaseResponse<List<YuanQuBean>>. The page and keyword fields are the paging state that
 * refresh, load-more and search set before each call. Tapping an item opens YuanQuDetailsActivity
 * with the item as JSON.
 */
package com.melsano.tbxapp.activity.content_party;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;
import com.melsano.tbxapp.activity.content_party.bean.YuanQuBean;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

import app.poetry.YuanQuAdapter;
import ui.binding.ActivitySearchBinding;
import app.util2.ToastUtil;

public class YuanQuActivity extends BActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Static entry point, so callers need not build the Intent themselves.
     */
    public static void startYuanQuActivity(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, YuanQuActivity.class));
    }

    public ActivitySearchBinding binding;
    public YuanQuAdapter adapter = null;

    public static final int backAction = 0;

    /**
     * Last searched term; refresh and load-more reuse it so every page matches the current search.
     */
    public String keyword = "";
    /**
     * Page number sent with each request: starts at 1, reset to 1 by refresh and new searches,
     * raised by load-more.
     */
    public int page = 1;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // 绑定搜索框点击事件
        binding.clearButton.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        adapter = new YuanQuAdapter(this);
        // The tapped item is serialized with the shared Gson under "jsonData", which
        // YuanQuDetailsActivity parses back into a YuanQuBean.
        adapter.listener = item -> startActivity(new android.content.Intent(this, YuanQuDetailsActivity.class).putExtra("jsonData", com.melsano.tbxapp.App.instance.gson.toJson(item)));
        binding.listView.setAdapter(adapter);

        binding.searchInput.setHint("请输入标题/作者，例：天净沙");
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        // 默认查询
        keyword = "天净沙";
        // The first load shows the loading dialog; refresh and load-more pass false, since the
        // refresh layout shows its own header or footer.
        loadData(keyword, true);
    }

    public final void loadData(String word, boolean show) {
        if (show) {
            showLoadingWithMessage("加载中..");
        }

        String url = api.ApiUrls.at("http://api.tianapi.com/txapi/yuanqu/index");
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("key", "YOUR_TIANAPI_KEY");
        // num and page together pick the page; page is read from the field here, so callers update
        // it before calling.
        requestParams.addBodyParameter("num", "10");
        requestParams.addBodyParameter("page", String.valueOf(page));
        requestParams.addBodyParameter("word", word);

        // The anonymous subclass keeps the nested generic type so the callback can parse a list of
        // YuanQuBean.
        TypeToken<OtherBaseResponse<List<YuanQuBean>>> type = new TypeToken<OtherBaseResponse<List<YuanQuBean>>>() {
        };

        x.http().post(requestParams, new YuanQuListCallback(this, this, type));
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request goes out, because loadData reads it while building
        // the parameters.
        page++;
        loadData(keyword, false);
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData(keyword, false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicking the search box runs the search; empty or whitespace-only input only shows a
        // toast and keeps the previous keyword and page.
        if (id == R.id.edtSearch) {
            hideKeyboard();
            String wd = binding.searchInput.getText().toString().trim();
            if (TextUtils.isEmpty(wd)) {
                ToastUtil.show("请输入搜索关键词");
                return;
            }
            // Trimming again through SearchTextHelper gives the same value as wd.
            keyword = SearchTextHelper.getTrimmedText(binding.searchInput);
            page = 1;
            loadData(keyword, true);
        } else if (id == R.id.imgBack){
            finish();
        }
    }
}
