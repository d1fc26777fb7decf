/*
 * Shows the user's bookshelf in a grid loaded from the BOOKSHELF_LIST endpoint, and offers a
 * manage mode where entries can be picked and deleted through BOOKSHELF_DELETE. The activity owns
 * listMyBookshelf and shares it with the inner adapter. Each entry's selection is a flag on the
 * model item itself, so counting, building the delete id string and drawing the check image all
 * read the same flags. After a successful delete the list is fetched again without a dialog, which
 * resets the select-all state and the delete button. In normal mode, tapping a cell's image opens
 * the video player for that book.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.melsano.tbxapp.model.MyBookshelfModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.MyGridView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_my_bookshelf)
public class MyBookshelfActivity extends BaseAppCompatActivity {


    @ViewInject(R.id.gv_book)
    private MyGridView gv_book;
    @ViewInject(R.id.tv_right)
    private TextView tv_right;
    @ViewInject(R.id.ll_bottom)
    private LinearLayout ll_bottom;
    @ViewInject(R.id.tv_all_select)
    private TextView tv_all_select;
    @ViewInject(R.id.tv_delete_all)
    private TextView tv_delete_all;
    @ViewInject(R.id.tv_no_book)
    private TextView tv_no_book;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    /**
     * Manage-mode flag. When true, the bottom bar is shown and each cell's image becomes a
     * selectable check instead of the play icon, so the adapter is refreshed every time it flips.
     */
    private boolean isManager = false;

    private Context context;

    /**
     * Tells what the select-all button does on its next press: true means that press clears every
     * flag. Both the button and single-cell toggles keep it in step with the flags.
     */
    private boolean isSelectAll = false;

    /**
     * Created once and only cleared and refilled in place, so the adapter, which reads this same
     * reference, sees every reload.
     */
    private ArrayList<MyBookshelfModel.MyBookshelfLists> listMyBookshelf = null;
    private BookShelfAdapter bookShelfAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any @ViewInject field is used below; until then tv_title and
        // gv_book are null.
        x.view().inject(this);

        context = this;
        tv_title.setText("我的书架");

        listMyBookshelf = new ArrayList<>();
        bookShelfAdapter = new BookShelfAdapter();
        gv_book.setAdapter(bookShelfAdapter);

        // The first load shows the loading dialog; reloads after a delete pass false.
        httpGetBookShelf(true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Event(value = {R.id.img_back, R.id.tv_right, R.id.tv_all_select, R.id.tv_delete_all})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Label and bar are set from the old value before it is flipped, so one press from
                // normal mode shows the cancel label and the bottom bar. Leaving manage mode does
                // not clear the select flags, so they reappear if it is entered again.
                if (isManager) {
                    tv_right.setText("管理");
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    tv_right.setText("取消");
                    ll_bottom.setVisibility(View.VISIBLE);
                }
                isManager = !isManager;
                bookShelfAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_all_select:
                // Sets every flag to the opposite of the current select-all state. With 3 books
                // and isSelectAll false, all 3 become selected, the button reads cancel-select-all
                // and the delete label shows a count of 3.
                if (isSelectAll) {
                    if (listMyBookshelf.size() > 0) {
                        for (int i = 0; i < listMyBookshelf.size(); i++) {
                            listMyBookshelf.get(i).setSelect(false);
                        }
                    }
                    tv_all_select.setText("全选");
                } else {
                    if (listMyBookshelf.size() > 0) {
                        for (int i = 0; i < listMyBookshelf.size(); i++) {
                            listMyBookshelf.get(i).setSelect(true);
                        }
                    }
                    tv_all_select.setText("取消全选");
                }

                isSelectAll = !isSelectAll;
                // Recounts the flags after the loop so the delete label matches the new selection.
                refreshDeleteButton();
                bookShelfAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_delete_all:
                // A request goes out only when at least one entry is selected; otherwise a toast
                // asks the user to choose.
                if (accumulationSelectedId() > 0) {
                    httpDeleteBook();
                } else {
                    toaStr("请选择!");
                }
                break;
        }
    }


    /**
     * 累加选中的个数
     */
    private int accumulationSelectedId() {
        // Walks the whole list on every call and returns 0 for an empty list.
        int number = 0;

        for (int i = 0; i < listMyBookshelf.size(); i++) {
            if (listMyBookshelf.get(i).isSelect()) {
                number++;
            }
        }

        return number;
    }

    /**
     * 按选中的个数刷新删除按钮
     */
    private void refreshDeleteButton() {
        // Red with the count when anything is selected, grey and plain otherwise; for example, 2
        // selected gives the label with (2).
        int number = accumulationSelectedId();
        if (number > 0) {
            tv_delete_all.setTextColor(Color.parseColor("#F2483B"));
            tv_delete_all.setText("删除 (" + number + ")");
        } else {
            tv_delete_all.setTextColor(Color.parseColor("#999999"));
            tv_delete_all.setText("删除");
        }
    }

    /**
     * 获取选中书架条目的id,以逗号分隔
     */
    private String getAllDeleteId() {
        // Each selected id is followed by a comma, so ids 3 and 7 give "3,7," and no selection
        // gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (listMyBookshelf.size() > 0) {
            for (int i = 0; i < listMyBookshelf.size(); i++) {
                if (listMyBookshelf.get(i).isSelect()) {
                    stringBuffer.append(listMyBookshelf.get(i).getId());
                    stringBuffer.append(",");
                }
            }
        }

        return stringBuffer.toString();
    }


    /**
     * 获取书架
     */
    private void httpGetBookShelf(boolean isShowDialog) {
        if (isShowDialog) {
            CustomDialogLoading.show(this, "加载中..");
        }

        RequestParams requestParams = new RequestParams(ApiUtils.BOOKSHELF_LIST);
        // Empty key and value arrays: the list request carries no fields of its own beyond what
        // setParams adds.
        RequestParamsUtils.setParams(this, requestParams, new String[0], new String[0]);
        // The anonymous TypeToken subclass keeps the generic type BRes<MyBookshelfModel> so the
        // callback can parse the response into it; onRequestSuccess then gets the unwrapped model.
        x.http().post(requestParams, new XSuperCallBack<MyBookshelfModel>(this, new TypeToken<BRes<MyBookshelfModel>>() {

        }) {
            @Override
            public void onRequestSuccess(MyBookshelfModel myBookshelfModel) {
                super.onRequestSuccess(myBookshelfModel);

                // The whole list is replaced, so every select flag starts from what the server
                // sent, and the select-all state and delete button are reset to match.
                listMyBookshelf.clear();
                listMyBookshelf.addAll(myBookshelfModel.getLists());
                isSelectAll = false;
                tv_all_select.setText("全选");
                refreshDeleteButton();
                // Switches between the grid and the empty-state text according to whether the
                // server returned any entries.
                if (listMyBookshelf.size() > 0) {
                    gv_book.setVisibility(View.VISIBLE);
                    tv_no_book.setVisibility(View.GONE);
                    bookShelfAdapter.notifyDataSetChanged();
                } else {
                    gv_book.setVisibility(View.GONE);
                    tv_no_book.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * 删除书架
     */
    private void httpDeleteBook() {
        // The dialog is shown only here; the reload after a successful delete passes false, so a
        // second dialog is not opened.
        CustomDialogLoading.show(this, "加载中..");

        RequestParams requestParams = new RequestParams(ApiUtils.BOOKSHELF_DELETE);
        // The ids field carries the comma-joined string from getAllDeleteId, taken from the flags
        // as they are when the request is built.
        RequestParamsUtils.setParams(this, requestParams, new String[]{"ids"}, new String[]{getAllDeleteId()});
        x.http().post(requestParams, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();

                // Fetches again instead of removing entries locally, so the grid matches what the
                // server holds after the delete.
                httpGetBookShelf(false);
            }
        });

    }


    /**
     * Cells read listMyBookshelf and isManager from the activity when they are drawn, so
     * notifyDataSetChanged is enough after either one changes.
     */
    private class BookShelfAdapter extends CustomBaseAdapter {

        @Override
        public int getCount() {
            // Besides returning the size, this sets the empty-state text's visibility each time
            // the grid asks for the count.
            if (listMyBookshelf.size() > 0) {
                tv_no_book.setVisibility(View.GONE);
            } else {
                tv_no_book.setVisibility(View.VISIBLE);
            }
            return listMyBookshelf.size();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ItemView itemView = null;

            // View-holder pattern: a cell is inflated and injected only when no recycled view is
            // passed in; its holder is stored in the tag and read back later.
            if (convertView == null) {
                itemView = new ItemView();
                convertView = UiUtils.getXml(context, R.layout.item_booksheif, viewGroup);
                x.view().inject(itemView, convertView);
                convertView.setTag(itemView);
            } else {
                itemView = (ItemView) convertView.getTag();
            }


            // In manage mode the check image is drawn and its selected state is set from the
            // entry's flag on every bind, since a recycled view still shows the previous
            // position's state.
            if (isManager) {
                itemView.img_play_or_selected.setImageResource(R.drawable.selector003);
                if (listMyBookshelf.get(i).isSelect()) {
                    itemView.img_play_or_selected.setSelected(true);
                } else {
                    itemView.img_play_or_selected.setSelected(false);
                }
            } else {
                itemView.img_play_or_selected.setImageResource(R.mipmap.img_video_start);
            }

            AQueryUtils.loadPicCache(itemView.img_book_icon, listMyBookshelf.get(i).getThumb());
            itemView.tv_book_name.setText(listMyBookshelf.get(i).getName());

            // New listeners are attached on every bind so they carry the current position, not the
            // one the recycled view was first built for.
            itemView.re_parent.setOnClickListener(new OnClick(i));
            itemView.img_play_or_selected.setOnClickListener(new OnClick(i));

            return convertView;
        }


        class ItemView {

            @ViewInject(R.id.img_book_icon)
            private ImageView img_book_icon;

            @ViewInject(R.id.img_play_or_selected)
            private ImageView img_play_or_selected;

            @ViewInject(R.id.tv_book_name)
            private TextView tv_book_name;

            @ViewInject(R.id.re_parent)
            private RelativeLayout re_parent;

        }

        /**
         * Holds the position captured at bind time; the list has to keep its order between binding
         * and the click for the position to point at the same entry.
         */
        private class OnClick implements View.OnClickListener {

            /**
             * 位置
             *
             */
            private int position;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Only the image's id is handled: in manage mode it toggles that entry's flag,
                // otherwise it opens the player.
                switch (v.getId()) {
                    case R.id.img_play_or_selected:
                        if (isManager) {
                            if (listMyBookshelf.get(position).isSelect()) {
                                listMyBookshelf.get(position).setSelect(false);
                            } else {
                                listMyBookshelf.get(position).setSelect(true);
                            }
                            bookShelfAdapter.notifyDataSetChanged();
                            // Updates the delete label and also syncs select-all. When every entry
                            // is selected, for example 4 of 4, the button switches to
                            // cancel-select-all and isSelectAll becomes true so its next press
                            // clears all. When none remain, the button is set grey and the
                            // select-all label is left as it was.
                            if (accumulationSelectedId() > 0) {
                                tv_delete_all.setTextColor(Color.parseColor("#F2483B"));
                                tv_delete_all.setText("删除 (" + accumulationSelectedId() + ")");

                                if (accumulationSelectedId() == listMyBookshelf.size()) {
                                    tv_all_select.setText("取消全选");
                                    isSelectAll = true;
                                } else {
                                    tv_all_select.setText("全选");
                                    isSelectAll = false;
                                }

                            } else {
                                tv_delete_all.setTextColor(Color.parseColor("#999999"));
                                tv_delete_all.setText("删除");
                            }

                        } else {
                            // fromType marks the launch as coming from a book; bookId and bookName
                            // are passed to the player as extras.
                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("fromType", "come_from_book");
                            intent.putExtra("bookId", listMyBookshelf.get(position).getBook_id());
                            intent.putExtra("bookName", listMyBookshelf.get(position).getName());
                            startActivity(intent);
                        }


                        break;
                }
            }
        }
    }


}
