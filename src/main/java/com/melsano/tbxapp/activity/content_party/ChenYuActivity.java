/*
 * Shows a searchable list of idiom entries. Each search posts the term to a remote endpoint and
 * hands the response, with a Gson type token for a list of ChenYuModel, to ChenYuRequestCallback.
 * onCreate wires the shared search layout, the refresh layout and the adapter, then loads a
 * default term with the loading dialog. The keyword and pageNum fields are shared state that
 * onClick, onStart2 and onFinish update before calling loadData again.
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
import com.melsano.tbxapp.activity.content_party.bean.ChenYuModel;
import com.melsano.tbxapp.activity.content_party.bean.OtherBaseResponse;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

import ui.binding.ActivitySearchBinding;
import app.poetry.ChenYuAdapter;
import refresh.listener.RefreshLifecycleListener;
import app.util2.ToastUtil;

/**
 * The type Chen yu activity.
 */
public class ChenYuActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

	/**
	 * Starts this screen from any Context; no extras are passed, so it opens on its default term.
	 */
	public static void launch(android.content.Context context) {
		context.startActivity(new android.content.Intent(context, ChenYuActivity.class));
	}

	public ActivitySearchBinding binding;
	public ChenYuAdapter adapter = null;
	/**
	 * Last submitted search term, reused by onStart2 and onFinish so reloads repeat the same
	 * query.
	 */
	public String keyword = "";
	public int pageNum = 1;

	/**
	 * Builds a POST with a fixed batch size of 30, mode 1 and the given word; pageNum is not part
	 * of this request. The loading dialog opens only when isShowMessage is true.
	 */
	public final void loadData(String word, boolean isShowMessage) {
		if (isShowMessage) {
			showLoadingWithMessage("加载中..");
		}
		String url = api.ApiUrls.at("http://api.tianapi.com/txapi/chengyu/index");
		RequestParams request = new RequestParams(url);
		request.addBodyParameter("key", "YOUR_TIANAPI_KEY");
		request.addBodyParameter("num", "30");
		request.addBodyParameter("word", word);
		request.addBodyParameter("mode", "1");
		x.http().post(request,
				new ChenYuRequestCallback(this, this, new TypeToken<OtherBaseResponse<List<ChenYuModel>>>() {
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
				// The stored keyword comes from SearchTextHelper rather than from s, which only
				// gates the empty check.
				keyword = SearchTextHelper.getTrimmedText(binding.searchInput);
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
		// Load-more is switched off for this list, so only the refresh side of the layout stays
		// active.
		binding.refreshLayout.setEnableLoadMore(false);
		adapter = new ChenYuAdapter(this);
		adapter.listener = new ChenYuAdapter.ChenYuListener() {};
		binding.listView.setAdapter(adapter);
		binding.searchInput.setHint("请输入关键词");
		binding.searchInput.setOnEditorActionListener(
				new ChenYuEditorActionListener(this));
		// This hint replaces the one set a few lines above.
		binding.searchInput.setHint("请输入关键字词，例：才高八斗");
		keyword = "才高八斗";
		loadData("才高八斗", true);
		postTag("成语大全");
	}
}
