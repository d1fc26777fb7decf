/*
 * Shows a screen with an image banner above a list of book categories, where each category row
 * holds a grid of books. onActivityCreated sizes the status-bar spacer and the banner from the
 * screen width and computes one cover size for every book. It then attaches the category adapter
 * and sends two POST requests, which pull-to-refresh sends again. The banner response fills
 * imgUrl, and its click handler opens a web page or the video player depending on the item type.
 * The category response refills listBooks, which CategoryBookAdapter reads, and each row passes
 * its own book list to a new BookAdapter.
 */
package com.melsano.tbxapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BookListClassifyActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.WebActivity;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.model.BannerNewModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.WkCategoryBooksItemModel;
import com.melsano.tbxapp.model.WkCategoryModel02;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.AccurateCalculation;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.ScreenSizeUtil;
import com.melsano.tbxapp.widget.BannerView;
import com.melsano.tbxapp.widget.MyGridView;
import com.melsano.tbxapp.widget.MyListView;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 书籍列表
 */
@ContentView(R.layout.fragment_main02)
public class MainFrag02 extends BaseFragment {

    private List<String> img = new ArrayList<>();
    /**
     * Banner image URLs in the same order as the last banner response; created in
     * onActivityCreated before any request is sent.
     */
    private ArrayList<String> imgUrl;

    /**
     * Spacer whose height is set to the status-bar height, so the content below starts under the
     * status bar.
     */
    @ViewInject(R.id.line_top)
    private View line_top;

    /**
     * Its height is set to 45.5% of the screen width in onActivityCreated.
     */
    @ViewInject(R.id.banner)
    private BannerView banner;

    /**
     * Only pull-to-refresh is used; load-more is switched off in onActivityCreated.
     */
    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;

    @ViewInject(R.id.lv_category_book)
    private MyListView lv_category_book;

    /**
     * Categories kept after the name filter in httpGetTop02; shared by CategoryBookAdapter and its
     * click listener.
     */
    private ArrayList<WkCategoryModel02> listBooks = null;
    private CategoryBookAdapter categoryBookAdapter = null;

    /**
     * Cover size in pixels, computed once in onActivityCreated and applied to every cover image by
     * BookAdapter.
     */
    int width1;
    int height1;


    public MainFrag02() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // xUtils inflates the layout named in @ContentView and binds the @ViewInject fields, so
        // those fields are set from here on.
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        lv_category_book.setFocusable(false);

        //顶部空行高度
        int height = ScreenSizeUtil.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams linearParams = line_top.getLayoutParams();
        linearParams.height = height;
        line_top.setLayoutParams(linearParams);


        // This writes the int field declared further down; the local double of the same name at
        // the cover calculation shadows it from that point.
        screen_width = ScreenSizeUtil.getScreenWidth(getActivity());
        // Example: a 1080 px wide screen gives 1080 × 0.455 = 491.4, truncated to a 491 px banner.
        banner_height = (int) (screen_width * 0.455);
        ViewGroup.LayoutParams linearParamsBanner = banner.getLayoutParams();
        linearParamsBanner.height = banner_height;
        banner.setLayoutParams(linearParamsBanner);


        img = new ArrayList<String>();
        imgUrl = new ArrayList<String>();



        // Cover width is the screen width minus 96dp of gaps, split into three columns, and height
        // is that width divided by 0.74. Example: 1080 px at density 3 gives 1080 − 288 = 792, so
        // width 264 and height about 356.8, which div at scale 0 and the int cast make whole.
        double screen_width = ScreenSizeUtil.getScreenWidth(getActivity());
        double width = screen_width - ScreenSizeUtil.Dp2Px(getActivity(), 96f);
        double p = 3;
        //图片的宽
        width1 = (int) AccurateCalculation.div(width, p, 0);
        //图片的高
        height1 = (int) AccurateCalculation.div(width1, 0.74, 0);


        // The adapter reads the listBooks field directly, and the category callback clears and
        // refills this same list rather than replacing it.
        listBooks = new ArrayList<>();
        categoryBookAdapter = new CategoryBookAdapter();
        lv_category_book.setAdapter(categoryBookAdapter);

