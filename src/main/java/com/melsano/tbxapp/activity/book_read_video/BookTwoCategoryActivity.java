/*
 * Shows a paged, pull-to-refresh list of books in one category, narrowed by optional grade and
 * publisher filters picked from drop-down popups. onCreate binds the views, reads the launch
 * extras and makes the first loadData call. The refresh callbacks and the popup selections change
 * page or the filter fields, then call loadData again. Each response fills the two filter option
 * lists once, then replaces or appends the book rows depending on page. Two shared fields tie this
 * together: page decides replace versus append and lets stale rows be dropped, and loadMode
 * decides which refresh indicator is stopped.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.AttrParameterModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.widget.xpopup.XPopupScreen;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import app.adapter.AttrItemAdapter;
import app.adapter.BookListAdapter;
import api.ApiUrls;
import ui.binding.ProfileInfoBinding;
import ui.binding.RefreshRecyclerBinding;
import network2.EncryptedTypedCallback;
import com.lxj.xpopup.core.PopupInfo;
import refresh.listener.RefreshLifecycleListener;
import app.util2.DividerItemDecoration;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

public class BookTwoCategoryActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {

    /**
     * Stores the three values under the extras keys "title", "id" and "is_screen", which onCreate
     * reads back. is_screen must not be null, because onCreate switches on it.
     */
    public static void start(Context context, String title, String id, String is_screen) {
        Intent intent = new Intent(context, BookTwoCategoryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("is_screen", is_screen);
        context.startActivity(intent);
    }

    /**
     * Delegates to start with the same arguments.
     */
    public static void launch(Context context, String title, String id, String is_screen) {
        start(context, title, id, is_screen);
    }

    /**
     * Built in onCreate only after every required child view has been found; all later code
     * assumes it is set.
     */
    public RefreshRecyclerBinding binding;

    /**
     * Filled from the "id" extra and sent as category_id on every request.
     */
    public String categoryId = "";
    public String title = "";
    /**
     * "0" hides and "1" shows emptyLayout, which is also the anchor of both filter popups; any
     * other value leaves the layout's own visibility.
     */
    public String isScreen = "";
    /**
     * 1-based number of the page being requested. It is reset to 1 on refresh and on each filter
     * pick, and raised by one for load more. onFinished rolls it back when a later page fails.
     */
    public int page = 1;
    /**
     * Sent as limit; a reply with fewer rows than this is treated as the last page.
     */
    public final int pageSize = 20;
    /**
     * Set to 1 by a refresh and 2 by a load more; it stays 0 until either happens. onFinished
     * stops the refresh header only for 1, and the load-more footer otherwise, including for the
     * first load and for filter reloads.
     */
    public int loadMode = 0;

    public BookListAdapter bookAdapter;

    // 筛选

    public AttrItemAdapter gradeAdapter, publisherAdapter;
    /**
     * Taken from attr index 0 of the first reply with at least two attributes. While it is null,
     * the left tab only shows a toast.
     */
    public AttrModel gradeAttr = null;
    /**
     * An empty gradeId means no grade filter. Both values are set together when a grade option is
     * picked and are never cleared here.
     */
    public String gradeId = "", gradeValueId = "";
    /**
     * Same as the grade pair, but taken from attr index 1 and picked through the right tab.
     */
    public AttrModel publisherAttr = null;
    public String publisherId = "", publisherValueId = "";
    /**
     * Reused list that loadData rebuilds from the chosen filters before each request.
     */
    public ArrayList<AttrParameterModel> attrParams = null;

    /**
     * Each is created on the first tab click after its attribute has arrived, then kept and shown
     * again on later clicks.
     */
    public XPopupScreen gradePopup, publisherPopup;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required children are looked up one by one, with missingId tracking the one being
        // sought, so a missing view ends in the NullPointerException below naming that id.
        View root = getLayoutInflater().inflate(R.layout.activity_book_two_category, null, false);
        int missingId = R.id.toolbar_layout;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_layout);
        if (toolbarView != null) {
            ProfileInfoBinding toolbarLayout = ProfileInfoBinding.bind(toolbarView);
            missingId = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.empty_layout);
            if (emptyLayout != null) {
                missingId = R.id.left_layout;
                RelativeLayout leftLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.left_layout);
                if (leftLayout != null) {
                    missingId = R.id.right_layout;
                    RelativeLayout rightLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.right_layout);
                    if (rightLayout != null) {
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
                        if (recyclerView != null) {
                            missingId = R.id.refresh_layout;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                            if (refreshLayout != null) {
                                missingId = R.id.title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.title_text);
                                if (titleText != null) {
                                    missingId = R.id.subtitle_text;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle_text);
                                    if (subtitleText != null) {
                                        LinearLayout rootLayout = (LinearLayout) root;
                                        binding = new RefreshRecyclerBinding(rootLayout, toolbarLayout, emptyLayout,
                                                leftLayout, rightLayout, recyclerView, refreshLayout, titleText,
                                                subtitleText);
                                        setContentView(rootLayout);
                                        binding.toolbarLayout.avatarImage.setOnClickListener(this);
                                        binding.leftLayout.setOnClickListener(this);
                                        binding.rightLayout.setOnClickListener(this);
                                        setStatusBarDark();
                                        Intent intent = getIntent();
                                        categoryId = intent.getStringExtra("id");
                                        title = intent.getStringExtra("title");
                                        isScreen = intent.getStringExtra("is_screen");
                                        binding.toolbarLayout.subtitleText.setText(title);
                                        // A switch on a null String throws NullPointerException,
                                        // so the is_screen extra is required.
                                        switch (isScreen) {
                                            case ("0"):
                                                binding.emptyLayout.setVisibility(View.GONE); break;
                                            case ("1"):
                                                binding.emptyLayout.setVisibility(View.VISIBLE); break;
                                        }
                                        // The activity receives both refresh and load-more events;
                                        // onFinish and onStart2 handle them.
                                        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                                        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                                        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                                        gradeAdapter = new AttrItemAdapter(this);
                                        publisherAdapter = new AttrItemAdapter(this);
                                        attrParams = new ArrayList<>();
                                        bookAdapter = new BookListAdapter(this);
                                        bookAdapter.readManager = new ReadManager(this);
                                        binding.recyclerView.setAdapter(bookAdapter);
                                        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 8.0f));
                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                        // Only the first load shows the loading dialog; later
                                        // loads rely on the refresh indicators instead.
                                        loadData(true);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // Each filter tab highlights itself before checking whether its data has arrived, so the
        // highlight is set even when only the toast appears.
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.left_layout) {
            updateTabState(1);
            if (null == gradeAttr) {
                ToastUtil.show("暂无年级分类");
                return;
            }
            if (null == gradePopup) {
                PopupInfo options = new PopupInfo();
                // The popup drops down from emptyLayout with the shadow turned off.
                options.anchorView = binding.emptyLayout;
                options.shadowEnabled = Boolean.FALSE;
                XPopupScreen screen = new XPopupScreen(this, gradeAdapter, new XPopupScreen.ScreenListener() {
                    @Override
                    public void onItemSelected(AttrItemModel data) {
                        // Picking an option shows its label on the tab, restarts from page 1 and
                        // reloads without the dialog. A publisher filter that is already set stays
                        // in effect.
                        binding.titleText.setText(data.getValue());
                        page = 1;
                        gradeId = gradeAttr.getId();
                        gradeValueId = data.getId();
                        loadData(false);
                    }
                    @Override
                    public void onDismiss() {
                        binding.titleText.setSelected(false);
                    }
                });
                screen.popupInfo = options;
                screen.show();
                // Kept so that later clicks reuse this popup and its adapter instead of building a
                // new one.
                gradePopup = screen;
            } else {
                gradePopup.show();
            }
        } else if (id == R.id.right_layout) {
            updateTabState(2);
            if (null == publisherAttr) {
                ToastUtil.show("暂无出版社分类");
                return;
            }
            if (null == publisherPopup) {
                PopupInfo options = new PopupInfo();
                options.anchorView = binding.emptyLayout;
                options.shadowEnabled = Boolean.FALSE;
                XPopupScreen screen = new XPopupScreen(this, publisherAdapter, new XPopupScreen.ScreenListener() {
                    @Override
                    public void onItemSelected(AttrItemModel data) {
                        // Same flow as the grade popup, but it writes the publisher pair and
                        // labels subtitleText.
                        binding.subtitleText.setText(data.getValue());
                        page = 1;
                        publisherId = publisherAttr.getId();
                        publisherValueId = data.getId();
                        loadData(false);
                    }
                    @Override
                    public void onDismiss() {
                        binding.subtitleText.setSelected(false);
                    }
                });
                screen.popupInfo = options;
                screen.show();
                publisherPopup = screen;
            } else {
                publisherPopup.show();
            }
        }
    }

    /**
     * Clears both highlights, then highlights titleText for 1 or subtitleText for 2. Any other
     * value leaves both cleared.
     */
    public final void updateTabState(int tab) {
        binding.titleText.setSelected(false);
        binding.subtitleText.setSelected(false);
        if (tab == 1) {
            binding.titleText.setSelected(true);
        } else if (tab == 2) {
            binding.titleText.setSelected(false);
            binding.subtitleText.setSelected(true);
        }
    }

    /**
     * Posts one page request for the current category, page and filters, with the fields passed
     * through addEncryptedParams. For example, with grade "g1"/"v3" set and no publisher, attr is
     * the Gson JSON of a one-element list; with no filter, attr is an empty string.
     */
    public final void loadData(boolean showDialog) {
        if (showDialog) {
            showLoadingWithMessage("加载中..");
        }
        RequestParams params = new RequestParams(ApiUrls.bookListsUrl);
        // Cleared first because the list is a field reused across requests.
        attrParams.clear();
        if (!TextUtils.isEmpty(gradeId)) {
            attrParams.add(new AttrParameterModel(gradeId, gradeValueId));
        }
        if (!TextUtils.isEmpty(publisherId)) {
            attrParams.add(new AttrParameterModel(publisherId, publisherValueId));
        }
        addEncryptedParams(params,
                new String[]{"category_id", "page", "limit", "attr", "s_type"},
                new String[]{
                        categoryId,
                        String.valueOf(page),
                        String.valueOf(pageSize),
                        attrParams.size() == 0 ? "" : App.instance.gson.toJson(attrParams),
                        "1"
                });
        // The page is captured at send time, so the callbacks can tell whether page moved on
        // (through a refresh or a filter pick) before this reply arrived.
        final int requestPage = page;
        x.http().post(params, new EncryptedTypedCallback<BookReadVideoModel>(this, params.getUri(), new TypeToken<BRes<BookReadVideoModel>>() {}) {
            // Set only in onRequestSuccess; onFinished reads it to detect a failed request.
            private boolean loaded = false;

            @Override
            public void onRequestSuccess(BookReadVideoModel result) {
                super.onRequestSuccess(result);
                loaded = true;
                // Filter options come from the first reply that carries at least two attributes:
                // index 0 for grade and 1 for publisher. Later replies never replace them, even
                // after filtering.
                if (result.getAttr().size() >= 2) {
                    if (gradeAttr == null) {
                        gradeAttr = result.getAttr().get(0);
                        gradeAdapter.addData(gradeAttr.getValues());
                    }
                    if (publisherAttr == null) {
                        publisherAttr = result.getAttr().get(1);
                        publisherAdapter.addData(publisherAttr.getValues());
                    }
                }
                // The filter data above is still kept, but rows from a superseded request are
                // dropped. For example, page 2 may still be in flight when a refresh resets page
                // to 1.
                if (requestPage != page) {
                    return;
                }
                // Page 1 replaces the rows and enables load more only for a full page: 20 rows
                // enable it, 13 disable it. Later pages append, and a short page disables load
                // more and shows the last-page toast.
                if (page == 1) {
                    bookAdapter.setList(result.getLists());
                    if (result.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    bookAdapter.addData(result.getLists());
                    if (result.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("已加载至最后一页");
                    }
                }
            }

            @Override
            public void onFinished() {
                dismissLoadingDelayed();
                // A failed later page rolls page back, so the next load more asks for it again.
                // For example, if page 3 fails, page becomes 2 and the next onStart2 requests 3.
                // This is skipped when page has already moved on, so a refresh reset is not
                // undone.
                if (!loaded && requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                // Stops the indicator that matches the last gesture.
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onStart2() {
        // Load more: requests the next page, which is appended on success.
        loadMode = 2;
        page = page + 1;
        loadData(false);
    }

    @Override
    public void onFinish() {
        // Refresh: goes back to page 1 so the reply replaces the rows; chosen filters are kept.
        loadMode = 1;
        page = 1;
        loadData(false);
    }

}
