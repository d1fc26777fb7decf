/*
 * Lists practice records dated from thirty days before to thirty days after today, twenty per
 * page, with refresh and load-more. onStart2 advances page and onFinish resets it, and both call
 * loadHistory. Its callback replaces the list on page 1 and appends on later pages. page is the
 * only paging state and is rolled back when a later page fails. Tapping a record opens its answer
 * history.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsHistoryBean;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.melsano.tbxapp.activity.manager_brush_questions.adapter.QuestionsHistoryAdapter;
import network2.RequestCallback;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.RefreshListHeaderBinding;

public class QuestionsHistoryActivity extends BActivity implements RefreshLifecycleListener {

	// MARK: - refresh
	@Override
	public void onStart2() {
		// Advance first so the request fetches the next page and onResult appends rather than
		// replaces.
		page++;
		loadHistory();
	}

	@Override
	public void onFinish() {
		// Back to the first page so onResult replaces the list and re-evaluates the empty hint.
		page = START_PAGE;
		loadHistory();
	}

	// MARK: - data
	private static final int START_PAGE = 1;
	public final int pageSize = 20;
	public RefreshListHeaderBinding binding;
	public QuestionsHistoryAdapter adapter;
	public BrushQuestionsServer server;
	public int page = START_PAGE;

	public final void loadHistory() {
		// 查询前后30天内的刷题记录
		Calendar startCalendar = Calendar.getInstance();
		// Calendar is lenient by default, so leaving the year's day range rolls into the
		// neighbouring year: on day 10, setting day -20 lands in the previous December.
		startCalendar.set(Calendar.DAY_OF_YEAR, startCalendar.get(Calendar.DAY_OF_YEAR) - 30);
		Date startTime = startCalendar.getTime();
		String startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(startTime);
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.set(Calendar.DAY_OF_YEAR, endCalendar.get(Calendar.DAY_OF_YEAR) + 30);
		Date endTime = endCalendar.getTime();
		String endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(endTime);
		Log.e(null, endDate);
		server.loadQuestionsHistory(startDate, endDate, String.valueOf(page), String.valueOf(pageSize),
				new RequestCallback<QuestionsHistoryBean>() {
					@Override
					public void onStart() {
						// Stops whichever indicator is running, refresh or load-more.
						if (binding.refreshLayout.isRefreshing()) {
							binding.refreshLayout.finishRefresh();
						}
						if (binding.refreshLayout.isLoading()) {
							binding.refreshLayout.finishLoadMore();
						}
					}

					@Override
					public void onResult(QuestionsHistoryBean result) {
						// Page 1 replaces the data and shows the empty hint only when there are no
						// records. Later pages are appended and leave the hint as it was.
						if (page == START_PAGE) {
							adapter.setNewData(result.getLists());
							if (result.getLists().size() == 0) {
								binding.textView.setVisibility(View.VISIBLE);
							} else {
								binding.textView.setVisibility(View.GONE);
							}
						} else {
							adapter.addData(result.getLists());
						}
					}

					@Override
					public void onFailure(String errMsg) {
						// Undo the increment from onStart2 so the next load-more asks for the same
						// page again; page never drops below START_PAGE.
						if (page > START_PAGE) {
							page--;
						}
					}
				}
		);
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = RefreshListHeaderBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.header.avatarImage.setOnClickListener(new ActionClickListener(this, 0));
		setStatusBarDark();
		binding.header.subtitleText.setText("历史刷题记录");

		// 空数据提示
		binding.textView.setVisibility(View.GONE);

		// init
		server = new BrushQuestionsServer(this);
		adapter = new QuestionsHistoryAdapter(this);
		binding.listView.setAdapter(adapter);
		// Each row opens the answer history of its record, identified by the record's range key,
		// under a fixed title.
		binding.listView.setOnItemClickListener((parent, view, position, id) -> {
			QuestionsHistoryBean.ItemBean item = adapter.getItem(position);
			Context context = currentActivity;
			String rangeKey = item.getRange_key();
			Intent intent = new Intent(context, AnswerHistoryActivity.class);
			intent.putExtra("title", "章节练习");
			intent.putExtra("rangeKey", rangeKey);
			context.startActivity(intent);
		});

		// 开启下拉刷新
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
		binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
		loadHistory();
	}


}