        // Both requests run independently, so their responses can arrive in either order.
        httpGetBanner();
        httpGetTop02();

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {

            httpGetBanner();
            httpGetTop02();

            // Ends the refresh indicator after a 1000 ms delay, whether or not the two requests
            // have answered by then.
            refreshLayout.finishRefresh(1000);
        });


    }

    private int screen_width = 0;
    private int banner_height = 0;

    /**
     * 首页banner
     */
    private void httpGetBanner() {
        // Asks for the banner group named wk_banner.
        RequestParams params = new RequestParams(ApiUtils.BANNER);
        RequestParamsUtils.setParams(getActivity(), params, new String[]{"ad_index"}, new String[]{"wk_banner"});

        x.http().post(params, new XSuperCallBack<List<BannerNewModel>>(getActivity(), new TypeToken<BRes<List<BannerNewModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<BannerNewModel> banners) {
                super.onRequestSuccess(banners);


                // Cleared first so that a refresh replaces the images instead of adding to them.
                imgUrl.clear();
                for (int i = 0; i < banners.size(); i++) {
                    imgUrl.add(banners.get(i).getUrl());
                }
                banner.setScaleType(ImageView.ScaleType.FIT_XY);
                // The click listener is set again on every response, so it always refers to the
                // newest banners list.
                banner.setViewUrls(imgUrl);


                /**
                 * banner点击事件监听回调实现
                 */
                banner.setOnBannerItemClickListener((position) -> {

                    // banners is the response that filled imgUrl in the same order, so a click
                    // position indexes the item that was shown. Types other than "1", "2" and "3"
                    // are ignored.
                    switch (banners.get(position).getType()) {

                        // Type 1: the link is a web address, opened in WebActivity under the item
                        // title.
                        case "1":
                            if (!TextUtils.isEmpty(banners.get(position).getLink())) {
                                //外链
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("title", banners.get(position).getTitle());
                                intent.putExtra("address", banners.get(position).getLink());
                                startActivity(intent);
                            }
                            break;
                        // Type 2: the link is a book id, passed to the video player as a book.
                        case "2":
                            if (!TextUtils.isEmpty(banners.get(position).getLink())) {
                                //书籍
                                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                                intent.putExtra("fromType", "come_from_book");
                                intent.putExtra("bookId", banners.get(position).getLink());
                                startActivity(intent);
                            }
                            break;
                        case "3":
                            if (!TextUtils.isEmpty(banners.get(position).getLink())) {
                                //课程
                                String link = banners.get(position).getLink();
                                // Type 3 needs "bookId,courseId" with the comma not in first
                                // place. Example: "12,34" gives bookId "12" and courseId "34". A
                                // link without a comma, or one that starts with a comma, does
                                // nothing. The -1 limit keeps a trailing empty part, so "12,"
                                // gives courseId "".
                                if (link.indexOf(",") > 0) {
                                    String[] ss = link.split(",", -1);
                                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                                    intent.putExtra("fromType", "come_from_course");
                                    intent.putExtra("bookId", ss[0]);
                                    intent.putExtra("courseId", ss[1]);
                                    startActivity(intent);
                                }
                            }
                            break;
                    }
                });
            }

            // Errors are ignored, so the banner keeps its previous images.
            @Override
            public void onRequestError(String msg) {
            }
        });
    }

    /**
     * 课程分类
     */
    private void httpGetTop02() {
        RequestParams params = new RequestParams(ApiUtils.get_lists_wk);
        // category_id 0 requests the full category list, which is then filtered on the client.
        RequestParamsUtils.setParams(getActivity(), params, new String[]{"category_id"}, new String[]{"0"});
        x.http().post(params, new XSuperCallBack<List<WkCategoryModel02>>(getActivity(), new TypeToken<BRes<List<WkCategoryModel02>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<WkCategoryModel02> list) {
                super.onRequestSuccess(list);

                // Keeps only categories whose name contains "小学" or "初中", in server order; the
                // rest are dropped.
                listBooks.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().contains("小学")
                            || list.get(i).getName().contains("初中"))
                    listBooks.add(list.get(i));
                }

                categoryBookAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 课程分类列表适配器
     */
    private class CategoryBookAdapter extends CustomBaseAdapter {


        @Override
        public int getCount() {
            // Counts the filtered categories, not the raw response.
            return listBooks.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView item;
            // View-holder reuse: the bound child views are kept in the row's tag, so a recycled
            // row skips inflating and injecting.
            if (convertView == null) {
                item = new ItemView();
                convertView = getXml(R.layout.item_wk_book04, parent);
                x.view().inject(item, convertView);
                convertView.setTag(item);
            } else {
                item = (ItemView) convertView.getTag();
            }

            item.tv_title.setText(listBooks.get(position).getName());
            // A new listener holding the current position is set on every bind, because a recycled
            // row may now show a different category.
            item.re_see_more.setOnClickListener(new OnClick(position));

            item.gv_book.setFocusable(false);
            // Each bind builds a new BookAdapter over that category's book list, so the grid
            // always matches the row's category.
            BookAdapter bookAdapter = new BookAdapter(listBooks.get(position).getBooks());
            item.gv_book.setAdapter(bookAdapter);

            return convertView;
        }

        class ItemView {
            @ViewInject(R.id.tv_title)
            private TextView tv_title;

            @ViewInject(R.id.re_see_more)
            private RelativeLayout re_see_more;

            @ViewInject(R.id.gv_book)
            private MyGridView gv_book;
        }

        /**
         * 点击事件
         */
        private class OnClick implements View.OnClickListener {

            private int position = 1;

            public OnClick(int postion) {
                this.position = postion;
            }

            @Override
            public void onClick(View v) {


                switch (v.getId()) {
                    case R.id.re_see_more:

                        // Only the first two characters are compared. A name starting with "小学"
                        // sends is_screen "1", and every other kept name sends "0", including an
                        // "初中" name that contains "小学" further along.
                        if (listBooks.get(position).getName().substring(0, 2).equals("小学")) {
                            Intent intent = new Intent(getActivity(), BookListClassifyActivity.class);
                            intent.putExtra("title", listBooks.get(position).getName());
                            intent.putExtra("id", listBooks.get(position).getId());
                            intent.putExtra("is_screen", "1");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), BookListClassifyActivity.class);
                            intent.putExtra("title", listBooks.get(position).getName());
                            intent.putExtra("id", listBooks.get(position).getId());
                            intent.putExtra("is_screen", "0");
                            startActivity(intent);
                        }

                        break;
                }

            }
        }
    }

    /**
     * 书籍列表适配器
     */
    private class BookAdapter extends CustomBaseAdapter {

        /**
         * Shadows the outer listBooks, so inside BookAdapter and its OnClick the name means this
         * category's books.
         */
        private List<WkCategoryBooksItemModel> listBooks;

        public BookAdapter(List<WkCategoryBooksItemModel> listBooks) {
            this.listBooks = listBooks;
        }

        @Override
        public int getCount() {
            return listBooks.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView item;
            if (convertView == null) {
                item = new ItemView();
                convertView = getXml(R.layout.item_wk_book03, parent);
                x.view().inject(item, convertView);
                convertView.setTag(item);
            } else {
                item = (ItemView) convertView.getTag();
            }


            // Gives each cover the shared width1 × height1 size, so three covers fit across the
            // grid.
            ViewGroup.LayoutParams linearParams = item.img_book_name01.getLayoutParams();
            linearParams.width = width1;
            linearParams.height = height1;
            item.img_book_name01.setLayoutParams(linearParams);


            //图片
            ViewGroup.LayoutParams linearParamsBanner = item.img_book_name01.getLayoutParams();
            linearParamsBanner.width = width1;
            item.img_book_name01.setLayoutParams(linearParamsBanner);
            // An empty thumb URL shows a plain colour instead of loading an image.
            if (TextUtils.isEmpty(listBooks.get(position).getThumb())) {
                item.img_book_name01.setImageResource(R.color.CF5F5F5);
            } else {
                AQueryUtils.loadPicCache(item.img_book_name01, listBooks.get(position).getThumb());
            }

            //书籍名
            item.tv_book_title01.setText(listBooks.get(position).getName());

            //播放量
            if (TextUtils.isEmpty(listBooks.get(position).getClick_total())) {
                // A missing count is shown as "0", run through the same formatter that the real
                // counts use.
                item.tv_book_play_count01.setText(ClickTotalUtils.getClickTotal("0"));
            } else {
                item.tv_book_play_count01.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(listBooks.get(position).getClick_total())));
            }

            // Uses BookAdapter's own OnClick, which reads this adapter's book list.
            item.ll_parent.setOnClickListener(new OnClick(position));

            return convertView;
        }

        class ItemView {

            @ViewInject(R.id.ll_parent)
            private LinearLayout ll_parent;

            //图书图片
            @ViewInject(R.id.img_book_name01)
            private RoundImageView img_book_name01;

            //书籍名字
            @ViewInject(R.id.tv_book_title01)
            private TextView tv_book_title01;

            //书籍播放量
            @ViewInject(R.id.tv_book_play_count01)
            private TextView tv_book_play_count01;

        }

        /**
         * 点击事件
         */
        class OnClick implements View.OnClickListener {

            private int position = 0;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_parent:
                        // Opens the player with the same fromType as a type-2 banner, and also
                        // passes the book name.
                        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        intent.putExtra("fromType", "come_from_book");
                        intent.putExtra("bookId", listBooks.get(position).getId());
                        intent.putExtra("bookName", listBooks.get(position).getName());
                        startActivity(intent);
                        break;
                }
            }
        }
    }
}
