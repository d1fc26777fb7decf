/*
 * Shows a list of books (BookItemModel), each with a thumbnail, title, click count, collect
 * toggle, optional buy label and optional checkbox for multi-select. Tapping the collect label
 * sends an add or remove request through CollectServer. The success callback then updates the
 * item's is_bookrack and bookrack_id through addBookshelf, cancelBookshelf or removeBookshelf,
 * which also redraw the list. Selection lives in each item's select flag: checkPosition,
 * checkAllBook and unCheckAllBook change it, and checkCount and getCheckBookIds read it. When the
 * host is ReadAloudManagerActivity, a removal drops the row and fires OnNoDataListener; elsewhere
 * the row stays and only its flags reset.
 */
package com.melsano.tbxapp.activity.book_read_aloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudManagerActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BookReadAloudListAdapter extends BaseFastAdapter<BookItemModel> {
    private CollectServer collectServer;
    /**
     * Controls only the checkbox visibility. setAllowCheck does not redraw, so a new value shows
     * on the next bind.
     */
    private boolean isAllowCheck = false;
    /**
     * Only checkAllBook and unCheckAllBook change this; toggling single rows leaves it as it was.
     */
    private boolean isCheckAll = false;
    private boolean enterBookshelf;

    public BookReadAloudListAdapter(Context context) {
        super(context);
        collectServer = new CollectServer(context);
    }

    public BookReadAloudListAdapter(Context context, boolean enterBookshelf) {
        this(context);
        this.enterBookshelf = enterBookshelf;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder = null;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.item_book_tbx_read_aloud_list, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }

        GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), holder.icon);
        holder.tvTitle.setText(getItem(position).getName());

        // A missing click total is shown as the formatted value of "0". Otherwise the raw total is
        // first converted by showClickTotalType and then formatted by getClickTotal.
        if (TextUtils.isEmpty(getItem(position).getClick_total())) {
            holder.tvClickCount.setText(ClickTotalUtils.getClickTotal("0"));
        } else {
            holder.tvClickCount.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(getItem(position).getClick_total())));
        }

        //是否已收藏
        if (getItem(position).isAddBookshelf()) {
            // In the manager screen the label offers removal (取消收藏); elsewhere it reports the
            // collected state (已收藏).
            if (getContext() instanceof ReadAloudManagerActivity) {
                holder.tvAddBookshelf.setText("取消收藏");
            } else {
                holder.tvAddBookshelf.setText("已收藏");
            }
            holder.tvAddBookshelf.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tvAddBookshelf.setText("收藏课本");
            holder.tvAddBookshelf.setTextColor(Color.parseColor("#1DB49F"));
        }

        //是否可购买
        if (getItem(position).isPurchase()) {
            holder.tvBuy.setVisibility(View.VISIBLE);
        } else {
            holder.tvBuy.setVisibility(View.GONE);
        }

        //是否可勾选
        if (isAllowCheck) {
            holder.imgCheckbox.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheckbox.setVisibility(View.GONE);
        }

        //单个选中状态
        if (getItem(position).isSelect()) {
            holder.imgCheckbox.setSelected(true);
        } else {
            holder.imgCheckbox.setSelected(false);
        }

        // The listener is rebuilt on each bind, so its captured position matches the item now
        // shown in a recycled row.
        holder.tvAddBookshelf.setOnClickListener(new OnClick(position));
        return convertView;
    }

    public boolean isAllowCheck() {
        return isAllowCheck;
    }

    public void setAllowCheck(boolean allowCheck) {
        isAllowCheck = allowCheck;
    }

    public boolean isCheckAll() {
        return isCheckAll;
    }

    /**
     * Flips one row's select flag and redraws. isCheckAll is not updated here.
     */
    public void checkPosition(int position) {
        if (getItem(position).isSelect()) {
            getItem(position).setSelect(false);
        } else {
            getItem(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void checkAllBook() {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(true);
        }
        isCheckAll = true;
        notifyDataSetChanged();
    }

    public void unCheckAllBook() {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelect(false);
        }
        isCheckAll = false;
        notifyDataSetChanged();
    }

    /**
     * Counts the rows whose select flag is set. An empty list gives 0.
     */
    public int checkCount() {
        int count = 0;
        if (getCount() > 0) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Appends the rack id of every selected row, each followed by a comma. For example, selected
     * ids 5 and 9 give "5,9,", and with no selection nothing is appended.
     */
    public String getCheckBookIds() {
        StringBuffer stringBuffer = new StringBuffer();
        if (getCount() > 0) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).isSelect()) {
                    stringBuffer.append(getItem(i).getRack_id());
                    stringBuffer.append(",");
                }
            }
        }
        return stringBuffer.toString();
    }

    class ItemView {
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;
        @ViewInject(R.id.icon)
        private RoundImageView icon;
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvAddBookshelf)
        private TextView tvAddBookshelf;
        @ViewInject(R.id.tvClickCount)
        private TextView tvClickCount;
        @ViewInject(R.id.tvBuy)
        private TextView tvBuy;
        @ViewInject(R.id.imgCheckbox)
        private ImageView imgCheckbox;
        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvAddBookshelf) {
                // The current collected flag picks the request: collected books get a removal, all
                // others an add. Both requests send type "8".
                if (getItem(position).isAddBookshelf()) {
                    // Removal sends the bookrack id and adding sends the book id. The row index is
                    // the one captured when the row was bound; a dropped row is looked up again by item.
                    final BookItemModel item = getItem(position);
                    collectServer.removeBookShelf(item.getBookrack_id(), "8", new OnCBack<CollectResult>() {
                        @Override
                        public void onSuccess(CollectResult collectResult) {
                            // In the manager screen, a successful removal deletes the row, found
                            // again by indexOf on the captured item. It then notifies the host,
                            // whatever the number of rows left.
                            if (collectResult.isSuccess()) {
                                if (getContext() instanceof ReadAloudManagerActivity) {
                                    CustomToast.show("移除收藏成功");
                                    int index = getData().indexOf(item);
                                    if (index >= 0) {
                                        removeBookshelf(index);
                                    }
                                    if (onNoDataListener != null) {
                                        onNoDataListener.onCallBack();
                                    }
                                } else {
                                    CustomToast.show("取消收藏成功");
                                    // Outside the manager screen the row is kept, and
                                    // cancelBookshelf resets its flags at the bound position.
                                    cancelBookshelf(position);
                                }
                            } else {
                                if (getContext() instanceof ReadAloudManagerActivity) {
                                    CustomToast.show("移除收藏失败");
                                } else {
                                    CustomToast.show("取消收藏失败");
                                }
                            }
                        }
                    });
                } else {
                    // On success the bookrack id returned by the server is stored on the item, so
                    // a later removal can send it.
                    collectServer.addBookShelf(getItem(position).getBookId(), "8", new OnCBack<CollectResult>() {
                        @Override
                        public void onSuccess(CollectResult collectResult) {
                            if (collectResult.isSuccess()) {
                                CustomToast.show("收藏成功");
                                addBookshelf(position, collectResult.getId());
                            } else {
                                CustomToast.show("收藏失败");
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Marks the row collected with "1" and stores the returned bookrack id. Does nothing when the
     * list is null or empty.
     */
    public void addBookshelf(int position, String id) {
        if (getData() != null && getCount() > 0) {
            getItem(position).setIs_bookrack("1");
            getItem(position).setBookrack_id(id);
            notifyDataSetChanged();
        }
    }

    /**
     * Resets the row to uncollected by writing "0" to both is_bookrack and bookrack_id.
     */
    public void cancelBookshelf(int position) {
        if (getData() != null && getCount() > 0) {
            getItem(position).setIs_bookrack("0");
            getItem(position).setBookrack_id("0");
            notifyDataSetChanged();
        }
    }

    /**
     * Removes by index with no bounds check, so the caller passes an index it has just looked up.
     */
    public void removeBookshelf(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Called after each manager-screen removal. It may be null.
     */
    public OnNoDataListener onNoDataListener;

    public void setOnNoDataListener(OnNoDataListener onNoDataListener) {
        this.onNoDataListener = onNoDataListener;
    }

    public interface OnNoDataListener {
        void onCallBack();
    }
}
