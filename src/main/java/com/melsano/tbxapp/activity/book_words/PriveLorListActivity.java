/*
 * Lists word books in pages of 20 for the recite (0) or dictation (1) model, with optional grade
 * and publisher filters. onStart, pull-to-refresh and filter picks reload from page 1, while
 * load-more advances page; all go through loadBooks, which posts the page and filters and then
 * replaces or appends adapter items. The first response carrying attributes supplies the grade and
 * publisher options, and popups built from them on demand write the chosen ids into fields that
 * every later loadBooks sends. loadMode records which gesture started a request so onFinished can
 * end the matching animation.
 */
package com.melsano.tbxapp.activity.book_words;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.adapter.PriveLorAdapter;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorListBean;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.AttrParameterModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.widget.xpopup.XPopupScreen;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

import app.adapter.AttrItemAdapter;
import api.ApiUrls;
import androidx.viewbinding.ViewBindings;
import network2.EncryptedTypedCallback;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.ProfileInfoBinding;
import ui.binding.RefreshFooterListBinding;
import app.util2.ToastUtil;
import com.lxj.xpopup.core.PopupInfo;

/**
 * 词本列表
 */
public class PriveLorListActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {
    /**
     * Endpoint picked from model in onCreate; every loadBooks posts to it.
     */
    public String url;
    public int model;
    public AttrItemAdapter categoryAdapter;
    public AttrItemAdapter publisherAdapter;
    /**
     * Grade attribute from the first response that has one; while it is null the grade popup is
     * never built.
     */
    public AttrModel category = null;
    /**
     * categoryId is the attribute's id and categoryValueId the chosen option's id; an empty
     * categoryId means no grade filter. publisherId and publisherValueId pair up the same way.
     */
    public String categoryId = "";
    public String categoryValueId = "";
    public AttrModel publisher = null;
    public String publisherId = "";
    public String publisherValueId = "";
    public PriveLorAdapter adapter;
    /**
     * 1-based page sent with each request; onStart, refresh and any filter pick reset it to 1.
     */
    public int page = 1;
    public final int pageSize = 20;

