/*
 * Shows compositions under a two-level category picker: two horizontal lists choose a first-level
 * category and one of its second-level categories, and a vertical, paged list shows the
 * compositions for the chosen second-level id. onCreate fetches the categories once, selects the
 * first entries and loads the first page. Picking a category, refreshing or loading more updates
 * the shared page, categoryId and loadMode fields and then calls loadList. The callbacks of
 * loadList read those fields again to close the right indicator and to decide whether rows are
 * replaced or appended. Tapping a row opens the details screen, using the current category and
 * child names as titles.
 */
package com.melsano.tbxapp.activity.content_article;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_article.bean.CompositionClassifyBean;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListBean;

import java.util.List;


import api.ApiUrls;

import app.util2.DividerItemDecoration;

import androidx.viewbinding.ViewBindings;

import adapter.CompositionAdapter;
import adapter.CompositionChildAdapter;
import adapter.CompositionClassifyAdapter;

import network2.RequestCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;


import refresh.listener.RefreshLifecycleListener;

import ui.binding.MultiListBinding;

/**
 * 同步作文 > 作文列表
 */
public class CompositionListActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {
    /**
     * Position selected in both category lists on the first load, and in the second-level list
     * whenever a first-level category is picked.
     */
    public static final int DEFAULT_INDEX = 0;
    //Data
    public int page = 1;
    /**
     * Page size, sent as limit beside page in every list request.
     */
    public final int pageLimit = 20;
    /**
     * Id of the selected second-level category, sent as category_id; it stays null until the
     * category request returns a non-empty list.
     */
    public String categoryId;
    public int loadMode = 0; //0：普通加载，1：下拉刷新，2：上拉加载
    /**
     * Titles handed to the details screen: this one holds the selected first-level name and
     * childName the second-level name; both start empty.
     */
    public String categoryName = "";
    public String childName = "";
    //Component
    public CompositionServer server;
    public CompositionClassifyAdapter classifyAdapter;
    public CompositionChildAdapter childAdapter;
    public CompositionAdapter listAdapter;
    //View
    public MultiListBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, so it is attached only by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_composition_list, null, false);
        // the first view missing from the layout ends in an exception
        int missingId = R.id.imgBack;
        // missingId is moved to each id just before that id is looked up, so if recyclerView2 is
        // absent the lookups stop there and the exception names recyclerView2.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
        if (backButton != null) {
            missingId = R.id.recyclerView;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (firstList != null) {
                missingId = R.id.recyclerView2;
                RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView2);
                if (secondList != null) {
                    missingId = R.id.recyclerViewCompositionList;
                    RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewCompositionList);
                    if (thirdList != null) {
                        missingId = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                        if (refreshLayout != null) {
                            missingId = R.id.tvCompositionCollect;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvCompositionCollect);
                            if (titleText != null) {
                                missingId = R.id.tvSearch;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvSearch);
                                if (subtitleText != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws.
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    binding = new MultiListBinding(rootLayout, backButton, firstList, secondList, thirdList, refreshLayout, titleText, subtitleText);
                                    setContentView(rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding is assigned only inside the innermost branch, so it is null exactly when one of
        // the lookups returned null.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        // All three clicks go to onClick, which tells them apart by view id.
        binding.imageView.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //Server
        server = new CompositionServer(this);
        //Adapter - Classify
        classifyAdapter = new CompositionClassifyAdapter();
        binding.firstList.setAdapter(classifyAdapter);
        binding.firstList.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false));
        binding.firstList.addItemDecoration(createItemDecoration(R.dimen.dimen_7f0700bd, R.dimen.dimen_7f0700c9, R.color.BC0D0D0));
        // A first-level category shows its own second level, the first of which is loaded.
        classifyAdapter.listener = position -> {
            classifyAdapter.setSelectedPosition(position);
            // childAdapter is assigned further down, but this lambda runs only on a later tap, and
            // by then the field is set.
            childAdapter.setData(classifyAdapter.getItem(position).getChildren());
            childAdapter.setSelectedPosition(DEFAULT_INDEX);
            categoryId = childAdapter.getItem(DEFAULT_INDEX).getId();
            categoryName = classifyAdapter.getItem(position).getName();
            childName = childAdapter.getItem(DEFAULT_INDEX).getName();
            // Resetting page to 1 makes the response replace the list instead of appending to it.
            // The snapshot check in loadList then also drops responses still pending for the old
            // page.
            page = 1;
            showLoading();
            loadList();
        };
        //Adapter - Child
        childAdapter = new CompositionChildAdapter();
        binding.secondList.setAdapter(childAdapter);
        binding.secondList.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false));
        binding.secondList.addItemDecoration(createItemDecoration(R.dimen.dimen_7f0700bd, R.dimen.dimen_7f0700cd, R.color.BC0D0D0));
        // Only the second-level choice changes here; categoryName keeps the current first-level
        // name.
        childAdapter.listener = position -> {
            childAdapter.setSelectedPosition(position);
            categoryId = childAdapter.getItem(position).getId();
            childName = childAdapter.getItem(position).getName();
            page = 1;
            showLoading();
            loadList();
        };
        //Adapter - List
        listAdapter = new CompositionAdapter();
        binding.thirdList.setLayoutManager(new LinearLayoutManager(this));
        binding.thirdList.addItemDecoration(new DividerItemDecoration(this, 12.0F, "#F6F8FA"));
        binding.thirdList.setAdapter(listAdapter);
        // Opens details for the tapped row's id, with the names that are selected at the moment of
        // the tap.
        listAdapter.listener = position -> CompositionDetailsActivity.start(currentActivity, categoryName, childName, listAdapter.getItem(position).getId());
        //Init Data
        RequestParams classifyParams = new RequestParams(ApiUrls.zuowenCategoryUrl);
        // server.context is this activity, so the cast to BActivity holds. The two empty arrays
        // mean the category request carries no extra encrypted parameters.
        Context context = server.context;
        ((BActivity) context).addEncryptedParams(classifyParams, new String[0], new String[0]);
        x.http().post(classifyParams, new CompositionClassifyHandler(context, classifyParams.getUri(), new CompositionClassifyTypeToken(), new RequestCallback() {
            @Override
            public void onResult(Object data) {
                List<CompositionClassifyBean> classifyList = (List<CompositionClassifyBean>) data;
                // An empty category list leaves every adapter empty, and no composition list is
                // requested.
                if (classifyList.size() > 0) {
                    //一级分类
                    classifyAdapter.setData(classifyList);
                    //二级分类
                    childAdapter.setData(classifyList.get(DEFAULT_INDEX).getChildren());
                    // The composition list is filtered by the second-level id, so categoryId is
                    // taken from the child adapter, not from the first-level entry.
                    categoryId = childAdapter.getItem(DEFAULT_INDEX).getId();
                    classifyAdapter.setSelectedPosition(DEFAULT_INDEX);
                    childAdapter.setSelectedPosition(DEFAULT_INDEX);
                    //列表数据 标题
                    categoryName = classifyAdapter.getItem(DEFAULT_INDEX).getName();
                    childName = childAdapter.getItem(DEFAULT_INDEX).getName();
                    //加载列表
                    showLoading();
                    loadList();
                }
            }
        }));
        postTag("同步作文");
    }

    //Loads >>
    public final void loadList() {
        // Every list request sends category_id, type 1, page and limit; for the third page it
        // sends page "3" with limit "20".
        RequestParams params = new RequestParams(ApiUrls.zuowenListUrl);
        // page and categoryId are copied before sending, so the response can tell whether a newer
        // category pick, refresh or load-more has changed them in the meantime.
        final int requestPage = page;
        final String requestCategoryId = categoryId;
        Context context = server.context;
        ((BActivity) context).addEncryptedParams(params, new String[]{"category_id", "type", "page", "limit"},
                new String[]{categoryId, "1", String.valueOf(page), String.valueOf(pageLimit)});
        // These callbacks read loadMode, page and categoryId when they fire, not when the request
        // was built.
        x.http().post(params, new CompositionListHandler(context, params.getUri(), new CompositionListTypeToken(), new RequestCallback() {
            @Override
            public void onStart() {
                // This is called through the handler's onFinished after the parent's finish
                // handling. Mode 1 closes the refresh header, and modes 0 and 2 close the
                // load-more footer.
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResult(Object data) {
                CompositionListBean bean = (CompositionListBean) data;
                // A response for a page or category that is no longer current is dropped.
                if (requestPage != page || !TextUtils.equals(requestCategoryId, categoryId)) {
                    return;
                }
                // Page 1 comes from a category pick, a refresh or the first load, so its rows
                // replace the list. Later pages are appended, so page 2 adds its rows after those
                // of page 1.
                if (page == 1) {
                    listAdapter.replaceData(bean.getLists());
                } else {
                    listAdapter.appendData(bean.getLists());
                }
            }
        }));
    }

    /** 上拉加载更多 */
    @Override
    public void onStart2() {
        // Advances to the next page; because page is then above 1, the response is appended.
        loadMode = 2;
        page += 1;
        loadList();
    }

    /** 下拉刷新 */
    @Override
    public void onFinish() {
        // Going back to page 1 makes the response replace everything shown.
        loadMode = 1;
        page = 1;
        loadList();
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in onCreate reach this method; any other id falls
        // through with no action.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvCompositionCollect:
                ActivityLauncher.startActivity(currentActivity, CompositionCollectActivity.class);
                break;
            case R.id.tvSearch:
                ActivityLauncher.startActivity(currentActivity, CompositionSearchActivity.class);
                break;
        }
    }
}
