/*
 * Lists the user's favorites from the FAVORITES_LIST endpoint in a ListView and offers a manage
 * mode where items can be picked and deleted through FAVORITES_DELETE. The activity owns listItem,
 * and each item carries its own select flag, so the adapter, the counter and the id builder all
 * read the same state. Single-item toggles, the select-all button and every reload refresh the
 * delete button and the select-all label so they agree with those flags. Tapping a row opens the
 * video player at that item's course, and tapping its check image toggles its selection.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.melsano.tbxapp.model.CollectionDataModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_my_collection)
public class MyCollectionActivity extends BaseAppCompatActivity {


    @ViewInject(R.id.lv_list)
    private ListView lv_list;

    @ViewInject(R.id.tv_right)
    private TextView tv_right;
    @ViewInject(R.id.ll_bottom)
    private LinearLayout ll_bottom;
    @ViewInject(R.id.tv_all_select)
    private TextView tv_all_select;
    @ViewInject(R.id.tv_delete_all)
    private TextView tv_delete_all;

    /**
     * Manage-mode flag. When true, the bottom bar and each row's check image are shown, so the
     * adapter is refreshed every time it flips.
     */
    private boolean isManager = false;

    private Context context;


    /**
     * Created once and only cleared and refilled in place, so the adapter reading this reference
     * always sees the latest load.
     */
    private ArrayList<CollectionDataModel.MyCollectionItemModel> listItem = null;
    private MyCollectionAdapter myCollectionAdapter = null;

    /**
     * Tells what the select-all button does on its next press: true means that press clears every
     * flag.
     */
    private boolean isSelectAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before lv_list and the other injected views are used below, since they are null
        // until then.
        x.view().inject(this);

        context = this;
        listItem = new ArrayList<>();
        myCollectionAdapter = new MyCollectionAdapter();
        lv_list.setAdapter(myCollectionAdapter);

        // The first load shows the loading dialog; the reload after a delete passes false.
        httpCollectionList(true);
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
                // Label and bar are set from the old value before it is flipped. Select flags are
                // kept when leaving manage mode.
                if (isManager) {
                    tv_right.setText("管理");
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    tv_right.setText("取消");
                    ll_bottom.setVisibility(View.VISIBLE);
                }
                isManager = !isManager;
                myCollectionAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_all_select:
                // Sets every flag to the opposite of the current select-all state. With 5 items
                // and isSelectAll false, all 5 become selected and the delete label shows 5.
                if (isSelectAll) {
                    if (listItem.size() > 0) {
                        for (int i = 0; i < listItem.size(); i++) {
                            listItem.get(i).setSelect(false);
                        }
                    }
                    tv_all_select.setText("全选");
                } else {
                    if (listItem.size() > 0) {
                        for (int i = 0; i < listItem.size(); i++) {
                            listItem.get(i).setSelect(true);
                        }
                    }
                    tv_all_select.setText("取消全选");
                }

                isSelectAll = !isSelectAll;
                myCollectionAdapter.notifyDataSetChanged();
                // Called after the loop so the count in the delete label reflects the new flags.
                updateDeleteButton();
                break;

            case R.id.tv_delete_all:
                // Sends the delete only when something is selected; otherwise a toast asks the
                // user to choose.
                if (selectCount() > 0) {
                    httpDeleteCollection();
                } else {
                    toaStr("请选择");
                }
                break;

        }
    }

    /**
     * 按选中个数刷新删除按钮
     */
    private void updateDeleteButton() {
        // Red with the count when any item is selected, grey and plain when none are; 3 selected
        // gives the label with (3).
        int count = selectCount();
        if (count > 0) {
            tv_delete_all.setTextColor(Color.parseColor("#F2483B"));
            tv_delete_all.setText("删除 (" + count + ")");
        } else {
            tv_delete_all.setTextColor(Color.parseColor("#999999"));
            tv_delete_all.setText("删除");
        }
    }

    /**
     * 选中的个数
     */
    private int selectCount() {
        // Returns 0 for an empty list; otherwise counts the flags on every call.
        int count = 0;

        if (listItem.size() > 0) {
            for (int i = 0; i < listItem.size(); i++) {
                if (listItem.get(i).isSelect()) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * 获取选中收藏的id,以逗号分隔
     */
    private String getAllDeleteId() {
        // Each selected id is followed by a comma, so ids 12 and 15 give "12,15," and no selection
        // gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (listItem.size() > 0) {
            for (int i = 0; i < listItem.size(); i++) {
                if (listItem.get(i).isSelect()) {
                    stringBuffer.append(listItem.get(i).getId());
                    stringBuffer.append(",");
                }
            }
        }

        return stringBuffer.toString();
    }


    /**
     * 收藏列表
     */
    private void httpCollectionList(boolean isShowDialog) {
        if (isShowDialog) {
            CustomDialogLoading.show(this, "加载中..");
        }

        RequestParams requestParams = new RequestParams(ApiUtils.FAVORITES_LIST);
        // The list request sends type set to "1".
        RequestParamsUtils.setParams(this, requestParams, new String[]{"type"}, new String[]{"1"});
        x.http().post(requestParams, new XSuperCallBack<CollectionDataModel>(this, new TypeToken<BRes<CollectionDataModel>>() {

        }) {
            @Override
            public void onRequestSuccess(CollectionDataModel collectionDataModel) {
                super.onRequestSuccess(collectionDataModel);

                // The list is replaced as a whole, so selections reset to what the server sent,
                // and select-all and the delete button are reset to agree.
                listItem.clear();
                listItem.addAll(collectionDataModel.getLists());
                myCollectionAdapter.notifyDataSetChanged();

                isSelectAll = false;
                tv_all_select.setText("全选");
                updateDeleteButton();
            }
        });
    }

    /**
     * 删除收藏
     */
    private void httpDeleteCollection() {
        // Only this call shows the dialog; the follow-up reload passes false.
        CustomDialogLoading.show(this, "加载中..");

        RequestParams requestParams = new RequestParams(ApiUtils.FAVORITES_DELETE);
        // The ids value is built from the flags at the moment the request is made.
        RequestParamsUtils.setParams(this, requestParams, new String[]{"ids"}, new String[]{getAllDeleteId()});
        x.http().post(requestParams, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();

                // Fetches the list again instead of removing rows locally, so the screen matches
                // the server after the delete.
                httpCollectionList(false);
            }
        });
    }

    private class MyCollectionAdapter extends CustomBaseAdapter {


        @Override
        public int getCount() {
            // The count comes straight from listItem, so a clear followed by addAll is picked up
            // on the next notifyDataSetChanged.
            return listItem.size();
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ItemView itemView = null;

            // View-holder pattern: a row is inflated and injected only when no recycled view is
            // passed in, and its holder is kept in the tag.
            if (convertView == null) {
                itemView = new ItemView();
                convertView = UiUtils.getXml(context, R.layout.item_book_collection, viewGroup);
                x.view().inject(itemView, convertView);
                convertView.setTag(itemView);
            } else {
                itemView = (ItemView) convertView.getTag();
            }

            // Visibility and selected state are set on every bind, since a recycled row still
            // holds the previous item's state. The selected state is set even while the check is
            // hidden.
            if (isManager) {
                itemView.img_selected.setVisibility(View.VISIBLE);
            } else {
                itemView.img_selected.setVisibility(View.GONE);
            }

            if (listItem.get(i).isSelect()) {
                itemView.img_selected.setSelected(true);
            } else {
                itemView.img_selected.setSelected(false);
            }

            // An empty or null thumb shows a plain colour instead of the previous row's image.
            if (TextUtils.isEmpty(listItem.get(i).getThumb())) {
                itemView.img_book_icon.setImageResource(R.color.CF5F5F5);
            } else {
                AQueryUtils.loadPicCache(itemView.img_book_icon, listItem.get(i).getThumb());
            }

            itemView.tv_book_name.setText(listItem.get(i).getBook_name());
            itemView.tv_course.setText(listItem.get(i).getName());
            // An empty or null click total is shown as if it were "0"; otherwise the value goes
            // through showClickTotalType before being formatted by getClickTotal.
            if (TextUtils.isEmpty(listItem.get(i).getClick_total())) {
                itemView.tv_play_count.setText(ClickTotalUtils.getClickTotal("0"));
            } else {
                itemView.tv_play_count.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(listItem.get(i).getClick_total())));
            }

            // Fresh listeners on each bind carry the current position into the recycled row.
            itemView.img_selected.setOnClickListener(new OnClick(i));
            itemView.re_parent.setOnClickListener(new OnClick(i));

            return convertView;
        }

        class ItemView {

            @ViewInject(R.id.img_book_icon)
            private RoundImageView img_book_icon;
            @ViewInject(R.id.img_selected)
            private ImageView img_selected;
            @ViewInject(R.id.tv_book_name)
            private TextView tv_book_name;
            @ViewInject(R.id.tv_course)
            private TextView tv_course;
            @ViewInject(R.id.tv_play_count)
            private TextView tv_play_count;
            @ViewInject(R.id.re_parent)
            private RelativeLayout re_parent;
        }

        /**
         * Stores the position captured at bind time; the list has to keep its order until the
         * click for it to point at the same item.
         */
        class OnClick implements View.OnClickListener {

            /**
             * 位置
             */
            private int position = 0;

            public OnClick(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.img_selected:
                        if (listItem.get(position).isSelect()) {
                            listItem.get(position).setSelect(false);
                        } else {
                            listItem.get(position).setSelect(true);
                        }
                        // Redraws the rows so the toggled check image updates immediately.
                        myCollectionAdapter.notifyDataSetChanged();

                        if (selectCount() > 0) {
                            tv_delete_all.setTextColor(Color.parseColor("#F2483B"));
                            tv_delete_all.setText("删除 (" + selectCount() + ")");
                            // When every item is selected, for example 6 of 6, the button switches
                            // to cancel-select-all and isSelectAll becomes true. Any smaller count
                            // restores the select-all label.
                            if (selectCount() == listItem.size()) {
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
                        break;

                    case R.id.re_parent:
                        // fromType marks a course launch; book id, book name and course id go to
                        // the player as extras.
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("fromType", "come_from_course");
                        intent.putExtra("bookId", listItem.get(position).getBook_id());
                        intent.putExtra("bookName", listItem.get(position).getBook_name());
                        intent.putExtra("courseId", listItem.get(position).getCourse_id());
                        startActivity(intent);
                        break;
                }
            }
        }
    }
}
