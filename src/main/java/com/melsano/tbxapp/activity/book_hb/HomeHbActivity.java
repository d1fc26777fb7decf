/*
 * Builds the picture-book home screen: two grids filled from HttpHbServer, plus buttons that open
 * the limited-free, classify, English, ranking, search and two "more" listing screens. onCreate
 * requires fifteen views and picks a 3- or 5-column layout from the screen size, setting pageSize
 * to match. It then sends two page requests, one with "70" through HomeLatestCallback and one with
 * an empty third argument through HomeRankCallback. onStart2 pages only the second request.
 * Pull-down refresh is switched off and onFinish does nothing. Clicks on the header and "more"
 * views reach onClick, which dispatches on the view ID.
 */
package com.melsano.tbxapp.activity.book_hb;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import book.hb.listeners.HomeItemClickListener;
import book.hb.listeners.HomeLatestCallback;
import book.hb.listeners.HomeRankCallback;
import book.hb.listeners.HomeRecommendItemClickListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.http.HttpHbServer;
import com.melsano.tbxapp.widget.MyGridView;

import daltenix.adapter.DalteNixGridAdapter;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.HomeHbBinding;

import app.util2.DeviceUtils;
import app.util2.DisplayUtils;

import androidx.viewbinding.ViewBindings;

/**
 * Serves as both the click listener and the refresh/load-more listener, so both kinds of event
 * land on this one instance.
 */
public class HomeHbActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {
    public static final int DEFAULT = 0;
    public HomeHbBinding binding;

    public HttpHbServer hbServer = null;
    /**
     * Feeds latestGrid, while listAdapter feeds recommendGrid; both are built with the same two
     * size values in onCreate.
     */
    public DalteNixGridAdapter gridAdapter = null;
    public DalteNixGridAdapter listAdapter = null;
    /**
     * Page used for the "70" request. Only page advances, so that request is sent once and never
     * paged.
     */
    public final int topPage = 1;
    public int page = 1;  // 页码
    /**
     * onCreate overwrites this initial 9 with 9 or 30 before any request is sent, so every request
     * uses the screen-dependent size.
     */
    public int pageSize = 9;  // 每页的显示数量

    @Override
    public final void onStart2() {  // 上拉加载更多
        // Asks for the next page of the request without "70"; topPage stays 1, so the "70" request
        // is never repeated here.
        page++;
        hbServer.getDalteNixList(page, pageSize, "", "", new HomeRankCallback(this));
    }

    /**
     * Left empty; onCreate disables pull-down refresh with setEnableRefresh(false).
     */
    @Override
    public final void onFinish() {
    }

