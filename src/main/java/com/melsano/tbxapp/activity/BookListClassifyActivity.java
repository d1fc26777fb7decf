/*
 * Shows a paged list of books for one category passed in through the intent, with optional grade
 * and publisher filters picked from a full-screen popup. onCreate reads the category id, title and
 * is_screen flag, wires pull-to-refresh and load-more to httpGetLists, builds the popup, then
 * starts the first load. httpGetLists posts the category id, page, a limit of 20 and the filter
 * JSON from attrStr; its success callback replaces or appends bookLists and takes the first two
 * attribute groups of the response as grade and publisher options. Choosing an option stores its
 * ids, resets page to 1 and reloads, and adding a book to the shelf reloads page 1 once the
 * request finishes. The fields page, refreshState and listData are shared by these paths; listData
 * serves both filter lists.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.AttrParameterModel;
import com.melsano.tbxapp.bean.AttrItemModel;
import com.melsano.tbxapp.bean.AttrModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.BookItemModel;
import com.melsano.tbxapp.model.BookModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_list_books)
public class BookListClassifyActivity extends BaseAppCompatActivity {
    /**
     * Holds the activity itself; it is used to inflate rows and start the player, and onDestroy
     * compares it with the popup's context.
     */
    private Context context;


    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.lv_list)
    private ListView lv_list;
    @ViewInject(R.id.ll_select)
    private LinearLayout ll_select;
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;

    /**
     * Replaced by a new instance each time the publisher popup opens; the grade popup keeps
     * whichever adapter is current.
     */
    private SelectTextAdapter selectTextAdapter = null;
    @ViewInject(R.id.tv_all_grade)
    private TextView tv_all_grade;//全部年级分类

    @ViewInject(R.id.tv_all_press)
    private TextView tv_all_press;//全部出版社分类

    @ViewInject(R.id.lv_select_data)
    private ListView lv_select_data;

    @ViewInject(R.id.img_outside_view1)
    private ImageView img_outside_view1;

    @ViewInject(R.id.ll_parent)
    private LinearLayout ll_parent;

    /**
     * Set only by uiChange and read by the option click handler to decide whether a tapped item is
     * a grade or a publisher.
     */
    private int isGradeAndPress = 1;//当前选择的 1：年级；2：出版社；
    /**
     * Items come from gradeAttrModel or pressAttrModel by reference, so selection flags set here
     * stay on those models until a later response replaces them.
     */
    private ArrayList<AttrItemModel> listData;
    private String id = "";
    private String title = "";
    private String is_screen = "";
    /**
     * One-based; the value 1 makes the success handler clear bookLists before adding the new rows.
     */
    private int page = 1;
    /**
     * Only the two refresh listeners change this, so filter and bookshelf reloads keep whichever
     * value was set last, and onFinished ends the matching indicator.
     */
    private int refreshState = 0;//0：第一次加载 1：下拉刷新；2：加载更多
    private String attr = "";
    private BookModel bookModel = null;
    private AttrModel gradeAttrModel = null;
    /**
     * An empty attribute id leaves that filter out of the request; see attrStr.
     */
    private String grade_attr_id = "";
    private String grade_attr_value_id = "";
    private AttrModel pressAttrModel = null;
    private String press_attr_id = "";
    private String press_attr_value_id = "";
    private ArrayList<BookItemModel> bookLists = null;
    private BookAdapter bookAdapter = null;
    private ArrayList<AttrParameterModel> attrList = null;
    /**
     * Static, so onDestroy dismisses and clears it only when its content view belongs to this
     * activity instance.
     */
    public static PopupWindow windowGetPhone;//筛选数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;
        Intent intent = getIntent();
        id = intent.getStringExtra("id");//分类id
        title = intent.getStringExtra("title");
        // Values other than "1" and "0" leave the filter bar with the visibility set in the
        // layout.
        is_screen = intent.getStringExtra("is_screen"); //1：有筛选 0：无筛选

        tv_title.setText(title + "全部课本");
        switch (is_screen) {
            case "1"://有筛选
                ll_select.setVisibility(View.VISIBLE);
                break;
            case "0"://无筛选
                ll_select.setVisibility(View.GONE);
                break;
        }

        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshState = 1;
            page = 1;
            httpGetLists(false);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            refreshState = 2;
            page++;
            httpGetLists(false);
        });


        //视图
        View view = LayoutInflater.from(context).inflate(R.layout.window_select_grade_press, null);
        // Injecting again against the popup's view binds the fields and click events whose ids
        // exist only in that layout, such as the option list and the outside tap areas.
        x.view().inject(this, view);//注入view
        // Full-screen and focusable with a transparent background, so taps outside its content
        // reach the outside views that dismiss it.
        windowGetPhone = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        windowGetPhone.setOutsideTouchable(true);//外部可点击
        windowGetPhone.setFocusable(true);
        windowGetPhone.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        windowGetPhone.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs however the popup closes (outside tap, selection or tab toggle) and clears both tab
        // highlights.
        windowGetPhone.setOnDismissListener(() -> {
            tv_all_grade.setSelected(false);
            tv_all_press.setSelected(false);
        });

        ViewGroup.LayoutParams layoutParams = img_outside_view1.getLayoutParams();
        int statusBarHeight = ScreenSizeUtil.getStatusBarHeight(this);
        // Example: at density 3 with a 72px status bar, 108dp is 324px and the tap-to-dismiss
        // strip becomes 252px tall.
        layoutParams.height = ScreenSizeUtil.Dp2Px(this, 108) - statusBarHeight;
        img_outside_view1.setLayoutParams(layoutParams);
        selectTextAdapter = new SelectTextAdapter();
        listData = new ArrayList<>();
        lv_select_data.setAdapter(selectTextAdapter);
        attrList = new ArrayList<>();

        bookLists = new ArrayList<>();
        bookAdapter = new BookAdapter();
        lv_list.setAdapter(bookAdapter);

        // refreshState is still 0 here, so this load ends through finishLoadMore.
        httpGetLists(true);

    }

    /**
     * Clears both tabs, then highlights one; values other than 1 and 2 leave both unselected and
     * isGradeAndPress unchanged.
     */
    private void uiChange(int id) {
        tv_all_grade.setSelected(false);
        tv_all_press.setSelected(false);
        switch (id) {
            case 1://全部年级分类
                isGradeAndPress = 1;
                tv_all_grade.setSelected(true);
                tv_all_press.setSelected(false);
                break;
            case 2://全部出版社分类
                isGradeAndPress = 2;
                tv_all_grade.setSelected(false);
                tv_all_press.setSelected(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Skipping when the contexts differ stops this instance from closing a popup owned by
        // another instance of this activity.
        if (windowGetPhone != null && windowGetPhone.getContentView().getContext() == context) {
            windowGetPhone.dismiss();
            windowGetPhone = null;
        }
        super.onDestroy();
    }

    @Event({R.id.img_back, R.id.re_all_grade, R.id.re_all_press, R.id.img_outside_view1, R.id.img_outside_view2})
    private void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_outside_view1:
            case R.id.img_outside_view2:
                // Both outside views only close the popup; no filter changes.
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                }
                break;
            case R.id.re_all_grade://全部年级分类
                // The tab is highlighted before the null check, so with no grade data the toast
                // shows and the popup stays closed.
                uiChange(1);
                // Stays null until a response carries at least two attribute groups.
                if (gradeAttrModel == null) {
                    toaStr("暂无年级分类");
                    return;
                }
                // Acts as a toggle: an open popup is closed, a closed one is shown and filled with
                // the grade values.
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                } else {
                    windowGetPhone.showAtLocation(ll_parent, Gravity.TOP, 0, 0);
                    listData.clear();
                    // The list is refilled after the popup is shown; notifyDataSetChanged then
                    // redraws its rows.
                    listData.addAll(gradeAttrModel.getValues());
                    selectTextAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.re_all_press://全部出版社分类
                uiChange(2);
                if (pressAttrModel == null) {
                    toaStr("暂无出版社分类");
                    return;
                }
                if (windowGetPhone.isShowing()) {
                    windowGetPhone.dismiss();
                } else {
                    windowGetPhone.showAtLocation(ll_parent, Gravity.TOP, 0, 0);
                    lv_select_data.setAdapter(selectTextAdapter = new SelectTextAdapter());
                    listData.clear();
                    listData.addAll(pressAttrModel.getValues());
                    selectTextAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Renders listData in the popup; the selected row gets the check drawable on its right and the
     * others a plain shape.
     */
    private class SelectTextAdapter extends CustomBaseAdapter {
        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView viewCache;
            // View-holder reuse: a new row view is inflated and injected only when no recycled
            // view is passed in.
            if (convertView == null) {
                viewCache = new ItemView();
                convertView = UiUtils.getXml(context, R.layout.item_select_text);
                x.view().inject(viewCache, convertView);
                convertView.setTag(viewCache);
            } else {
                viewCache = (ItemView) convertView.getTag();
            }

            viewCache.tv_text.setText(listData.get(position).getValue());
            if (listData.get(position).isSelected()) {//选中
                viewCache.tv_text.setSelected(true);
                UiUtils.textDrawableRight(viewCache.tv_text, getDrawable(R.mipmap.img_angle_ok));
            } else {
                viewCache.tv_text.setSelected(false);
                UiUtils.textDrawableRight(viewCache.tv_text, getDrawable(R.drawable.shape_009));
            }
            // A new listener is set on each bind so a recycled row reports its current position.
            viewCache.tv_text.setOnClickListener(new OnClick(position));
            return convertView;
        }

        class ItemView {
            @ViewInject((R.id.tv_text))
            private TextView tv_text;


        }

        class OnClick implements View.OnClickListener {
            private int position = -1;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_text:
                        // Single selection: every flag is cleared first, so the following branch
                        // always marks the tapped item selected.
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setSelected(false);
                        }
                        if (listData.get(position).isSelected()) {
                            listData.get(position).setSelected(false);
                        } else {
                            listData.get(position).setSelected(true);
                        }

                        //执行逻辑
                        switch (isGradeAndPress) {
                            case 1:// 1：年级选中
                                tv_all_grade.setText(listData.get(position).getValue());

                                //点击执行的操作（1：年级选中）
                                windowGetPhone.dismiss();
                                // Resetting page makes the reload replace the list instead of
                                // appending to it.
                                page = 1;
                                // Taken from gradeAttrModel, which is non-null here because the
                                // popup only opens after that check passed.
                                grade_attr_id = gradeAttrModel.getId();
                                grade_attr_value_id = listData.get(position).getId();
                                httpGetLists(false);
                                break;
                            case 2://2：出版社选中
                                tv_all_press.setText(listData.get(position).getValue());
                                //点击执行的操作（2：出版社选中）
                                windowGetPhone.dismiss();
                                page = 1;
                                press_attr_id = pressAttrModel.getId();
                                press_attr_value_id = listData.get(position).getId();
                                httpGetLists(false);
                                break;
                        }
                        // Redraws the option list so the check moves to the new selection.
                        notifyDataSetChanged();
                        break;
                }
            }
        }

    }

    /**
     * Builds the attr parameter from the stored ids, with grade first and publisher second; with
     * one filter set it gives a one-element JSON array, and with none it returns an empty string.
     */
    private String attrStr() {
        attrList.clear();
        if (!TextUtils.isEmpty(grade_attr_id)) {
            attrList.add(new AttrParameterModel(grade_attr_id, grade_attr_value_id));
        }
        if (!TextUtils.isEmpty(press_attr_id)) {
            attrList.add(new AttrParameterModel(press_attr_id, press_attr_value_id));
        }
        if (attrList.size() == 0) {
            return "";
        } else {
            return gson().toJson(attrList);
        }
    }

    /**
     * 获取书籍列表
     */
    private void httpGetLists(boolean isShowLoading) {
        // Only the first load asks for the dialog; refresh, paging, filter and bookshelf reloads
        // run without it.
        if (isShowLoading) {
            CustomDialogLoading.show(this, "加载中..");
        }
        RequestParams params = new RequestParams(ApiUtils.get_lists);
        // attrStr is evaluated at call time, so each request carries the filters chosen so far.
        RequestParamsUtils.setParams(this, params, new String[]{"category_id", "page", "limit", "attr", "s_type"},
                new String[]{id, String.valueOf(page), "20", attrStr(), "1"});
        x.http().post(params, new XSuperCallBack<BookModel>(this, new TypeToken<BRes<BookModel>>() {
        }) {
            @Override
            public void onRequestSuccess(BookModel responseModel) {
                super.onRequestSuccess(responseModel);
                // Example: on page 3 with 20 results, rows 41 to 60 are appended after the 40
                // already shown.
                if (BookListClassifyActivity.this.page == 1) {
                    BookListClassifyActivity.this.bookLists.clear();
                }
                BookListClassifyActivity.this.bookLists.addAll(responseModel.getLists());

                //筛选条件
                if (responseModel.getAttr().size() >= 2) {
                    BookListClassifyActivity.this.gradeAttrModel = responseModel.getAttr().get(0);
                    BookListClassifyActivity.this.pressAttrModel = responseModel.getAttr().get(1);
                }

                BookListClassifyActivity.this.bookAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Called however the request ends; closing is delayed and also runs when no dialog
                // was shown.
                CustomDialogLoading.closeDelayed();
                // Only state 1 ends a pull-to-refresh. State 0 (first load) and state 2 both go to
                // finishLoadMore.
                if (BookListClassifyActivity.this.refreshState == 1) {//下拉刷新
                    BookListClassifyActivity.this.refreshLayout.finishRefresh(true);
                } else {//加载更多
                    BookListClassifyActivity.this.refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    /**
     * 添加书架
     */
    private void httpAddBookrack(String bookId) {
        // Always shows the dialog, since the user tapped a button.
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.BOOKSHELF_ADD);
        RequestParamsUtils.setParams(this, params, new String[]{"book_id"},
                new String[]{bookId});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the list reloads
                // whatever the outcome.
                super.onFinished();
                CustomDialogLoading.closeDelayed();
                // Runs in onFinished and reloads from page 1 so the list is replaced with the
                // updated shelf state.
                page = 1;
                httpGetLists(false);
            }
        });
    }

    /**
     * 书籍内部adapter
     */
    private class BookAdapter extends CustomBaseAdapter {
        @Override
        public int getCount() {
            return bookLists.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView viewCache;
            if (convertView == null) {
                viewCache = new ItemView();
                convertView = UiUtils.getXml(context, R.layout.item_book_list_video, parent);
                x.view().inject(viewCache, convertView);
                convertView.setTag(viewCache);
            } else {
                viewCache = (ItemView) convertView.getTag();
            }

            //图片渲染
            if (TextUtils.isEmpty(bookLists.get(position).getThumb())) {
                viewCache.img_book_icon.setImageResource(R.color.CF5F5F5);
            } else {
                AQueryUtils.loadPicCache(viewCache.img_book_icon, bookLists.get(position).getThumb());
            }

            //点击事件
            viewCache.re_parent.setOnClickListener(new OnClick(position));

            //标题
            viewCache.tv_book_name.setText(bookLists.get(position).getName());
            //加入书架
            viewCache.tv_add_bookshelf.setOnClickListener(new OnClick(position));

            //播放量
            if (TextUtils.isEmpty(bookLists.get(position).getClick_total())) {
                viewCache.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
            } else {
                viewCache.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(bookLists.get(position).getClick_total())));
            }

            // Only "0" means not yet on the shelf; any other value, null included, shows the grey
            // added state.
            if ("0".equals(bookLists.get(position).getIs_bookrack())) {
                viewCache.tv_add_bookshelf.setText("添加到书架");
                viewCache.tv_add_bookshelf.setTextColor(Color.parseColor("#1DB49F"));
            } else {
                viewCache.tv_add_bookshelf.setText("已添加书架");
                viewCache.tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));
            }
            return convertView;
        }

        class ItemView {
            @ViewInject(R.id.re_parent)
            private RelativeLayout re_parent;

            @ViewInject(R.id.img_book_icon)
            private RoundImageView img_book_icon;
            @ViewInject(R.id.tv_book_name)
            private TextView tv_book_name;
            @ViewInject(R.id.tv_add_bookshelf)
            private TextView tv_add_bookshelf;
            @ViewInject(R.id.tv_play_count)
            private TextView tv_play_count;

        }

        class OnClick implements View.OnClickListener {
            private int position = -1;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Opens the video player for this book and tells it the book list started it.
                    case R.id.re_parent:
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("fromType", "come_from_book");
                        intent.putExtra("bookId", bookLists.get(position).getId());
                        intent.putExtra("bookName", bookLists.get(position).getName());
                        startActivity(intent);
                        break;
                    case R.id.tv_add_bookshelf:
                        // Only books not yet on the shelf trigger the add request; the others just
                        // show a toast.
                        if ("0".equals(bookLists.get(position).getIs_bookrack())) {
                            httpAddBookrack(bookLists.get(position).getId());
                        } else {
                            toaStr("已添加到书架");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
