/*
 * Shows a paged ranking of books that can be switched between a monthly and a weekly list.
 * onCreate wires the adapter to the shared list, marks the month tabs and calls httpCourseTop.
 * That call's success callback replaces or extends the list and refreshes RankingAdapter. There
 * are two copies of each tab: one in the page body and one in a sticky bar that onScroll reveals
 * past a 180dp offset. changeUi keeps both copies in the same selected state. Adding a book to the
 * shelf posts a request and, once it finishes, reloads the ranking without a dialog so the shelf
 * labels are fetched again.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.PhbDataModel;
import com.melsano.tbxapp.model.PhbModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomScrollView;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 书籍排行榜
 */

@ContentView(R.layout.activity_book_ranking)
public class BookRankingActivity extends BaseAppCompatActivity implements CustomScrollView.OnScrollListener {

    @ViewInject(R.id.re_top)
    private RelativeLayout re_top;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @ViewInject(R.id.ll_rankingX)
    private LinearLayout ll_rankingX;

    @ViewInject(R.id.scrollView)
    private CustomScrollView scrollView;

    @ViewInject(R.id.lv_book_phb)
    private MyListView lv_book_phb;

    @ViewInject(R.id.tv_month)
    private TextView tv_month;

    @ViewInject(R.id.tv_monthX)
    private TextView tv_monthX;

    @ViewInject(R.id.tv_week)
    private TextView tv_week;

    @ViewInject(R.id.tv_weekX)
    private TextView tv_weekX;

    private Context context;
    private RankingAdapter rankingAdapter = null;
    /**
     * Scroll offset in pixels, set once in onCreate from 180dp. Beyond it the header turns opaque
     * and the sticky tab bar is shown.
     */
    private int target_height = 0;
    /**
     * Page number sent with each ranking request. Only page 1 clears the list before results are
     * appended.
     */
    private int page = 1;

    //1=月2=周
    private int type = 1;
    private PhbModel phbModel = null;
    /**
     * Rows backing RankingAdapter. The list is created once in onCreate and changed in place by
     * the request callback, so the adapter always reads its current contents.
     */
    private ArrayList<PhbDataModel.PhbBookItemModel> list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;
        lv_book_phb.setFocusable(false);
        tv_title.setText("排行榜");
        // The conversion is done once here so onScroll compares raw pixel offsets without
        // recomputing the threshold.
        target_height = ScreenSizeUtil.Dp2Px(BookRankingActivity.this, 180);
        scrollView.setOnScrollListener(this);
        list = new ArrayList<>();
        rankingAdapter = new RankingAdapter();
        lv_book_phb.setAdapter(rankingAdapter);

