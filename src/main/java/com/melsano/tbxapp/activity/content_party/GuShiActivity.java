/*
 * Lists stories from a remote endpoint, ten per page, with search by story name. loadData posts
 * the word and the current pageNum and passes the response, typed by a Gson token as a list of
 * GuShiBean, to GuShiRequestCallback. onClick, onStart2 and onFinish share keyword and pageNum:
 * searches and onFinish reset the page to 1, onStart2 advances it, and each reload reuses the
 * stored keyword.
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
import com.melsano.tbxapp.activity.content_party.bean.GuShiBean;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

import ui.binding.ActivitySearchBinding;
import app.poetry.GuShiAdapter;
import refresh.listener.RefreshLifecycleListener;
import app.util2.ToastUtil;

/**
 * The type GuShi activity.
 */
public class GuShiActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

	public static void startGuShiActivity(android.content.Context context) {
		context.startActivity(new android.content.Intent(context, GuShiActivity.class));
	}

	public ActivitySearchBinding binding;
	public GuShiAdapter adapter = null;
	public String keyword = "";
	/**
	 * One-based page number sent with every request; for example, after two onStart2 calls from
	 * the start it is 3.
	 */
	public int pageNum = 1;

	public final void loadData(String word, boolean isShowMessage) {
		if (isShowMessage) {
			showLoadingWithMessage("加载中..");
		}
		String url = api.ApiUrls.at("http://api.tianapi.com/txapi/story/index");
		RequestParams request = new RequestParams(url);
		request.addBodyParameter("key", "YOUR_TIANAPI_KEY");
		request.addBodyParameter("num", "10");
		// page carries pageNum, so callers must set it before calling; searches reset it to 1
		// first.
		request.addBodyParameter("page", String.valueOf(pageNum));
		request.addBodyParameter("word", word);
		x.http().post(request,
				new GuShiRequestCallback(this, this, new TypeToken<OtherBaseResponse<List<GuShiBean>>>() {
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
			String s = binding.searchInput.getText().toString().trim();
			if (TextUtils.isEmpty(s)) {
				ToastUtil.show("请输入搜索关键词");
			} else {
				keyword = SearchTextHelper.getTrimmedText(binding.searchInput);
				// Resetting to 1 makes a new search start at its first page instead of continuing
				// the previous term's page.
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
		adapter = new GuShiAdapter(this);
		binding.listView.setAdapter(adapter);
		binding.searchInput.setHint("请输入故事名称，例《掩耳盗铃》");
		binding.searchInput.setOnEditorActionListener(
				new GuShiEditorActionListener(this));
		// The first load sends an empty word and skips the loading dialog.
		keyword = "";
		loadData("", false);
	}

}
