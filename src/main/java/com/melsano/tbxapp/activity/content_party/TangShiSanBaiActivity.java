/*
 * Lists Tang poems from a remote endpoint, ten per page, searchable by title or author. loadData
 * posts the word and pageNum and passes the response, typed by a Gson token as a list of
 * TangShiSanBaiModel, to TangShiSanBaiRequestCallback. Item clicks on the adapter go to
 * TangShiSanBaiItemClickListener. onClick, onStart2 and onFinish share keyword and pageNum, and
 * onCreate starts with a default author.
 */
package com.melsano.tbxapp.activity.content_party;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

import ui.binding.ActivitySearchBinding;
import app.poetry.TangShiSanBaiAdapter;
import refresh.listener.RefreshLifecycleListener;
import app.util2.ToastUtil;

/**
 * The type Tang shi san bai activity.
 */
public class TangShiSanBaiActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

	public static void launch(android.content.Context context) {
		context.startActivity(new android.content.Intent(context, TangShiSanBaiActivity.class));
	}

	public ActivitySearchBinding binding;
	public TangShiSanBaiAdapter adapter = null;
	public String keyword = "";
	/**
	 * Starts at 1; onStart2 adds one before loading, while onFinish and each accepted search set
	 * it back to 1.
	 */
	public int pageNum = 1;

	public final void loadData(String word, boolean isShowMessage) {
		if (isShowMessage) {
			showLoadingWithMessage("加载中..");
		}
		String url = api.ApiUrls.at("http://api.tianapi.com/txapi/poetry/index");
		RequestParams request = new RequestParams(url);

		request.addHeader("Accept", "image/gif.image/jpeg.*/*");
		request.addBodyParameter("key", "YOUR_TIANAPI_KEY");
		request.addBodyParameter("num", "10");
		// Sent as text; after three onStart2 calls from a fresh search this is 4.
		request.addBodyParameter("page", String.valueOf(pageNum));
		request.addBodyParameter("word", word);
		x.http().post(request,
				new TangShiSanBaiRequestCallback(this, this, new TypeToken<OtherBaseResponse<List<TangShiSanBaiModel>>>() {
				}));
	}

	@Override
	public final void onStart2() {
		pageNum++;
		loadData(keyword, false);
	}

	@Override
	public final void onFinish() {
		pageNum = 1;
		loadData(keyword, false);
	}

	@Override
	public void onClick(final View v) {
		int id = v.getId();
		if (id == R.id.imgBack) {
			finish();
		} else if (id == R.id.tvSearch) {
			hideKeyboard();
			// Only a nonblank trimmed entry starts a search; blank input shows a prompt and leaves
			// keyword and pageNum unchanged.
			String s = binding.searchInput.getText().toString().trim();
			if (TextUtils.isEmpty(s)) {
				ToastUtil.show("请输入搜索关键词");
			} else {
				keyword = SearchTextHelper.getTrimmedText(binding.searchInput);
				// Without this reset, a new term would start at the page reached by the previous
				// one.
				pageNum = 1;
				loadData(keyword, true);
			}
		}
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySearchBinding.inflate(getLayoutInflater());
		setContentView(binding.rootView);
		binding.clearButton.setOnClickListener(this);
		binding.emptyText.setOnClickListener(this);
		setStatusBarDark();
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
		binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
		adapter = new TangShiSanBaiAdapter(this);
		adapter.listener = new TangShiSanBaiItemClickListener(this);
		binding.listView.setAdapter(adapter);
		binding.searchInput.setOnEditorActionListener(
				new TangShiSanBaiEditorActionListener(this));
		binding.searchInput.setHint("请输入标题/作者，例：李白");
		// keyword matches the default term of the first load, so reloads before any search repeat
		// it.
		keyword = "李白";
		loadData("李白", true);
		postTag("唐诗宋词");
	}

}
