/*
 * Shows one category's books in a list that is fetched twenty rows per page. The category id comes
 * from the arguments built by newInstance and is read on first visibility, which starts the first
 * fetch with a loading dialog. Pull-to-refresh resets page to 1 and load-more increments it; both
 * call httpGetLists, whose success handler merges the page into bookLists and notifies
 * BookAdapter. refreshState decides which refresh animation to end. Tapping a row opens
 * VideoPlayerActivity for that book, and tapping the shelf button posts an add request and then
 * reloads the current page so the shelf status refreshes.
 */
package com.melsano.tbxapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.adapter.CustomBaseAdapter;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.model.BookItemModel;
import com.melsano.tbxapp.model.BookModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.AccurateCalculation;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_classify)
public class CourseClassifyFragment extends BaseOtherFragment {

    @ViewInject(R.id.lv_book)
    private ListView lv_book;

    @ViewInject(R.id.refreshLayout)
    private SmartRefreshLayout refreshLayout;

    private BookModel bookModel = null;
    private ArrayList<BookItemModel> bookLists = null;
    private BookAdapter bookAdapter = null;
    private String id = "";
    private int page = 1;
    /**
     * 1 means the last request came from a refresh or the first load, 2 means it came from
     * load-more; onFinished reads this to end the matching animation.
     */
    private int refreshState = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Refresh starts over at page 1, whose response clears the list before adding.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshState = 1;
            page = 1;
            httpGetLists(false);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshState = 2;
            // Load-more asks for the next page, and its rows are added after those already listed.
            page = page + 1;
            httpGetLists(false);
        });

        // 初始化数据
        bookLists = new ArrayList<>();
        // bookLists and the adapter must exist before any response arrives, because
        // onRequestSuccess and getCount use them directly.
        bookAdapter = new BookAdapter();
        lv_book.setAdapter(bookAdapter);

        getArguments().getString("title");
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // id must be set before httpGetLists, because it is sent as category_id.
        id = getArguments().getString("id");

        // true shows the loading dialog for this first load only; refresh and load-more rely on
        // the layout's own indicator.
        httpGetLists(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * 供外部调用
     */
    public static CourseClassifyFragment newInstance(
            String bookCategory, String bookCategoryId) {
        //setArguments传参方式
        Bundle args = new Bundle();
        // Both keys are read back from getArguments, so the fragment must be created through here
        // or with equivalent arguments.
        args.putString("title", bookCategory);
        args.putString("id", bookCategoryId);
        CourseClassifyFragment fragment = new CourseClassifyFragment();
        fragment.setArguments(args);
        return fragment;

    }

    private class BookAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            return bookLists.size();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ItemView holder;
            // Rows are recycled: a new view is inflated and injected into an ItemView holder only
            // when none is supplied; otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                holder = new ItemView();
                convertView = getXml(R.layout.item_book_list_video, parent);
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ItemView) convertView.getTag();
            }

            // A missing thumbnail shows a plain color placeholder instead of loading an image.
            if (TextUtils.isEmpty(bookLists.get(position).getThumb())) {
                holder.img_book_icon.setImageResource(R.color.CF5F5F5);
            } else {
                AQueryUtils.loadPicCache(holder.img_book_icon, bookLists.get(position).getThumb());
            }

            holder.tv_book_name.setText(bookLists.get(position).getName());

            // An empty click total is shown as "0".
            if (TextUtils.isEmpty(bookLists.get(position).getClick_total())) {
                holder.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
            } else {
                holder.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(bookLists.get(position).getClick_total())));
            }

            // Each bind attaches new listeners that hold this position, so a recycled row responds
            // for the book it now shows.
            holder.re_parent.setOnClickListener(new OnClick(position));
            holder.tv_add_bookshelf.setOnClickListener(new OnClick(position));

            // Only the string "0" counts as not on the shelf; any other value, including null,
            // shows the added state.
            if ("0".equals(bookLists.get(position).getIs_bookrack())) {  // 未添加到书架
                holder.tv_add_bookshelf.setText("添加到书架");
                holder.tv_add_bookshelf.setTextColor(Color.parseColor("#1DB49F"));

            } else {
                holder.tv_add_bookshelf.setText("已添加书架");
                holder.tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));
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

            @ViewInject(R.id.tv_play_count)
            private TextView tv_play_count;

            @ViewInject(R.id.tv_add_bookshelf)
            private TextView tv_add_bookshelf;
        }

        class OnClick implements View.OnClickListener {
            private int position = 1;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.re_parent:

                        Intent start_video = new Intent(getActivity(), VideoPlayerActivity.class);
                        // fromType, bookId and bookName are the extras the player receives for
                        // this book.
                        start_video.putExtra("fromType", "come_from_book");
                        start_video.putExtra("bookId", bookLists.get(position).getId());
                        start_video.putExtra("bookName", bookLists.get(position).getName());
                        startActivity(start_video);

                        break;
                    case R.id.tv_add_bookshelf:
                        // A book already on the shelf gets a toast instead of a second add
                        // request.
                        if ("0".equals(bookLists.get(position).getIs_bookrack())) {  // 未添加到书架
                            httpAddBookrack(bookLists.get(position).getId());
                        } else {
                            toaStr("已添加书架");
                        }
                        break;
                }
            }
        }
    }

    private String showClickTotalType(String clickTotal) {

        String total;

        // Values longer than four characters are shown in units of ten thousand. For example,
        // "123456" divides to 12.3456, is taken to two decimals, is formatted by decimal6 and gets
        // 万 appended; "9999" is returned as it is.
        if (clickTotal.length() > 4) {

            total = AccurateCalculation.div(clickTotal, "10000", 2);  // 保留两位小数

            total = AccurateCalculation.decimal6(Double.parseDouble(total)) + "万";  // 转换为浮点2位

        } else {

            total = clickTotal;

        }

        return total;

    }

    /**
     * 获取教程列表
     */

    private void httpGetLists(boolean requst) {
        if (requst)
            CustomDialogLoading.show(getActivity(), "加载中..");

        RequestParams params = new RequestParams(ApiUtils.get_lists);
        // Sends the category id, the current page, a page size of 20, an empty attr and s_type 1;
        // this 20 must match the 20 used to locate a page's rows in onRequestSuccess.
        RequestParamsUtils.setParams(getActivity(), params,
                new String[]{"category_id", "page", "limit", "attr", "s_type"},
                new String[]{id, String.valueOf(page), "20", "", "1"}
        );

        x.http().post(params, new XSuperCallBack<BookModel>(getActivity(), new TypeToken<BRes<BookModel>>() {
        }) {
            @Override
            public void onRequestSuccess(BookModel result) {
                super.onRequestSuccess(result);

                // A page 1 response replaces the list, so a pull-to-refresh does not repeat rows.
                // A later page replaces the rows already listed from it, so the reload after a
                // shelf add does not repeat them either.
                if (page == 1) {
                    bookLists.clear();
                } else {
                    // Rows from index (page - 1) * 20 onward are dropped before the new rows are
                    // added. On page 3 with 50 rows listed, rows 40 to 49 go and the fresh page
                    // takes their place; on a first fetch of page 3 with 40 rows the range is
                    // empty. Math.min keeps the start inside the list when fewer rows exist.
                    bookLists.subList(Math.min((page - 1) * 20, bookLists.size()), bookLists.size()).clear();
                }

                // getTotal is parsed as an int and compared with page, so a page past it shows the
                // all-loaded toast, yet the returned rows are still added. A non-numeric total
                // throws NumberFormatException.
                if (page > Integer.parseInt(result.getTotal())) {

                    toaStr("已经加载全部");
                }

                bookLists.addAll(result.getLists());
                bookAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomDialogLoading.closeDelayed();
                // refreshState still holds the value set by the last gesture or first load, so a
                // reload after a shelf add ends the animation that value names.
                if (refreshState == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    /**
     * 添加到书架
     */

    private void httpAddBookrack(String id) {
        // This dialog is closed by the reload's onFinished, because the onFinished below only
        // starts httpGetLists.
        CustomDialogLoading.show(getActivity(), "加载中..");

        RequestParams params = new RequestParams(ApiUtils.BOOKSHELF_ADD);
        RequestParamsUtils.setParams(getActivity(), params, new String[]{"book_id"}, new String[]{id});

        x.http().post(params, new XSimpleCallBack(getActivity()) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("添加成功!");
            }

            @Override
            public void onFinished() {
                // The reload of the current page runs in onFinished, so it happens whether the add
                // succeeded or failed, and it refreshes the shelf labels.
                httpGetLists(false);
            }
        });

    }

}
