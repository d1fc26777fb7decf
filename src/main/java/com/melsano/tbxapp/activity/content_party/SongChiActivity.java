/*
 * Lists ci poems from a remote endpoint, ten per page, searchable by title or author. loadData
 * posts the word, the current pageNum and mode 1, and hands the response with a Gson type token
 * for a list of SongChiBean to SongChiRequestCallback. onClick, onStart2 and onFinish update the
 * shared keyword and pageNum before reloading, and onCreate opens on a default author with the
 * loading dialog.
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
import com.melsano.tbxapp.activity.content_party.bean.SongChiBean;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

import ui.binding.ActivitySearchBinding;
import app.poetry.SongChiAdapter;
import refresh.listener.RefreshLifecycleListener;
import app.util2.ToastUtil;

/**
 * The type Song chi activity.
 */
public class SongChiActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

	public static void startSongChiActivity(android.content.Context context) {
		context.startActivity(new android.content.Intent(context, SongChiActivity.class));
	}

	public ActivitySearchBinding binding;
	public SongChiAdapter adapter = null;
	public String keyword = "";
	/**
	 * One-based page sent on each request; onStart2 raises it by one, and onFinish or a new search
	 * sets it back to 1.
	 */
	public int pageNum = 1;

	/**
	 * isShowMessage only controls whether the loading dialog is opened; reloads from onStart2 and
	 * onFinish pass false.
	 */
	public final void loadData(String word, boolean isShowMessage) {
		if (isShowMessage) {
			showLoadingWithMessage("加载中..");
		}
		String url = api.ApiUrls.at("http://api.tianapi.com/txapi/songci/index");
		RequestParams request = new RequestParams(url);
		request.addBodyParameter("key", "YOUR_TIANAPI_KEY");
		request.addBodyParameter("num", "10");
		request.addBodyParameter("page", String.valueOf(pageNum));
		request.addBodyParameter("word", word);
		request.addBodyParameter("mode", "1");
		x.http().post(request,
				new SongChiRequestCallback(this, this, new TypeToken<OtherBaseResponse<List<SongChiBean>>>() {
				}));
	}

	@Override
	public final void onStart2() {
		// Advances before loading, so the request asks for the next page of the same keyword; from
		// 1 this sends page 2.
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
			// The trimmed input only decides whether to search; a blank or all-space entry shows a
			// prompt and keeps the old keyword and page.
			String s = binding.searchInput.getText().toString().trim();
			if (TextUtils.isEmpty(s)) {
				ToastUtil.show("请输入搜索关键词");
			} else {
				keyword = SearchTextHelper.getTrimmedText(binding.searchInput);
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
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
		binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
		adapter = new SongChiAdapter(this);
		binding.listView.setAdapter(adapter);
		binding.searchInput.setHint("请输入标题/作者，例：李清照");
		binding.searchInput.setOnEditorActionListener(
				new SongChiEditorActionListener(this));
		keyword = "李清照";
		loadData("李清照", true);
	}
}
