/*
 * Shows a paged list of teaching-material documents that can be filtered by subject and by grade.
 * On create it fetches classification entries, keeps those whose value matches one of three fixed
 * names as subject choices, selects the first one and requests page 1 of the list. Both filter
 * headers share one full-screen popup, whose list is refilled from the subject or grade model;
 * attrType records which header opened it, so a tap in the popup updates the right filter and
 * reloads page 1. Grade choices come from the list response's attr array, so the grade filter
 * works only after a list response has returned at least two attr groups. Pull-to-refresh and
 * load-more drive page and refreshState, and tapping a row opens BookMaterialFileActivity with
 * that row's name and id.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.AttrParameterModel;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.ClassifyModel;
import com.melsano.tbxapp.activity.content_material.bean.MaterialListModel;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 教辅资料下载
 */
@ContentView(R.layout.activity_book_material_download)
public class BookMaterialListActivity extends BaseAppCompatActivity {

    private Context context;

    /**
     * Static, so it outlives this instance; onDestroy dismisses and clears it only when its
     * content view was created by this activity, which leaves a popup owned by a newer instance
     * alone.
     */
    public static PopupWindow windowGetPhone;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.ll_parent)
    private LinearLayout ll_parent;
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.re_all_grade)
    private RelativeLayout re_all_grade;
    @ViewInject(R.id.tv_all_grade)
    private TextView tv_all_grade;
    @ViewInject(R.id.img_outside_view1)
    private ImageView img_outside_view1;
    @ViewInject(R.id.lv_select_data)
    private ListView lv_select_data;
    @ViewInject(R.id.re_all_subjects)
    private RelativeLayout re_all_subjects;
    @ViewInject(R.id.tv_all_subjects)
    private TextView tv_all_subjects;


    /**
     * Rows shown in the popup. addAll copies references, so setSelected on these items changes the
     * items inside subjectAttrModel or gradeAttrModel, and the check mark is still there the next
     * time the popup opens.
     */
    private ArrayList<AttrItemModel> listData;
    private AttrModel gradeAttrModel = null;
    /**
     * Both grade ids stay empty until a grade is picked; while grade_attr_id is empty, attrStr
     * sends no grade filter.
     */
    private String grade_attr_id = "";
    private String grade_attr_value_id = "";
    private AttrModel subjectAttrModel = null;

    private SelectTextAdapter selectTextAdapter = null;

    /**
     * One-based page number; any reset to 1 makes the success callback clear the list before
     * appending.
     */
    private int page = 1;
    private ArrayList<MaterialListModel.ListsModel> listsModels = null;
    private MaterialParentAdapter materialParentAdapter = null;

    private String category_id = "";
    /**
     * 0 before any gesture, 1 after pull-to-refresh, 2 after load-more; onFinished ends the
     * refresh animation only for 1 and ends load-more for every other value, including the initial
     * 0.
     */
    private int refreshState = 0;
    //1-科目  2-年级
    private int attrType = 1;

    private ArrayList<AttrParameterModel> attrList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @ViewInject fields to the layout given in @ContentView; every field use below
        // depends on this running first.
        x.view().inject(this);

        context = this;

        tv_title.setText("资料下载");

        // A refresh restarts from page 1 without the loading dialog, and the page-1 response
        // replaces the list.
        refreshLayout.setOnRefreshListener(layout -> {
            refreshState = 1;
            page = 1;
            httpGetLists(false);
        });

        // Load-more bumps the page before the request, so the response is appended to the rows
        // already shown.
        refreshLayout.setOnLoadMoreListener(layout -> {
            refreshState = 2;
            page += 1;
            httpGetLists(false);

        });

        attrList = new ArrayList<>();

        View view = LayoutInflater.from(context).inflate(R.layout.window_select_grade_press, null);
        // A second injection against the popup's own view binds the annotated fields whose views
        // are in the popup layout.
        x.view().inject(this, view);
        windowGetPhone = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        windowGetPhone.setOutsideTouchable(true);
        windowGetPhone.setFocusable(true);
        windowGetPhone.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        windowGetPhone.setBackgroundDrawable(new ColorDrawable(0));

        // Closing the popup in any way clears the selected look of both filter headers.
        windowGetPhone.setOnDismissListener(() -> {
            tv_all_grade.setSelected(false);
            tv_all_subjects.setSelected(false);
        });

        ViewGroup.LayoutParams layoutParams = img_outside_view1.getLayoutParams();
        int statusBarHeight = ScreenSizeUtil.getStatusBarHeight(BookMaterialListActivity.this);
        // Height is 48 + 60 = 108 dp minus the status bar in pixels; at density 3 with a 72 px
        // status bar this gives 324 − 72 = 252 px.
        layoutParams.height = ScreenSizeUtil.Dp2Px(BookMaterialListActivity.this, 48 + 60) - statusBarHeight;
        img_outside_view1.setLayoutParams(layoutParams);

        listData = new ArrayList<>();
        selectTextAdapter = new SelectTextAdapter();
        lv_select_data.setAdapter(selectTextAdapter);

        listsModels = new ArrayList<>();
        materialParentAdapter = new MaterialParentAdapter();
        lv_list.setAdapter(materialParentAdapter);

        get_tongbujiaocai();
    }

    /**
     * 获取同步教材分类
     */
    private void get_tongbujiaocai() {
        // The request sends no extra key/value pairs.
        RequestParams params = new RequestParams(ApiUtils.get_tongbujiaocai);
        RequestParamsUtils.setParams(BookMaterialListActivity.this, params,
                new String[0], new String[0]);

        x.http().post(params, new XSuperCallBack<List<ClassifyModel>>(this, new TypeToken<BRes<List<ClassifyModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<ClassifyModel> model) {
                super.onRequestSuccess(model);
                //科目
                subjectAttrModel = new AttrModel();
                subjectAttrModel.setId("");
                subjectAttrModel.setName("");

                ArrayList<AttrItemModel> models = new ArrayList<>();
                // Keeps the server's order, so the first matching entry becomes the default
                // subject.
                for (int i = 0; i < model.size(); i++) {
                    if ("小学语文".equals(model.get(i).getValue())) {
                        models.add(new AttrItemModel(model.get(i).getId(), model.get(i).getValue(), false));
                    } else if ("小学英语".equals(model.get(i).getValue())) {
                        models.add(new AttrItemModel(model.get(i).getId(), model.get(i).getValue(), false));
                    } else if ("小学数学".equals(model.get(i).getValue())) {
                        models.add(new AttrItemModel(model.get(i).getId(), model.get(i).getValue(), false));
                    }
                }

                subjectAttrModel.setValues(models);

                // If no entry matches, subjectAttrModel holds an empty list, category_id stays
                // empty and no list request is made.
                if (models.isEmpty()) {
                    return;
                }
                category_id = models.get(0).getId();
                tv_all_subjects.setText(models.get(0).getValue());

                // true shows the loading dialog for this first load.
                httpGetLists(true);
            }
        });
    }

    /**
     * Clears both headers and then marks one; a type other than 1 or 2 leaves attrType unchanged
     * and both headers unselected.
     */
    private void uiChange(int type) {
        tv_all_grade.setSelected(false);
        tv_all_subjects.setSelected(false);

        switch (type) {
            case 1:
                attrType = 1;

                tv_all_subjects.setSelected(true);
                tv_all_grade.setSelected(false);
                break;
            case 2:
                attrType = 2;

                tv_all_subjects.setSelected(false);
                tv_all_grade.setSelected(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Checking the content view's context keeps this instance from dismissing a popup that
        // another instance created after it.
        if (windowGetPhone != null && windowGetPhone.getContentView() != null
                && windowGetPhone.getContentView().getContext() == this) {
            windowGetPhone.dismiss();
            windowGetPhone = null;
        }
        super.onDestroy();
    }

    @Event({R.id.img_back, R.id.re_all_grade, R.id.img_outside_view1, R.id.img_outside_view2,
            R.id.re_all_subjects})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.re_all_subjects:
                //科目
                uiChange(1);
                if (subjectAttrModel == null) {
                    toaStr("暂无科目分类");
                } else {
                    // The same header tap toggles the popup, and listData is refilled only when
                    // the popup opens.
                    if (windowGetPhone.isShowing()) {
                        windowGetPhone.dismiss();
                    } else {
                        windowGetPhone.showAtLocation(ll_parent, Gravity.TOP, 0, 0);
                        listData.clear();
                        listData.addAll(subjectAttrModel.getValues());
                        selectTextAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // gradeAttrModel stays null until a list response carries at least two attr groups, so
            // before that only the toast is shown.
            case R.id.re_all_grade:
                //年级
                uiChange(2);
                if (gradeAttrModel == null) {
                    toaStr("暂无年级分类");
                } else {
                    if (windowGetPhone.isShowing()) {
                        windowGetPhone.dismiss();
                    } else {
                        windowGetPhone.showAtLocation(ll_parent, Gravity.TOP, 0, 0);
                        listData.clear();
                        listData.addAll(gradeAttrModel.getValues());
                        selectTextAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Taps on the outside images close the popup when it is showing.
            case R.id.img_outside_view1:
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                }
                break;
            case R.id.img_outside_view2:
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                }
                break;
        }

    }

    /**
     * Builds the attr parameter: an empty string when no grade is chosen, otherwise the Gson JSON
     * of a one-element list holding the grade attr id and the chosen value id.
     */
    private String attrStr() {
        // The list is rebuilt on each call, so earlier filters never pile up.
        attrList.clear();

        if (!TextUtils.isEmpty(grade_attr_id))
            attrList.add(new AttrParameterModel(grade_attr_id, grade_attr_value_id));

        if (attrList.size() == 0) {
            return "";
        } else {
            return gson().toJson(attrList);
        }
    }

    /**
     * 获取资料列表
     */
    private void httpGetLists(boolean isLoad) {
        if (isLoad) {
            CustomDialogLoading.show(BookMaterialListActivity.this, "加载中..");
        }

        RequestParams params = new RequestParams(ApiUtils.document_list);

        // The keys and values arrays line up by index; limit is fixed at 20 rows per page.
        RequestParamsUtils.setParams(BookMaterialListActivity.this, params,
                new String[]{"category_id", "page", "limit", "attr"},
                new String[]{category_id, String.valueOf(page), "20", attrStr()});

        x.http().post(params, new XSuperCallBack<MaterialListModel>(this, new TypeToken<BRes<MaterialListModel>>() {
        }) {
            @Override
            public void onRequestSuccess(MaterialListModel model) {
                super.onRequestSuccess(model);
                // Clears the list only for page 1, so refreshes and filter changes replace the
                // rows and load-more adds to them.
                if (page == 1) {
                    listsModels.clear();
                }
                listsModels.addAll(model.getLists());

                materialParentAdapter.notifyDataSetChanged();

                // Only the first attr group is used as the grade source, and only when two or more
                // groups arrive; otherwise the previous gradeAttrModel, possibly null, is kept.
                if (model.getAttr().size() >= 2)
                    gradeAttrModel = model.getAttr().get(0);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after success or failure, so the dialog is closed and the refresh or
                // load-more animation stops either way.
                CustomDialogLoading.closeDelayed();

                if (refreshState == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    /**
     * 资料列表adapter
     */
    private class MaterialParentAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            return listsModels.size();
        }

        /**
         * Reuses a recycled row through the holder stored in its tag, and inflates and injects a
         * new holder only when there is no recycled view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView itemView;
            View view;
            if (convertView == null) {
                itemView = new ItemView();
                view = UiUtils.getXml(BookMaterialListActivity.this, R.layout.item_material_parent, parent);
                x.view().inject(itemView, view);
                view.setTag(itemView);
            } else {
                view = convertView;
                itemView = (ItemView) convertView.getTag();
            }

            itemView.tv_material.setText(listsModels.get(position).getName());

            // A new listener is attached on each bind, so a recycled row always opens the item at
            // its current position.
            itemView.tv_material.setOnClickListener(new OnClick(position));
            return view;

        }

        class ItemView {
            @ViewInject(R.id.tv_material)
            private TextView tv_material;
        }

        class OnClick implements View.OnClickListener {

            private int position = 0;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_material:
                        // Passes the row's name and id to the file screen as the extras "name" and
                        // "id".
                        Intent intent = new Intent(context, BookMaterialFileActivity.class);
                        intent.putExtra("name", listsModels.get(position).getName());
                        intent.putExtra("id", listsModels.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        }
    }

    private class SelectTextAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView itemView;
            View view;
            if (convertView == null) {
                itemView = new ItemView();
                view = UiUtils.getXml(context, R.layout.item_select_text);
                x.view().inject(itemView, view);
                view.setTag(itemView);
            } else {
                view = convertView;
                itemView = (ItemView) convertView.getTag();
            }

            itemView.tv_text.setText(listData.get(position).getValue());

            // A selected item gets the check-mark drawable on its right; any other item gets the
            // shape drawable instead.
            if (listData.get(position).isSelected()) {
                itemView.tv_text.setSelected(true);
                UiUtils.textDrawableRight(itemView.tv_text, getDrawable(R.mipmap.img_angle_ok));
            } else {
                itemView.tv_text.setSelected(false);
                UiUtils.textDrawableRight(itemView.tv_text, getDrawable(R.drawable.shape_009));
            }

            itemView.tv_text.setOnClickListener(new OnClick(position));
            return view;
        }

        class ItemView {
            @ViewInject(R.id.tv_text)
            private TextView tv_text;
        }

        class OnClick implements View.OnClickListener {

            private int position = 0;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_text:
                        // Single selection: every flag is cleared before the tapped item is
                        // marked.
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setSelected(false);
                        }
                        listData.get(position).setSelected(true);

                        // attrType tells which filter opened the popup; both branches close it and
                        // reload from page 1 without the dialog, and the other filter keeps its
                        // value.
                        switch (attrType) {
                            case 1:
                                tv_all_subjects.setText(listData.get(position).getValue());
                                windowGetPhone.dismiss();
                                page = 1;
                                category_id = listData.get(position).getId();
                                httpGetLists(false);
                                break;
                            case 2:
                                tv_all_grade.setText(listData.get(position).getValue());
                                windowGetPhone.dismiss();
                                page = 1;
                                // The attr id comes from the grade group and the value id from the
                                // tapped item; a later grade response can replace gradeAttrModel,
                                // but these saved ids stay until the next pick.
                                grade_attr_id = gradeAttrModel.getId();
                                grade_attr_value_id = listData.get(position).getId();
                                httpGetLists(false);
                                break;
                        }

                        // Redraws the popup rows so that only the new choice shows the check mark.
                        selectTextAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }
}
