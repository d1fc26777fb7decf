/*
 * Shows a paged list of downloadable study materials for one subject, optionally narrowed by a
 * grade attribute, and lets the user switch subject or grade from drop-down popups. onCreate binds
 * the views, builds the subject list from the classifyType extra and fires the first request. The
 * refresh callbacks and both popups only change page, categoryId, attrKey or attrValue and then
 * call loadMaterials again. loadMaterials reads those fields when it builds the request, and its
 * callback writes back the list, the grade options and, after a failed load-more, the page number.
 * A per-request serial number lets only the newest request's response touch the list.
 */
package com.melsano.tbxapp.activity.content_material;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_material.adapter.MaterialCategoryAdapter;
import com.melsano.tbxapp.activity.content_material.bean.MaterialModel;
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
import network2.EncryptedTypedCallback;
import com.lxj.xpopup.core.PopupInfo;
import refresh.listener.RefreshLifecycleListener;
import ui.binding.ProfileInfoBinding;
import ui.binding.AcMaterialListBinding;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

/**
 * Acts as its own listener for both refresh gestures and for every click; screen state lives in
 * fields shared by onCreate, the request callback and the popup listeners.
 */
public class MaterialListActivity extends BActivity implements RefreshLifecycleListener, View.OnClickListener {
    /** Started without a subject: type "5" offers every subject. */
    public static void launch(android.content.Context context) {
        context.startActivity(new Intent(context, MaterialListActivity.class).putExtra("classifyType", "5"));
    }