        // Selects both month tabs before the first request, matching the initial type of 1.
        changeUi(tv_month, tv_monthX);
        //月排行
        httpCourseTop(true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onScroll(int l) {
        // l is the offset reported by CustomScrollView. Past target_height the header gets a solid
        // color and the duplicate tab bar appears. At or below it the header becomes fully
        // transparent and the bar is removed from layout with GONE.
        if (l > target_height) {
            re_top.setBackgroundColor(Color.parseColor("#F01B41"));
            ll_rankingX.setVisibility(View.VISIBLE);
            ll_rankingX.setBackgroundColor(Color.parseColor("#F01B41"));
        } else {
            re_top.setBackgroundColor(Color.parseColor("#00000000"));
            ll_rankingX.setVisibility(View.GONE);
        }
    }


    /**
     * Each tab has a body copy and a sticky-bar copy. Both ids of a pair fall into the same
     * branch, so tapping either one has the same effect.
     */
    @Event({R.id.img_back, R.id.tv_month, R.id.tv_monthX, R.id.tv_week, R.id.tv_weekX})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;

            //月
            case R.id.tv_month:
            case R.id.tv_monthX:
                changeUi(tv_month, tv_monthX);
                // type must be set before httpCourseTop, which reads it into the request
                // parameters.
                type = 1;
                httpCourseTop(true);
                break;

            //周
            case R.id.tv_week:
            case R.id.tv_weekX:
                changeUi(tv_week, tv_weekX);
                type = 2;
                httpCourseTop(true);
                break;
        }
    }


    /**
     * Expects two views, the body and sticky copies of one tab. All four tabs are cleared first so
     * only one pair stays selected. Passing fewer than two throws ArrayIndexOutOfBoundsException.
     */
    private void changeUi(TextView... tvs) {
        //显示当前tv的具体逻辑
        tv_month.setSelected(false);
        tv_week.setSelected(false);
        tv_monthX.setSelected(false);
        tv_weekX.setSelected(false);
        tvs[0].setSelected(true);
        tvs[1].setSelected(true);
    }


    /**
     * Reads the activity's list field directly, so after notifyDataSetChanged it shows whatever
     * httpCourseTop last put there.
     */
    private class RankingAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemView view_item = null;
            // View-holder reuse: a new row is inflated and its children are injected into an
            // ItemView stored as the tag. A recycled row just reads that holder back.
            if (view == null) {
                view_item = new ItemView();
                view = UiUtils.getXml(context, R.layout.item_book_phb);
                //注入控件
                x.view().inject(view_item, view);
                view.setTag(view_item);
            } else {
                view_item = (ItemView) view.getTag();
            }

            // The first three positions get medal images with no text. From the fourth on, a
            // generic badge shows the 1-based rank, e.g. position 3 shows "4". Both text and
            // background are set in every branch because the row may be recycled from another
            // rank.
            if (i < 3) {
                switch (i) {
                    case 0:
                        view_item.tv_ranking.setBackgroundResource(R.mipmap.img_phb1);
                        view_item.tv_ranking.setText("");
                        break;
                    case 1:
                        view_item.tv_ranking.setBackgroundResource(R.mipmap.img_phb2);
                        view_item.tv_ranking.setText("");
                        break;
                    case 2:
                        view_item.tv_ranking.setBackgroundResource(R.mipmap.img_phb3);
                        view_item.tv_ranking.setText("");
                        break;
                }
            } else {
                view_item.tv_ranking.setBackgroundResource(R.mipmap.img_phb_other);
                view_item.tv_ranking.setText(String.valueOf(i + 1));
            }

            // Rows without a thumbnail show a placeholder instead of loading from an empty
            // address.
            if (TextUtils.isEmpty(list.get(i).getThumb())) {
                view_item.img_book_icon.setImageResource(R.mipmap.img_zw01);
            } else {
                AQueryUtils.loadPicCache(view_item.img_book_icon, list.get(i).getThumb());
            }

            view_item.tv_book_title.setText(list.get(i).getBook_name());

            // An empty click count is shown as zero. Otherwise the raw value is reformatted by
            // showClickTotalType and then passed through getClickTotal.
            if (TextUtils.isEmpty(list.get(i).getClick())) {
                view_item.tv_book_play_count.setText(ClickTotalUtils.getClickTotal("0"));
            } else {
                String click = ClickTotalUtils.showClickTotalType(list.get(i).getClick());
                view_item.tv_book_play_count.setText(ClickTotalUtils.getClickTotal(click));
            }
            // Listeners are rebound on every call so a recycled row carries the position it now
            // shows, not the one it was created for.
            view_item.tv_book_add.setOnClickListener(new OnClick(i));
            view_item.re_parent.setOnClickListener(new OnClick(i));

            // Only an is_bookrack of exactly "0" counts as not on the shelf. Any other value,
            // including null, shows the already-added label in grey.
            if ("0".equals(list.get(i).getIs_bookrack())) {
                view_item.tv_book_add.setText("添加到书架");
                view_item.tv_book_add.setTextColor(Color.parseColor("#1DB49F"));
            } else {
                view_item.tv_book_add.setText("已添加书架");
                view_item.tv_book_add.setTextColor(Color.parseColor("#999999"));
            }


            return view;
        }


        /**
         * One listener class serves both the add button and the whole row, telling them apart by
         * the clicked view's id.
         */
        private class OnClick implements View.OnClickListener {
            private int position = 1;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.tv_book_add:
                        // Only books not yet on the shelf send a request. Otherwise a toast says
                        // the book is already added.
                        if ("0".equals(list.get(position).getIs_bookrack())) {
                            httpAddBookrack(list.get(position).getBook_id());
                        } else {
                            toaStr("已添加书架");
                        }
                        break;

                    //跳转到播放页面
                    case R.id.re_parent:
                        // Opens the player in book mode, passing the row's book id under the
                        // "bookId" extra.
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("fromType", "come_from_book");
                        intent.putExtra("bookId", list.get(position).getBook_id());
                        startActivity(intent);
                        break;
                }
            }
        }


        private class ItemView {
            @ViewInject(R.id.re_parent)
            private RelativeLayout re_parent;
            @ViewInject(R.id.tv_ranking)
            private TextView tv_ranking;
            @ViewInject(R.id.img_book_icon)
            private RoundImageView img_book_icon;
            @ViewInject(R.id.tv_book_title)
            private TextView tv_book_title;
            @ViewInject(R.id.tv_book_play_count)
            private TextView tv_book_play_count;
            @ViewInject(R.id.tv_book_add)
            private TextView tv_book_add;
        }
    }


    /**
     * isShow controls only the loading dialog, so the reload after adding to the shelf runs
     * silently. The request sends the current type and page, a fixed limit of 20 and an s_type of
     * 1.
     */
    private void httpCourseTop(boolean isShow) {
        if (isShow) {
            CustomDialogLoading.show(this, "加载中..");
        }

        RequestParams params = new RequestParams(ApiUtils.RANKING_LIST);
        String[] keyArray = {"type", "page", "limit", "s_type"};
        String[] valueArray = {String.valueOf(type), String.valueOf(page), "20", "1"};
        RequestParamsUtils.setParams(this, params, keyArray, valueArray);
        // The TypeToken lets XSuperCallBack parse the BRes envelope and hand only the PhbDataModel
        // payload to onRequestSuccess.
        x.http().post(params, new XSuperCallBack<PhbDataModel>(this, new TypeToken<BRes<PhbDataModel>>() {
        }) {

            @Override
            public void onRequestSuccess(PhbDataModel model) {
                super.onRequestSuccess(model);
                // On page 1 the current rows are replaced, so switching between month and week
                // does not mix the two rankings.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(model.getLists());
                rankingAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Always shows the loading dialog. Success shows a toast, and onFinished then reloads the
     * ranking without a dialog.
     */
    private void httpAddBookrack(String bookId) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.BOOKSHELF_ADD);
        RequestParamsUtils.setParams(this, params, new String[]{"book_id"}, new String[]{bookId});
        x.http().post(params, new XSimpleCallBack(this) {

            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("添加成功");
            }

            // xUtils calls onFinished after both success and error, so the ranking is reloaded
            // whatever the add request's outcome.
            @Override
            public void onFinished() {
                super.onFinished();
                httpCourseTop(false);
            }
        });
    }


}