    public RefreshFooterListBinding binding;
    public XPopupScreen categoryPopup;
    public XPopupScreen publisherPopup;
    public int loadMode = 0; //1 下拉刷新, 2 上拉加载
    /**
     * Reused for each request: cleared, then refilled from the current filters.
     */
    public ArrayList<AttrParameterModel> attrParams = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_book_words_list, null, false);
        // id always holds the view being looked up, so a null lookup makes the exception after the
        // nested block name the missing resource.
        int id = R.id.appBar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.appBar);
        if (toolbarView != null) {
            ProfileInfoBinding toolbar = ProfileInfoBinding.bind(toolbarView);
            LinearLayout root = (LinearLayout) view;
            id = R.id.llSelect;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelect);
            if (container != null) {
                id = R.id.lvList;
                ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.lvList);
                if (listView != null) {
                    id = R.id.reAllGrade;
                    RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.reAllGrade);
                    if (emptyLayout != null) {
                        id = R.id.reAllPress;
                        RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.reAllPress);
                        if (errorLayout != null) {
                            id = R.id.refreshLayout;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                            if (refreshLayout != null) {
                                id = R.id.tvAllGrade;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAllGrade);
                                if (titleText != null) {
                                    id = R.id.tvAllPress;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAllPress);
                                    if (statusText != null) {
                                        id = R.id.tvEmpty;
                                        TextView footerText = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmpty);
                                        if (footerText != null) {
                                            // reAllGrade becomes emptyLayout and tvAllGrade
                                            // titleText (the grade tab), reAllPress becomes
                                            // errorLayout and tvAllPress statusText (the publisher
                                            // tab), and tvEmpty becomes footerText, the no-results
                                            // notice.
                                            binding = new RefreshFooterListBinding(root, toolbar, container, listView,
                                                    emptyLayout, errorLayout, refreshLayout, titleText, statusText, footerText);
                                            setContentView(root);

                                            // All three clicks go to onClick, which dispatches by
                                            // view id.
                                            binding.toolbar.avatarImage.setOnClickListener(this);
                                            binding.errorLayout.setOnClickListener(this);
                                            binding.emptyLayout.setOnClickListener(this);

                                            setStatusBarDark();
                                            binding.toolbar.divider.setBackgroundResource(R.color.color_7f060007);


                                            // -1 when absent; then url is not assigned and no
                                            // title is set.
                                            model = getIntent().getIntExtra("model", -1);
                                            if (model == WordsManagerActivity.DEFAULT_MODEL) {
                                                url = ApiUrls.wordsSelectListsUrl;
                                            } else if (model == 1) {
                                                url = ApiUrls.wordsListsUrl;
                                            }

                                            // Registers this activity for both refresh and
                                            // load-more gestures; the two are told apart later
                                            // through loadMode.
                                            binding.refreshLayout.setOnRefreshLoadMoreListener(this);
                                            binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                                            binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

                                            // Both filter adapters start empty and are filled
                                            // once, by the first response that carries attributes.
                                            categoryAdapter = new AttrItemAdapter(this);
                                            publisherAdapter = new AttrItemAdapter(this);
                                            attrParams = new ArrayList<>();
                                            adapter = new PriveLorAdapter(this, model);
                                            binding.listView.setAdapter(adapter);

                                            if (model == WordsManagerActivity.DEFAULT_MODEL) {
                                                binding.toolbar.subtitleText.setText("单词背诵");
                                                postTag("单词背诵");
                                            } else if (model == 1) {
                                                binding.toolbar.subtitleText.setText("单词听写");
                                                postTag("单词听写");
                                            }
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start from page 1, using the current filters.
        page = 1;
        loadBooks(false);
    }

    public final void loadBooks(boolean showLoading) {
        RequestParams params = new RequestParams(url);
        String[] keys = {"category_id", "page", "limit", "attr"};
        String[] values = new String[4];
        // category_id is always sent as 3; the grade filter travels inside attr instead.
        values[0] = "3";
        values[1] = String.valueOf(page);
        values[2] = String.valueOf(pageSize);
        // Clearing before adding keeps filters from piling up across requests.
        attrParams.clear();
        if (!TextUtils.isEmpty(categoryId)) {
            attrParams.add(new AttrParameterModel(categoryId, categoryValueId));
        }
        if (!TextUtils.isEmpty(publisherId)) {
            attrParams.add(new AttrParameterModel(publisherId, publisherValueId));
        }
        // With only a grade chosen, attr is a one-element JSON array from the app's Gson; with no
        // filter it is the empty string rather than an empty array.
        values[3] = attrParams.size() == 0 ? "" : App.instance.gson.toJson(attrParams);
        addEncryptedParams(params, keys, values);
        x.http().post(params, new EncryptedTypedCallback<PriveLorListBean>(this, params.getUri(), new TypeToken<BRes<PriveLorListBean>>() {
        }) {
            @Override
            public void onRequestSuccess(String city, String message, PriveLorListBean wordBooks) {
                super.onRequestSuccess(wordBooks);
                // The response's city is handed to the adapter on every load, first page or not.
                adapter.city = city;
                // Page 1 replaces the items. A short page, e.g. 13 of 20, turns load-more off
                // while a full page turns it back on, and zero items shows footerText.
                if (page == 1) {
                    adapter.setItems(wordBooks.getLists());
                    if (wordBooks.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (wordBooks.getLists().size() == 0) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else {
                        binding.footerText.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append; a page under 20 items ends load-more and toasts that the
                    // last page was reached. If the final page holds exactly 20, load-more stays
                    // on and the next request, returning 0, is what stops it.
                    adapter.addItems(wordBooks.getLists());
                    if (wordBooks.getLists().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("已加载至最后一页");
                    }
                }
                try {
                    // Filter options are read only while category is null. Index 0 is the grade
                    // attribute, and index 1 the publisher, used only when exactly two attributes
                    // arrive. An empty or null attr list throws into the catch, leaving category
                    // null so the next response tries again.
                    if (category == null) {
                        category = wordBooks.getAttr().get(0);
                        categoryAdapter.setData(category.getValues());
                        if (wordBooks.getAttr().size() == 2) {
                            publisher = wordBooks.getAttr().get(1);
                            publisherAdapter.setData(publisher.getValues());
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Ends only the animation that started this request, then resets loadMode; filter
                // and onStart loads leave it at 0, so they end neither.
                if (loadMode == 1) {
                    binding.refreshLayout.finishRefresh();
                } else if (loadMode == 2) {
                    binding.refreshLayout.finishLoadMore();
                }
                loadMode = 0;
            }
        });
    }


    /**
     * Only model is passed on.
     */
    public static void start(FragmentActivity activity, int model) {
        Intent intent = new Intent(activity, PriveLorListActivity.class);
        intent.putExtra("model", model);
        activity.startActivity(intent);
    }

    @Override
    public final void onStart2() {
        // Load-more per the loadMode legend: mode 2, next page, results appended.
        loadMode = 2;
        page++;
        loadBooks(false);
    }

    @Override
    public final void onFinish() {
        // Pull refresh per the loadMode legend: mode 1, back to page 1, results replace the list.
        loadMode = 1;
        page = 1;
        loadBooks(false);
    }


    @Override
    public void onClick(View v) {
        // Both popups are created without a shadow.
        Boolean hasShadow = false;
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.reAllPress:
                // The publisher label is highlighted before checking whether any publisher options
                // exist.
                selectTab(1);
                // Until a response has filled publisher, no popup is built and a toast is
                // shown instead.
                if (null == publisher) {
                    ToastUtil.show("暂无出版社");
                } else {
                    // The popup is built on the first tap and reused afterwards, showing the
                    // options publisherAdapter received from the first response.
                    if (null == publisherPopup) {
                        PopupInfo options = new PopupInfo();
                        options.anchorView = binding.container;
                        options.shadowEnabled = hasShadow;
                        XPopupScreen screen = new XPopupScreen(this, publisherAdapter,
                                new XPopupScreen.ScreenListener() {
                                    @Override
                                    public void onItemSelected(AttrItemModel item) {
                                        binding.statusText.setText(item.getValue());
                                        // Choosing an option resets to page 1 so results replace
                                        // the list, records the attribute id and the option id,
                                        // and reloads; the grade filter is kept.
                                        page = 1;
                                        publisherId = publisher.getId();
                                        publisherValueId = item.getId();
                                        loadBooks(false);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // Dismissing the popup, with or without a choice, clears
                                        // the label's highlight.
                                        binding.statusText.setSelected(false);
                                    }
                                });
                        screen.popupInfo = options;
                        screen.show();
                        publisherPopup = screen;
                    } else {
                        publisherPopup.show();
                    }
                }
                break;
            case R.id.reAllGrade:
                // The grade tab mirrors the publisher tab, using category, categoryAdapter,
                // categoryPopup and titleText.
                selectTab(2);
                if (null == category) {
                    ToastUtil.show("暂无年级");
                } else {
                    if (null == categoryPopup) {
                        PopupInfo options = new PopupInfo();
                        options.anchorView = binding.container;
                        options.shadowEnabled = hasShadow;
                        XPopupScreen screen = new XPopupScreen(this, categoryAdapter,
                                new XPopupScreen.ScreenListener() {
                                    @Override
                                    public void onItemSelected(AttrItemModel item) {
                                        binding.titleText.setText(item.getValue());
                                        page = 1;
                                        categoryId = category.getId();
                                        categoryValueId = item.getId();
                                        loadBooks(false);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        binding.titleText.setSelected(false);
                                    }
                                });
                        screen.popupInfo = options;
                        screen.show();
                        categoryPopup = screen;
                    } else {
                        categoryPopup.show();
                    }
                }
                break;
        }
    }


    /**
     * Tab 1 highlights statusText (publisher) and tab 2 titleText (grade); both are cleared first,
     * so any other value leaves neither selected.
     */
    public final void selectTab(int tab) {
        binding.titleText.setSelected(false);
        binding.statusText.setSelected(false);
        switch (tab) {
            case 1:
                binding.statusText.setSelected(true);
                binding.titleText.setSelected(false);
                break;
            case 2:
                binding.statusText.setSelected(false);
                binding.titleText.setSelected(true);
                break;
        }
    }
}