    /**
     * Assembled by hand in onCreate and stays null if any required view is missing, which onCreate
     * turns into an exception.
     */
    public AcMaterialListBinding binding;
    /**
     * First attribute of the latest accepted response, used as the grade filter; it stays null
     * until a response with attributes arrives, and while it is null the grade popup will not
     * open.
     */
    public AttrModel gradeAttr = null;
    /**
     * Current grade filter: an empty key sends no grade, otherwise loadMaterials sends a
     * one-element list holding this key and value as JSON.
     */
    public String attrKey = "", attrValue = "";
    /**
     * 1-based page that loadMaterials requests next; refresh and every filter change reset it to
     * 1, and load-more advances it.
     */
    public int page = 1;
    public MaterialCategoryAdapter materialAdapter = null;
    public String categoryId = "";
    public final static int DEFAULT_MODE = 0;
    /**
     * DEFAULT_MODE before any gesture, DEFAULT_MODE + 1 after a refresh and DEFAULT_MODE + 2 after
     * a load-more; onFinished uses it to pick which indicator to stop.
     */
    public int loadMode = DEFAULT_MODE;
    /**
     * Reused for every request: loadMaterials clears it and refills it from attrKey and attrValue
     * each time it runs.
     */
    public ArrayList<AttrParameterModel> attrParams = null;
    /**
     * Subject set chosen by the launcher and read from the intent; it must be one of "1" to "5" so
     * that the subject list is not empty.
     */
    public String classifyType = "";
    /**
     * Incremented by each loadMaterials call; a callback whose captured serial no longer matches
     * belongs to a superseded request.
     */
    private int requestSerial = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = getLayoutInflater().inflate(R.layout.ac_material_list, null, false);
        // look up every required view, remembering the id that is checked last
        int missingId = R.id.header;
        View headerView = ViewBindings.findChildViewById(v, R.id.header);
        if (headerView != null) {
            ProfileInfoBinding toolbar = ProfileInfoBinding.bind(headerView);
            missingId = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(v, R.id.container);
            if (container != null) {
                missingId = R.id.listView;
                ListView listView = (ListView) ViewBindings.findChildViewById(v, R.id.listView);
                if (listView != null) {
                    missingId = R.id.titleText;
                    RelativeLayout gradeButton = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.titleText);
                    if (gradeButton != null) {
                        missingId = R.id.statusText;
                        RelativeLayout categoryButton = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.statusText);
                        if (categoryButton != null) {
                            missingId = R.id.refreshLayout;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(v, R.id.refreshLayout);
                            if (refreshLayout != null) {
                                missingId = R.id.gradeText;
                                TextView gradeText = (TextView) ViewBindings.findChildViewById(v, R.id.gradeText);
                                if (gradeText != null) {
                                    missingId = R.id.categoryText;
                                    TextView categoryText = (TextView) ViewBindings.findChildViewById(v, R.id.categoryText);
                                    if (categoryText != null) {
                                        binding = new AcMaterialListBinding((LinearLayout) v, toolbar, container, listView,
                                                gradeButton, categoryButton, refreshLayout, gradeText, categoryText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each nested lookup sets missingId before it tests its view, so when binding is still
        // null, missingId names the first view that was not found. The root is cast to
        // LinearLayout, so the layout's root must be one.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
        }
        setContentView(v);

        // The toolbar title and the two filter buttons all go to onClick, which dispatches on the
        // view id.
        binding.toolbar.avatarImage.setOnClickListener(this);
        binding.categoryButton.setOnClickListener(this);
        binding.gradeButton.setOnClickListener(this);
        binding.toolbar.titleText.setOnClickListener(this);

        setStatusBarDark();
        binding.toolbar.subtitleText.setText("资料下载");
        binding.toolbar.divider.setBackgroundResource(R.color.line);
        binding.toolbar.titleText.setText("已下载资料");
        // The toolbar title becomes a small grey label with the download icon drawn above its
        // text.
        binding.toolbar.titleText.setTextSize(10);
        binding.toolbar.titleText.setTextColor(Color.parseColor("#666666"));
        binding.toolbar.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_content_download, 0, 0);

        // One listener receives both gestures: onFinish acts as the refresh and resets to page 1,
        // and onStart2 acts as the load-more and advances the page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        attrParams = new ArrayList<>();

        materialAdapter = new MaterialCategoryAdapter(this);
        binding.listView.setAdapter(materialAdapter);

        // The string switch below throws on a null extra; launch always passes "5".
        classifyType = getIntent().getStringExtra("classifyType");

        ArrayList<AttrItemModel> classifyList = new ArrayList<>();
        // Each case lists subject ids with their labels; any value outside "1" to "5" leaves the
        // list empty, and the get(0) below then throws.
        switch (classifyType) {
            case "1":
                classifyList.add(new AttrItemModel("5", "小学语文", false));
                break;
            case "2":
                classifyList.add(new AttrItemModel("3", "小学英语", false));
                break;
            case "3":
                classifyList.add(new AttrItemModel("6", "小学数学", false));
                break;
            case "4": {
                classifyList.add(new AttrItemModel("16", "初中语文", false));
                classifyList.add(new AttrItemModel("18", "初中英语", false));
                classifyList.add(new AttrItemModel("17", "初中数学", false));
                classifyList.add(new AttrItemModel("27", "初中政治", false));
                classifyList.add(new AttrItemModel("26", "初中物理", false));
                classifyList.add(new AttrItemModel("25", "初中生物", false));
                classifyList.add(new AttrItemModel("24", "初中历史", false));
                classifyList.add(new AttrItemModel("22", "初中地理", false));
                classifyList.add(new AttrItemModel("34", "高中语文", false));
                classifyList.add(new AttrItemModel("36", "高中英语", false));
                classifyList.add(new AttrItemModel("37", "高中数学", false));
                classifyList.add(new AttrItemModel("38", "高中政治", false));
                classifyList.add(new AttrItemModel("39", "高中物理", false));
                classifyList.add(new AttrItemModel("40", "高中生物", false));
                classifyList.add(new AttrItemModel("41", "高中历史", false));
                classifyList.add(new AttrItemModel("42", "高中化学", false));
                classifyList.add(new AttrItemModel("43", "高中地理", false));
                break;
            }
            // "5" offers every subject from all three school levels, with the elementary ones
            // first.
            case "5": {
                classifyList.add(new AttrItemModel("3", "小学英语", false));
                classifyList.add(new AttrItemModel("5", "小学语文", false));
                classifyList.add(new AttrItemModel("6", "小学数学", false));

                classifyList.add(new AttrItemModel("16", "初中语文", false));
                classifyList.add(new AttrItemModel("18", "初中英语", false));
                classifyList.add(new AttrItemModel("17", "初中数学", false));
                classifyList.add(new AttrItemModel("27", "初中政治", false));
                classifyList.add(new AttrItemModel("26", "初中物理", false));
                classifyList.add(new AttrItemModel("25", "初中生物", false));
                classifyList.add(new AttrItemModel("24", "初中历史", false));
                classifyList.add(new AttrItemModel("22", "初中地理", false));
                classifyList.add(new AttrItemModel("34", "高中语文", false));
                classifyList.add(new AttrItemModel("36", "高中英语", false));
                classifyList.add(new AttrItemModel("37", "高中数学", false));
                classifyList.add(new AttrItemModel("38", "高中政治", false));
                classifyList.add(new AttrItemModel("39", "高中物理", false));
                classifyList.add(new AttrItemModel("40", "高中生物", false));
                classifyList.add(new AttrItemModel("41", "高中历史", false));
                classifyList.add(new AttrItemModel("42", "高中化学", false));
                classifyList.add(new AttrItemModel("43", "高中地理", false));
                break;
            }
        }
        // The first subject in the list becomes the initial filter, and its label is shown on the
        // subject button.
        categoryAdapter = new AttrItemAdapter(this);
        categoryAdapter.setData(classifyList);
        categoryId = classifyList.get(0).getId();
        binding.statusText.setText(classifyList.get(0).getValue());

        // Grade options are unknown until the first response arrives; onRequestSuccess fills this
        // adapter.
        gradeAdapter = new AttrItemAdapter(this);

        // The first load shows a loading dialog; loadMode is still DEFAULT_MODE, so its onFinished
        // stops the load-more indicator rather than the refresh one.
        loadMaterials(true);

        postTag("学习资料");
    }

    /**
     * Posts one page request built from the current filter fields and page, then merges the
     * response into the list; the refresh gestures and both popups all reach the list through this
     * method.
     */
    public final void loadMaterials(final boolean toast) {
        if (toast) {
            showLoadingWithMessage("加载中..");
        }
        RequestParams params = new RequestParams(ApiUrls.documentListsUrl);
        // Both values are captured now: serial to recognise stale responses, and requestPage so
        // onFinished knows which page this request asked for even if page changes in the meantime.
        final int serial = ++requestSerial;
        final int requestPage = page;

        this.attrParams.clear();
        if (!TextUtils.isEmpty(attrKey)) {
            this.attrParams.add(new AttrParameterModel(attrKey, attrValue));
        }
        // Names and values are passed as parallel arrays, so both must stay in the same order. The
        // page size is fixed at 20, and attr is an empty string when no grade is chosen.
        addEncryptedParams(params, new String[]{"category_id", "page", "limit", "attr"},
                new String[]{categoryId, String.valueOf(page), "20", this.attrParams.size() == 0 ? "" : App.instance.gson.toJson(this.attrParams)});

        x.http().post(params, new EncryptedTypedCallback<MaterialModel>(this, params.getUri(), new TypeToken<BRes<MaterialModel>>() {
        }) {
            private boolean loaded = false;

            @Override
            public void onRequestSuccess(MaterialModel data) {
                super.onRequestSuccess(data);
                // A newer loadMaterials call has started since this one, for example the user
                // picked a grade while a load-more was in flight and serial 4 answered after
                // serial 5 was issued, so this response is dropped and the list reflects only the
                // newest filter.
                if (serial != requestSerial) {
                    return;
                }
                loaded = true;
                // Reads the live page field: page 1 replaces the list, and later pages append to
                // it.
                if (page == 1) {
                    materialAdapter.setItems(data.getLists());
                } else {
                    materialAdapter.addItems(data.getLists());
                }

                // Grade options are refreshed from every accepted response. With no grade filter
                // the first option is selected; otherwise the option whose id equals attrValue is
                // marked, which keeps the popup in step with the request.
                try {
                    gradeAttr = data.getAttr().get(0);
                    gradeAdapter.setData(gradeAttr.getValues());
                    if (gradeAdapter.getCount() > 0) {
                        if (TextUtils.isEmpty(attrValue)) {
                            gradeAdapter.selectPosition(0);
                        } else {
                            gradeAdapter.selectById(attrValue);
                        }
                    }
                } catch (Exception e1) {
                    e1.toString();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Steps back a load-more that produced no accepted data. Example: page is 2,
                // load-more raises it to 3, and the request fails, so page returns to 2 and the
                // next load-more asks for 3 again. Stale requests are excluded because the newer
                // request now owns page.
                if (!loaded && serial == requestSerial && requestPage > 1) {
                    page--;
                }
                // This also runs for dropped responses, so the indicator for the current gesture
                // is stopped even when the data was discarded.
                if (loadMode == DEFAULT_MODE + 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public final void onStart2() {
        // page is advanced before the request. A failed load-more steps it back; otherwise the
        // next request either advances it again or resets it to 1.
        loadMode = DEFAULT_MODE + 2;
        page++;
        loadMaterials(false);
    }

    @Override
    public final void onFinish() {
        // Refresh mode makes onFinished stop the refresh header, and paging restarts from 1 with
        // the current filters.
        loadMode = DEFAULT_MODE + 1;
        page = 1;
        loadMaterials(false);
    }

    /**
     * Grade options filled from each accepted response; the grade popup is built on this adapter.
     */
    public AttrItemAdapter gradeAdapter;
    /**
     * Created on the first tap and reused afterwards, so its listener and anchor are set only
     * once.
     */
    public XPopupScreen gradePopup;
    /**
     * Subject options fixed in onCreate from classifyType.
     */
    public AttrItemAdapter categoryAdapter;
    public XPopupScreen categoryPopup;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                startActivity(new Intent(currentActivity, MaterialDownloadActivity.class));
                break;
            case R.id.titleText:
                // Clears both filter highlights, then highlights only the grade button while its
                // popup is open; onDismiss clears it again.
                binding.titleText.setSelected(false);
                binding.statusText.setSelected(false);
                binding.titleText.setSelected(true);
                // gradeAttr is set only by an accepted response that carried attributes, so before
                // that there is nothing to choose.
                if (gradeAttr == null) {
                    ToastUtil.show("暂无年级分类");
                    break;
                }
                if (gradePopup == null) {
                    gradePopup = new XPopupScreen(this, gradeAdapter, new XPopupScreen.ScreenListener() {
                        @Override
                        public final void onItemSelected(AttrItemModel itemModel) {
                            binding.titleText.setText(itemModel.getValue());
                            // A new grade restarts paging at 1, taking the filter key from the
                            // grade attribute and the value from the chosen option.
                            page = 1;
                            attrKey = gradeAttr.getId();
                            attrValue = itemModel.getId();
                            loadMaterials(false);
                        }

                        @Override
                        public final void onDismiss() {
                            binding.titleText.setSelected(false);
                        }
                    });
                    PopupInfo popupInfo = new PopupInfo();
                    // Positions the popup relative to the filter container and turns off its
                    // shadow.
                    popupInfo.anchorView = binding.container;
                    popupInfo.shadowEnabled = false;
                    gradePopup.popupInfo = popupInfo;
                    gradePopup.show();
                } else {
                    gradePopup.show();
                }
                break;
            case R.id.statusText:
                binding.titleText.setSelected(false);
                binding.statusText.setSelected(false);
                binding.statusText.setSelected(true);
                if (categoryPopup == null) {
                    categoryPopup = new XPopupScreen(this, categoryAdapter, new XPopupScreen.ScreenListener() {
                        @Override
                        public final void onItemSelected(AttrItemModel itemModel) {
                            // Picking a different subject resets the grade to "0" and the label to
                            // 全部年级; attrKey is kept, so the next request still carries a grade
                            // attribute, now with value "0". Picking the same subject again keeps
                            // the grade.
                            if (!binding.statusText.getText().toString().equals(itemModel.getValue())) {
                                MaterialListActivity.this.attrValue = "0";
                                binding.titleText.setText("全部年级");
                            }
                            binding.statusText.setText(itemModel.getValue());
                            // Any subject pick restarts paging at 1 with the new category id.
                            page = 1;
                            categoryId = itemModel.getId();
                            loadMaterials(false);
                        }

                        @Override
                        public final void onDismiss() {
                            binding.statusText.setSelected(false);
                        }
                    });
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.anchorView = binding.container;
                    popupInfo.shadowEnabled = false;
                    categoryPopup.popupInfo = popupInfo;
                    categoryPopup.show();
                } else {
                    categoryPopup.show();
                }
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }
}
