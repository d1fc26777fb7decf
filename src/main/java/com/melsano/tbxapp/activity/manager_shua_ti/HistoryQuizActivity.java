/*
 * Shows a month calendar of quiz history above a list of records. onCreate binds the views and
 * builds a seven-column calendar grid and the record list. renderCalendar then fills the grid for
 * the current month, and loadHistory fetches that month's records page by page, marking the days
 * that have any. Tapping a day filters the loaded records to that date, and tapping a record opens
 * WebAnswerQuestionsActivity. The two arrow icons step the month, recompute the date range and
 * repeat render then load, while requestSeq drops replies from a load that has been superseded.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.CalendarBean;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.HistoryStBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import api.ApiUrls;
import ui.binding.GridPageBinding;
import ui.binding.ProfileInfoBinding;
import chapterlist.CalendarAdapter;
import chapterlist.HistoryAdapter;
import listener.OnItemClickListener;
import network2.EncryptedTypedCallback;
import app.util2.DateUtils;
import app.util2.DividerItemDecoration;
import app.util2.JsonUtils;
import app.util2.ToastUtil;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 历史答题
 */
@Deprecated
public class HistoryQuizActivity extends BActivity implements View.OnClickListener {
    public static final int ZERO = 0;
    /**
     * Pages of up to 20 records are requested from page 1 until a shorter page arrives, so days
     * are marked from every record of the month.
     */
    public final int pageIndex = 1;
    public final int pageSize = 20;
    /**
     * Bumped once per month load. Each chained page request keeps the value it started with, and a
     * reply whose value no longer matches is ignored, so switching months mid-load cannot mix two
     * months.
     */
    private int requestSeq;
    public GridPageBinding binding;
    public Calendar calendar;
    public int year;    // 年份
    public int month;   // 从0开始
    /**
     * Bounds of the shown month from DateUtils, sent as date_start and date_end; they must be
     * recomputed whenever year or month changes and before loadHistory runs.
     */
    public String startDate;
    public String endDate;
    /**
     * Day-of-month strings without leading zeros. They are rebuilt from every loaded record after
     * each page and compared with each calendar cell's getDay().
     */
    public ArrayList dayLabels;
    public CalendarAdapter calendarAdapter;
    public HistoryAdapter historyAdapter;
    /**
     * Every record of the month loaded so far across pages; the day filter reads only from this
     * list, so a tap before all pages arrive sees only the records received so far.
     */
    public ArrayList<HistoryStBean> historyList;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_history_quiz, null, false);
        // 逐个查找布局中的必需控件，缺失时抛出异常
        int missingId = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbar = ProfileInfoBinding.bind(toolbarView);
            missingId = R.id.icon_one;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_one);
            if (iconOne != null) {
                missingId = R.id.icon_two;
                ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_two);
                if (iconTwo != null) {
                    missingId = R.id.imgNoData;
                    ImageView iconThree = (ImageView) ViewBindings.findChildViewById(view, R.id.imgNoData);
                    if (iconThree != null) {
                        missingId = R.id.rvCalendar;
                        RecyclerView listOne = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCalendar);
                        if (listOne != null) {
                            missingId = R.id.rvRecord;
                            RecyclerView listTwo = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRecord);
                            if (listTwo != null) {
                                missingId = R.id.tvCurrentMonth;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentMonth);
                                if (titleText != null) {
                                    missingId = R.id.tvSelectDate;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectDate);
                                    if (subtitleText != null) {
                                        // GridPageBinding takes the root as a LinearLayout, so the
                                        // layout's root must be one or this cast fails.
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new GridPageBinding(root, toolbar, iconOne, iconTwo, iconThree, listOne, listTwo, titleText, subtitleText);
                                        setContentView(root);

                                        binding.toolbar.titleText.setText("历史答题");
                                        binding.toolbar.divider.setVisibility(View.GONE);

                                        binding.iconOne.setOnClickListener(this);
                                        binding.iconTwo.setOnClickListener(this);

                                        // Created before the adapters and the first load, since
                                        // the click handler and the network callback both read
                                        // them.
                                        dayLabels = new ArrayList<>();
                                        historyList = new ArrayList<>();

                                        calendar = Calendar.getInstance();
                                        year = calendar.get(Calendar.YEAR);
                                        month = calendar.get(Calendar.MONTH);
                                        calendar.get(Calendar.DAY_OF_MONTH);
                                        binding.subtitleText.setText(DateUtils.format(System.currentTimeMillis(), "yyyy年MM月dd日"));

                                        startDate = DateUtils.startOfMonth(year, month);
                                        endDate = DateUtils.endOfMonth(year, month);

                                        calendarAdapter = new CalendarAdapter();
                                        // Clears the flag on every cell, sets it only on the
                                        // tapped one, and refreshes all cells with a payload,
                                        // which RecyclerView passes to the three-argument
                                        // onBindViewHolder.
                                        calendarAdapter.itemClickListener = new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                CalendarBean bean = calendarAdapter.getItem(position);

                                                for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
                                                    calendarAdapter.getItem(i).setSelect(false);
                                                }
                                                calendarAdapter.getItem(position).setSelect(true);
                                                calendarAdapter.notifyItemRangeChanged(ZERO, calendarAdapter.getItemCount(), "");

                                                binding.subtitleText.setText(bean.getDay2());

                                                // A record belongs to the tapped day when its
                                                // getDateS() equals the cell's getDay2(), so both
                                                // must use the same date format.
                                                ArrayList<HistoryStBean> selectHistoryList = new ArrayList<>();
                                                for (HistoryStBean sBean : historyList) {
                                                    if (sBean.getDateS().equals(bean.getDay2())) {
                                                        selectHistoryList.add(sBean);
                                                    }
                                                }
                                                historyAdapter.setData(selectHistoryList);

                                                if (selectHistoryList.size() == 0) {
                                                    binding.iconThree.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.iconThree.setVisibility(View.GONE);
                                                }
                                            }
                                        };
                                        binding.listOne.setAdapter(calendarAdapter);
                                        // Seven columns, one per weekday, which the leading blanks
                                        // from renderCalendar line up with.
                                        binding.listOne.setLayoutManager(new GridLayoutManager(currentActivity, 7));

                                        historyAdapter = new HistoryAdapter();
                                        historyAdapter.itemClickListener = new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                HistoryStBean hBean = historyAdapter.getItem(position);
                                                // Only an empty catalog_ids is caught here; the
                                                // value is then read with Integer.parseInt, which
                                                // accepts a single integer only.
                                                if (TextUtils.isEmpty(hBean.getCatalog_ids())) {
                                                    ToastUtil.show("数据异常");
                                                    return;
                                                }
                                                WebAnswerQuestionsActivity.launch(currentActivity,
                                                    String.valueOf(hBean.getTextbook_id()),
                                                    Integer.parseInt(hBean.getCatalog_ids()),
                                                    hBean.getCatalog_names(),
                                                    hBean.getRange_key(),
                                                    "0");
                                            }
                                        };
                                        binding.listTwo.setAdapter(historyAdapter);
                                        binding.listTwo.setLayoutManager(new LinearLayoutManager(this));
                                        binding.listTwo.addItemDecoration(new DividerItemDecoration(this, 0.5f, R.color.line));

                                        // The grid must hold this month's cells before the reply
                                        // arrives, because loadHistory marks days on those cell
                                        // objects.
                                        renderCalendar();
                                        loadHistory();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, and
        // getResourceName turns it into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Rebuilds the grid for year and the field month from scratch: blank cells up to the weekday
     * of the 1st, then one cell per day. The cells are new objects, so earlier history marks and
     * the selection are gone until loadHistory marks days again.
     */
    public final void renderCalendar() {
        binding.titleText.setText(String.valueOf(year)
            .concat("年")
            .concat(String.valueOf(month + 1))
            .concat("月"));

        // 月初之前补空位
        final ArrayList<CalendarBean> month = new ArrayList<>();

        // The local list named month shadows the field, which is why the field is read as
        // this.month in this method.
        Calendar firstDay = Calendar.getInstance();
        firstDay.set(year, this.month, 1);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so the blank count is that value
        // minus one; a month starting on Wednesday (4) gets 3 blanks and each row starts on
        // Sunday.
        int firstDayIndex = firstDay.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < firstDayIndex - 1; i++) {
            month.add(new CalendarBean("", ZERO));  // 空的占位符
        }

        int dateS = DateUtils.daysInMonth(year, this.month);
        for (int i = 1; i <= dateS; i++) {
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.set(Calendar.YEAR, year);
            dayCalendar.set(Calendar.MONTH, this.month);
            dayCalendar.set(Calendar.DAY_OF_MONTH, i);
            dayCalendar.set(Calendar.HOUR, 0);
            dayCalendar.set(Calendar.MINUTE, 0);
            dayCalendar.set(Calendar.SECOND, 0);
            dayCalendar.set(Calendar.MILLISECOND, 0);
            String dayS = DateUtils.format(dayCalendar.getTimeInMillis(), "yyyy-MM-dd");
            // String.valueOf(i) has no leading zero, as with the day labels loadHistory builds,
            // and the second value is the full yyyy-MM-dd date.
            month.add(new CalendarBean(String.valueOf(i), dayS, ZERO));
        }

        calendarAdapter.setData(month);
        JsonUtils.logObject(month);
    }

    /**
     * Starts a fresh month load at page 1 under a new sequence number; a chain still running for
     * the old number stops at its next reply.
     */
    public final void loadHistory() {
        loadHistory(pageIndex, ++requestSeq);
    }

    /**
     * Posts one page of the current startDate to endDate range; addEncryptedBody from BActivity
     * turns the map of userkey, range, page and limit into the request body.
     */
    private void loadHistory(final int page, final int seq) {
        final RequestParams params = new RequestParams(ApiUrls.xkwHistoryListUrl);
        final HashMap<String, Object> map = new HashMap<>();
        map.put("userkey", UserPrefs.getUserKey());
        map.put("date_start", startDate);
        map.put("date_end", endDate);
        map.put("page", page);
        map.put("limit", pageSize);
        addEncryptedBody(params, map);
        JsonUtils.logObject(map);

        x.http().post(params, new EncryptedTypedCallback<Lists<HistoryStBean>>(currentActivity, params.getUri(), new TypeToken<BRes<Lists<HistoryStBean>>>() {
        }) {
            @Override
            public void onRequestSuccess(String status, String message, Lists<HistoryStBean> data) {
                // An empty result shows the empty-state icon. The first page replaces existing
                // records and later pages are appended.
                if (seq != requestSeq) {
                    return;
                }
                if (page == pageIndex) {
                    historyList.clear();
                }
                historyList.addAll(data.getLists());
                if (historyList.size() == 0) {
                    binding.iconThree.setVisibility(View.VISIBLE);
                } else {
                    binding.iconThree.setVisibility(View.GONE);
                }

                // The adapter gets a copy, so clearing historyList on a later first page does not
                // change the list handed to it.
                historyAdapter.setData(new ArrayList<>(historyList));

                // Labels are rebuilt from all records gathered so far, not just this page, so days
                // from earlier pages are marked again.
                dayLabels.clear();
                for (HistoryStBean bean : historyList) {
                    // Only 19-character values, the length of yyyy-MM-dd HH:mm:ss, are used. The
                    // day part is parsed to an int and back, so a date ending in -09 gives "9".
                    if (!TextUtils.isEmpty(bean.getDate_added()) && bean.getDate_added().length() == 19) {
                        String day = String.valueOf(Integer.parseInt(bean.getDate_added().substring(0, 10).split("-")[2]));
                        dayLabels.add(day);
                    }
                }
                // Java 8 的新功能，对 List 去重
                List distinctElements = (List) dayLabels.stream()
                    .distinct()
                    .collect(Collectors.toList());

                // 标记有答题记录的日期
                for (int i = 0; i < distinctElements.size(); i++) {
                    // Marks are only ever set to true here; a cell loses its mark only when
                    // renderCalendar replaces the cells.
                    for (int j = 0; j < calendarAdapter.getItemCount(); j++) {
                        if (((String) distinctElements.get(i)).equals(calendarAdapter.getItem(j).getDay())) {
                            calendarAdapter.getItem(j).setHaveHistory(true);
                        }
                    }
                }
                calendarAdapter.notifyItemRangeChanged(ZERO, calendarAdapter.getItemCount(), "");
                // A full page of 20 asks for the next page under the same seq, and a shorter page
                // ends the chain; when the month holds a multiple of 20 records, the last request
                // returns an empty page.
                if (data.getLists().size() == pageSize) {
                    loadHistory(page + 1, seq);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.icon_one) {
            // month is zero-based, so stepping back from January (0) wraps to the previous year.
            if (month > 0) {
                --month;
            } else {
                --year;
                month = 11; // 11 表示 12 月
            }
            // Range, grid and load are redone in the same order as in onCreate, so the request
            // asks for the new month and its marks land on the new cells.
            startDate = DateUtils.startOfMonth(year, month);
            endDate = DateUtils.endOfMonth(year, month);
            renderCalendar();
            loadHistory();
        } else if (id == R.id.icon_two) {
            // Stepping forward from December (11) wraps to January (0) of the next year.
            if (month < 11) {
                ++month;
            } else {
                ++year;
                month = 0;
            }
            startDate = DateUtils.startOfMonth(year, month);
            endDate = DateUtils.endOfMonth(year, month);
            renderCalendar();
            loadHistory();
        }
    }
}
