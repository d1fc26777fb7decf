/*
 * Shows a three-column grid of categories and, below it, a paged book list driven by
 * pull-to-refresh and load-more gestures. onCreate looks up each required view in turn, builds the
 * binding, and wires the title bar, both adapters and the refresh layout. It then requests the
 * category list. The refresh layout reports gestures to onFinish (refresh) and onStart2 (load
 * more); both set loadMode and page and then call loadData. loadData's callback reads those same
 * fields to finish the right indicator and to decide whether to replace, append or drop a
 * response.
 */
package com.melsano.tbxapp.activity.book_hb;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.http.HttpHbServer;

import androidx.viewbinding.ViewBindings;

import app.util2.DividerItemDecoration;

import book.hb.listeners.ClassifyItemSelectListener;
import book.hb.listeners.ClassifyListCallback;
import book.hb.listeners.DrawerToggleListener;
import book.hb.listeners.SwitchClickListener;

import network2.RequestCallback;

import daltenix.adapter.ClassifyAdapter;
import daltenix.adapter.DalteNixAdapter;

import refresh.listener.RefreshLifecycleListener;

import ui.binding.ActivityMainBinding;

public class HbClassifyActivity extends BActivity implements RefreshLifecycleListener {

    /**
     * Built only after every required view is found in onCreate, so it stays null if onCreate
     * throws.
     */
    public ActivityMainBinding binding;
    /**
     * Created in onCreate before the refresh listener is registered, so loadData, which uses it
     * without a check, cannot run before it exists.
     */
    public HttpHbServer httpServer = null;
    public ClassifyAdapter categoryAdapter;
    public DalteNixAdapter listAdapter;

    /**
     * One-based page sent to getDalteNixList; onStart2 raises it before requesting and onFinish
     * puts it back to 1.
     */
    public int page = 1;
    public final int pageSize = 20;
    /**
     * Sent as the third argument of every list request; it is public, so other classes may set it
     * before a refresh.
     */
    public String keyword = "";
    /**
     * While loadMode holds this value, onStart in loadData finishes neither the refresh header nor
     * the load-more footer.
     */
    public final static int DEFAULT_MODE = 0;
    // 1：下拉刷新，2：加载更多
    public int loadMode = DEFAULT_MODE;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_hb_classify, null, false);
        // Set to the ID about to be looked up before each lookup, so when a lookup returns null
        // the exception below names exactly that view.
        int missingId = R.id.appBarLine;
        View topView = ViewBindings.findChildViewById(rootView, R.id.appBarLine);
        if (topView != null) {
            missingId = R.id.drawerLayout;
            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, R.id.drawerLayout);
            if (drawerLayout != null) {
                missingId = R.id.imgBack;
                ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
                if (backImage != null) {
                    missingId = R.id.llPress;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPress);
                    if (contentLayout != null) {
                        missingId = R.id.reTop;
                        // This view only has to exist; it is not kept in the binding.
                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.reTop) != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView bookList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                            if (bookList != null) {
                                missingId = R.id.refreshLayout;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    missingId = R.id.rvPress;
                                    RecyclerView classifyList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPress);
                                    if (classifyList != null) {
                                        missingId = R.id.tvNoData;
                                        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoData);
                                        if (emptyText != null) {
                                            missingId = R.id.tvRight;
                                            TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRight);
                                            if (menuText != null) {
                                                missingId = R.id.tvTitle;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                if (titleText != null) {
                                                    // The inflated root is cast to LinearLayout, so the
                                                    // layout's top element must be one.
                                                    LinearLayout root = (LinearLayout) rootView;
                                                    binding = new ActivityMainBinding(root, topView, drawerLayout, backImage, contentLayout, bookList,
                                                            refreshLayout, classifyList, emptyText, menuText, titleText);
                                                    setContentView(root);
                                                    setStatusBarDark();
                                                    binding.titleText.setText("全部分类");
                                                    binding.backImage.setOnClickListener(new SwitchClickListener(HbClassifyActivity.this, 0));
                                                    binding.menuText.setOnClickListener(new DrawerToggleListener(HbClassifyActivity.this));

                                                    // Must come before the refresh listener is
                                                    // registered below, because a gesture leads to
                                                    // loadData, which calls this server.
                                                    this.httpServer = new HttpHbServer(HbClassifyActivity.this);

                                                    // From here on, refresh gestures reach onFinish and
                                                    // load-more gestures reach onStart2.
                                                    binding.refreshLayout.setOnRefreshLoadMoreListener(HbClassifyActivity.this);
                                                    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(HbClassifyActivity.this));
                                                    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(HbClassifyActivity.this));

                                                    categoryAdapter = new ClassifyAdapter();
                                                    // Item selection in the grid is handled by
                                                    // ClassifyItemSelectListener, which holds this
                                                    // activity.
                                                    categoryAdapter.itemSelectListener = new ClassifyItemSelectListener(HbClassifyActivity.this);
                                                    binding.classifyList.setAdapter(categoryAdapter);
                                                    binding.classifyList.setLayoutManager(new GridLayoutManager(currentActivity, 3));
                                                    binding.classifyList.addItemDecoration(createItemDecoration(R.dimen.dp10, R.dimen.dp10, R.color.color_f5));

                                                    listAdapter = new DalteNixAdapter(this, false);
                                                    binding.bookList.setAdapter(listAdapter);
                                                    binding.bookList.addItemDecoration(new DividerItemDecoration(this, 8.0F));
                                                    binding.bookList.setLayoutManager(new LinearLayoutManager(this));

                                                    // Only the category list is requested here; no book
                                                    // list request is sent from onCreate itself.
                                                    httpServer.getDalteNixClassifies(new ClassifyListCallback(HbClassifyActivity.this));
                                                    // Returning skips the throw that follows, which is
                                                    // reached only when some lookup above failed.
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
        // getResourceName turns missingId into its resource name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart2() {
        // Per the field comment, mode 2 is load more; page is raised before loadData so the
        // request and its requestPage carry the next page, e.g. 1 becomes 2.
        loadMode = 2;
        page++;
        loadData();
    }

    @Override
    public final void onFinish() {
        // Mode 1 is pull-to-refresh; resetting page to 1 makes the response replace the list
        // rather than append to it.
        loadMode = 1;
        page = 1;
        loadData();
    }

    /**
     * The callback reads loadMode when it runs, not when the request is sent, so a newer gesture
     * changes how an older response is handled. The requested page is kept with the request.
     */
    public final void loadData() {
        final int requestPage = page;
        // The fourth argument is always empty here, while HbClassifyOnlyActivity sends a language
        // code in that slot.
        httpServer.getDalteNixList(page, pageSize, keyword, "", new RequestCallback() {
            @Override
            public final void onStart() {
                // Stops whichever indicator matches the current mode once the request starts.
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else if (loadMode == 2) {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public final void onResult(Object bean) {
                Lists lists = (Lists) bean;
                // A first-page response replaces the whole list and shows tvNoData only when it
                // holds no items; the empty view is left as it is for later pages.
                if (requestPage == 1) {
                    if (lists.getLists().size() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                    }
                    listAdapter.setNewInstance(lists.getLists());
                } else if (page >= requestPage) {
                    listAdapter.addData(lists.getLists());
                }
            }
        });
    }
}