    @Override
    public void onClick(View v) {
        // Only views given this listener in onCreate arrive here. Any other ID falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvHbFree:  // 限时免费
                // Passes the same "70" and true as the 今日免费 case below, so both buttons open
                // HbClassifyOnlyActivity with identical arguments apart from the title.
                HbClassifyOnlyActivity.launch(currentActivity, "限时免费", "70", true);
                break;
            case R.id.tvHbClassify:  // 分类
                ActivityLauncher.startActivity(currentActivity, HbClassifyActivity.class);
                break;
            case R.id.tvHbEnglish:  // 英语专辑
                // Passes an empty second argument and false, the same pair as the 精品绘本 case, so
                // those two differ only by title.
                HbClassifyOnlyActivity.launch(currentActivity, "英语专辑", "", false);
                break;
            case R.id.tvHbRanking:  // 排行榜
                ActivityLauncher.startActivity(currentActivity, HbRankActivity.class);
                break;
            case R.id.tvMfMore:  // 今日免费
                HbClassifyOnlyActivity.launch(currentActivity, "今日免费", "70", true);
                break;
            case R.id.tvScMore:  // 精品绘本
                HbClassifyOnlyActivity.launch(currentActivity, "精品绘本", "", false);
                break;
            case R.id.tvSearch:  // 点击搜索
                ActivityLauncher.startActivity(currentActivity, HbSearchActivity.class);
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 手动查找布局中的视图，缺少任一视图时抛出异常
        View view = getLayoutInflater().inflate(R.layout.activity_home_hb, null, false);
        // id follows each of the fifteen lookups, so the exception names the first missing view.
        // For example, if every view through imgTopBanner is found but llTopAllBtn is not, the
        // message names llTopAllBtn.
        int id = R.id.gridSc;
        MyGridView recommendGrid = (MyGridView) ViewBindings.findChildViewById(view, R.id.gridSc);
        if (recommendGrid != null) {
            id = R.id.gridViewHb;
            MyGridView latestGrid = (MyGridView) ViewBindings.findChildViewById(view, R.id.gridViewHb);
            if (latestGrid != null) {
                id = R.id.imgBack;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                if (backButton != null) {
                    id = R.id.imgTopBanner;
                    ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgTopBanner);
                    if (bannerImage != null) {
                        id = R.id.llTopAllBtn;
                        LinearLayout topButtons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTopAllBtn);
                        if (topButtons != null) {
                            id = R.id.refreshLayout;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                            if (refreshLayout != null) {
                                id = R.id.tvFreeModular;
                                TextView freeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvFreeModular);
                                if (freeText != null) {
                                    id = R.id.tvHbClassify;
                                    TextView classifyText = (TextView) ViewBindings.findChildViewById(view, R.id.tvHbClassify);
                                    if (classifyText != null) {
                                        id = R.id.tvHbEnglish;
                                        TextView englishText = (TextView) ViewBindings.findChildViewById(view, R.id.tvHbEnglish);
                                        if (englishText != null) {
                                            id = R.id.tvHbFree;
                                            TextView limitedFreeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvHbFree);
                                            if (limitedFreeText != null) {
                                                id = R.id.tvHbRanking;
                                                TextView rankText = (TextView) ViewBindings.findChildViewById(view, R.id.tvHbRanking);
                                                if (rankText != null) {
                                                    id = R.id.tvMfMore;
                                                    TextView todayFreeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMfMore);
                                                    if (todayFreeText != null) {
                                                        id = R.id.tvScModular;
                                                        TextView otherText = (TextView) ViewBindings.findChildViewById(view, R.id.tvScModular);
                                                        if (otherText != null) {
                                                            id = R.id.tvScMore;
                                                            TextView featuredText = (TextView) ViewBindings.findChildViewById(view, R.id.tvScMore);
                                                            if (featuredText != null) {
                                                                id = R.id.tvSearch;
                                                                TextView searchText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSearch);
                                                                if (searchText != null) {
                                                                    // The cast requires the layout's root to be a
                                                                    // LinearLayout; any other root type throws
                                                                    // ClassCastException here.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    // bannerImage, topButtons, freeText and otherText
                                                                    // are only required and stored; this class sets no
                                                                    // listener on them.
                                                                    binding = new HomeHbBinding(root, recommendGrid, latestGrid,
                                                                            backButton, bannerImage, topButtons, refreshLayout, freeText,
                                                                            classifyText, englishText, limitedFreeText, rankText,
                                                                            todayFreeText, otherText, featuredText, searchText);
                                                                    setContentView(root);
                                                                    setStatusBarDark();

                                                                    // 设置按钮事件
                                                                    binding.backButton.setOnClickListener(this);
                                                                    binding.classifyText.setOnClickListener(this);
                                                                    binding.limitedFreeText.setOnClickListener(this);
                                                                    binding.rankText.setOnClickListener(this);
                                                                    binding.englishText.setOnClickListener(this);
                                                                    binding.freeMore.setOnClickListener(this);
                                                                    binding.featuredMore.setOnClickListener(this);
                                                                    binding.searchText.setOnClickListener(this);

                                                                    hbServer = new HttpHbServer(currentActivity);  // 创建请求服务器

                                                                    int[] sizes;
                                                                    // 宽屏或大尺寸设备使用 5 列表格，否则使用 3 列
                                                                    boolean mfk = (DisplayUtils.getScreenWidth(currentActivity) > 1400 ||
                                                                            Double.parseDouble(DeviceUtils.getScreenInches(currentActivity)) > 9);
                                                                    // The column count set on both grids has to match
                                                                    // the column count passed to computeSizes, so that
                                                                    // the computed item sizes fit the grid.
                                                                    if (mfk) {
                                                                        sizes = DisplayUtils.computeSizes(currentActivity, 80, 5, 0.73);
                                                                        binding.latestGrid.setNumColumns(5);
                                                                        binding.recommendGrid.setNumColumns(5);
                                                                        // 30 fills six rows of 5 and 9 fills three rows of
                                                                        // 3, so each page ends on a full row in both
                                                                        // layouts.
                                                                        pageSize = 30;
                                                                    } else {
                                                                        sizes = DisplayUtils.computeSizes(currentActivity, 64, 3, 0.73);
                                                                        binding.latestGrid.setNumColumns(3);
                                                                        binding.recommendGrid.setNumColumns(3);
                                                                        pageSize = 9;
                                                                    }

                                                                    // sizes[0] and sizes[1] go to both adapters, giving
                                                                    // both grids one item size. computeSizes must return
                                                                    // at least two values, or this line throws
                                                                    // ArrayIndexOutOfBoundsException.
                                                                    gridAdapter = new DalteNixGridAdapter(currentActivity, sizes[0], sizes[1]);
                                                                    binding.latestGrid.setAdapter(gridAdapter);
                                                                    binding.latestGrid.setOnItemClickListener(new HomeItemClickListener(this));

                                                                    listAdapter = new DalteNixGridAdapter(currentActivity, sizes[0], sizes[1]);
                                                                    binding.recommendGrid.setAdapter(listAdapter);
                                                                    binding.recommendGrid.setOnItemClickListener(new HomeRecommendItemClickListener(this));

                                                                    binding.refreshLayout.setOnRefreshLoadMoreListener(this);  // 设置监听器
                                                                    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(currentActivity));  // 设置头部刷新
                                                                    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(currentActivity));  // 设置底部加载

                                                                    // With refresh off, only load-more remains active,
                                                                    // and it leads to onStart2.
                                                                    binding.refreshLayout.setEnableRefresh(false);

                                                                    // The two requests are independent and their replies
                                                                    // may arrive in either order. This one uses topPage
                                                                    // with "70" and HomeLatestCallback; the next uses
                                                                    // page with an empty third argument and
                                                                    // HomeRankCallback.
                                                                    hbServer.getDalteNixList(topPage, pageSize, "70", "", new HomeLatestCallback(this));
                                                                    // Starts the paged stream at page 1; each later
                                                                    // onStart2 continues it at page 2, 3 and so on, with
                                                                    // the pageSize chosen above.
                                                                    hbServer.getDalteNixList(page, pageSize, "", "", new HomeRankCallback(this));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; id then names the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
