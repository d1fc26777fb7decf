/*
 * Shows textbook rows that are either video or read-aloud and lets the user collect or uncollect
 * each one through CollectServer. The adapter also has a multi-select mode for batch actions. Each
 * bind attaches a per-position OnClick. A row tap either toggles selection or reports a video/read
 * action to OnClickLister, while the collect button starts an add or remove request. When that
 * request returns, its callback updates the item's bookshelf fields or removes the row, then
 * refreshes the list. Behaviour splits on whether the Context is ReadManagerActivity or
 * VideoManagerActivity: there, removing deletes the row and sends the item id, while elsewhere it
 * sends the bookrack id and only clears flags.
 */
package com.melsano.tbxapp.activity.book_read_video.adapter;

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
import com.melsano.tbxapp.activity.book_read_video.ReadManagerActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoManagerActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BookReadVideoListAdapter extends BaseFastAdapter<BookItemModel> {

    /**
     * When true, read rows always show the download badge, as a done or to-update icon. When
     * false, the badge shows only when the local folder exists.
     */
    private boolean isReadDownloadFragment = false;//是否是点读的下载列表

    /**
     * Shows checkboxes and makes a row tap toggle selection instead of opening the book.
     */
    private boolean isAllowCheck = false;
    /**
     * Changed only by checkAllBook and unCheckAllBook. Toggling a single row leaves it as it was.
     */
    private boolean isCheckAll = false;
    public OnClickLister onClickLister;

    private CollectServer collectServer;

    public static final int CLICK_ACTION_VIDEO = 1;
    public static final int CLICK_ACTION_READ = 2;

    public BookReadVideoListAdapter(Context context, OnClickLister onClickLister) {
        super(context);
        this.onClickLister = onClickLister;
        collectServer = new CollectServer(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView holder;
        View view;
        if (convertView == null) {
            holder = new ItemView();
            view = getLayoutView(R.layout.item_book_tbx_list, parent);
            x.view().inject(holder, view);
            view.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
            view = convertView;
        }

        // A new OnClick is bound on every call, so a reused row never keeps the position of its
        // previous item.
        GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), holder.img_book_icon);
        holder.tv_add_bookshelf.setOnClickListener(new OnClick(position));
        holder.re_parent.setOnClickListener(new OnClick(position));
        holder.tv_book_name.setText(getItem(position).getName());
        holder.tv_add_bookshelf.setOnClickListener(new OnClick(position));

        // An empty or null click total is formatted as "0".
        if (TextUtils.isEmpty(getItem(position).getClick_total())) {
            holder.tv_play_count.setText(ClickTotalUtils.showClickTotalType("0"));
        } else {
            holder.tv_play_count.setText(ClickTotalUtils.showClickTotalType(getItem(position).getClick_total()));
        }

        if (getItem(position).isSuperCombination()) {
            holder.tvSuperCombination.setVisibility(View.VISIBLE);
        } else {
            holder.tvSuperCombination.setVisibility(View.GONE);
        }

        //判断是否是视频或者电读
        if ("1".equals(getItem(position).getHas_video())) {
            holder.imgVideoOrRead.setImageResource(R.mipmap.img_course);
            holder.img_is_downloaded.setVisibility(View.GONE);
        } else {
            holder.imgVideoOrRead.setImageResource(R.mipmap.img_diandu);

            //根据点读文件夹是否存在
            //本地存在的是已完成 不存在的是去下载
            if (isReadDownloadFragment) {
                holder.img_is_downloaded.setVisibility(View.VISIBLE);
                // A book counts as downloaded when the folder named by PATH_READ plus the item's
                // local unzip folder exists.
                if (DirectoryManager.isFolderExists(DirectoryManager.PATH_READ.concat(getItem(position).getLocalUnzipFolderRead()))) {
                    holder.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                } else {
                    holder.img_is_downloaded.setImageResource(R.mipmap.icon_to_update);
                }
            } else {
                if (DirectoryManager.isFolderExists(DirectoryManager.PATH_READ.concat(getItem(position).getLocalUnzipFolderRead()))) {
                    holder.img_is_downloaded.setVisibility(View.VISIBLE);
                    holder.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                } else {
                    holder.img_is_downloaded.setVisibility(View.GONE);
                }
            }
        }

        //是否收藏 显示收藏按钮
        if (getItem(position).isAddBookshelf()) {
            if (getContext() instanceof ReadManagerActivity || getContext() instanceof VideoManagerActivity) {
                holder.tv_add_bookshelf.setText("取消收藏");
                holder.tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.tv_add_bookshelf.setText("已收藏");
                holder.tv_add_bookshelf.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            holder.tv_add_bookshelf.setText("收藏课本");
            holder.tv_add_bookshelf.setTextColor(Color.parseColor("#1DB49F"));
        }

        //是否购买
        if ("1".equals(getItem(position).getIs_buy())) {
            holder.tvBuy.setVisibility(View.VISIBLE);
        } else {
            holder.tvBuy.setVisibility(View.GONE);
        }

        //判断是否选择状态
        if (isAllowCheck) {
            holder.imgCheckbox.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheckbox.setVisibility(View.GONE);
        }

        // The checkbox's selected state is set even while it is hidden, so turning on check mode
        // shows the current picks at once.
        if (getItem(position).isSelect()) {
            holder.imgCheckbox.setSelected(true);
        } else {
            holder.imgCheckbox.setSelected(false);
        }

        //svip
        if ("2".equals(getItem(position).getVip())) {
            holder.tvHintSVip.setVisibility(View.VISIBLE);
        } else {
            holder.tvHintSVip.setVisibility(View.GONE);
        }

        return view;
    }

    public boolean isAllowCheck() {
        return isAllowCheck;
    }

    /**
     * Does not refresh the list, so the caller must trigger a redraw for the checkboxes to appear
     * or hide.
     */
    public void setAllowCheck(boolean allowCheck) {
        isAllowCheck = allowCheck;
    }

    /**
     * 是否是点读的下载列表
     * @param readDownloadFragment
     */
    public void setReadDownloadFragment(boolean readDownloadFragment) {
        isReadDownloadFragment = readDownloadFragment;
    }

    public boolean isCheckAll() {
        return isCheckAll;
    }

    /**
     * Flips one item's flag and redraws. isCheckAll is not updated.
     */
    public void checkPosition(int position) {
        if ((getItem(position)).isSelect()) {
            (getItem(position)).setSelect(false);
        } else {
            (getItem(position)).setSelect(true);
        }

        notifyDataSetChanged();
    }

    public void checkAllBook() {
        for (int i = 0; i < getCount(); i++) {
            (getItem(i)).setSelect(true);
        }
        isCheckAll = true;
        notifyDataSetChanged();
    }

    public void unCheckAllBook() {
        for (int i = 0; i < getCount(); i++) {
            (getItem(i)).setSelect(false);
        }
        isCheckAll = false;
        notifyDataSetChanged();
    }

    /**
     * Counts the items whose flag is set. An empty list gives 0.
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
     * Joins the selected ids, each followed by a comma. For example, ids 5 and 9 give "5,9," and
     * no selection gives "".
     */
    public String getCheckBookIds() {
        StringBuffer stringBuffer = new StringBuffer();
        if (getCount() > 0) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).isSelect()) {
                    stringBuffer.append(getItem(i).getId());
                    stringBuffer.append(",");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The position is captured when the request is sent. If the list changes before the reply
     * arrives, the update lands on whatever item is then at that index.
     */
    public void httpAddBookShelf(final int position) {
        collectServer.addBookShelf(getItem(position).getBookId(), "1", new OnCBack<CollectResult>() {
            @Override
            public void onSuccess(CollectResult model) {
                if (model.isSuccess()) {
                    addBookshelfSuccess(position, model.getId());
                    CustomToast.show("收藏成功");
                } else {
                    CustomToast.show("收藏失败");
                }
            }
        });
    }

    /**
     * The item is captured before the request, so the manager screens can find its current index
     * by indexOf when the reply arrives.
     */
    public void httpCancelBookshelf(final int position) {
        String collect_id;
        final BookItemModel item = getItem(position);

        if (getContext() instanceof ReadManagerActivity || getContext() instanceof VideoManagerActivity) {
            collect_id = getItem(position).getId();
        } else {
            collect_id = getItem(position).getBookrack_id();
        }

        collectServer.removeBookShelf(collect_id, "1", new OnCBack<CollectResult>() {
            @Override
            public void onSuccess(CollectResult model) {
                if (model.isSuccess()) {
                    if (getContext() instanceof ReadManagerActivity || getContext() instanceof VideoManagerActivity) {
                        // indexOf returns -1 if the item is already gone, and then removal is
                        // skipped.
                        int current = getData() != null ? getData().indexOf(item) : -1;
                        if (current >= 0) {
                            removeBookshelfSuccess(current);
                        }
                        CustomToast.show("移除收藏成功");
                        // Fires after each successful removal, whatever the remaining count, so
                        // the listener has to check for an empty list itself.
                        if (onNoDataListener != null) {
                            onNoDataListener.onCallBack();
                        }
                    } else {
                        cancelBookshelfSuccess(position);
                        CustomToast.show("取消收藏成功");
                    }
                } else {
                    if (getContext() instanceof ReadManagerActivity || getContext() instanceof VideoManagerActivity) {
                        CustomToast.show("移除收藏失败");
                    } else {
                        CustomToast.show("取消收藏失败");
                    }
                }
            }
        });
    }

    class ItemView {
        @ViewInject(R.id.imgCheckbox)
        private ImageView imgCheckbox;
        @ViewInject(R.id.re_parent)
        RelativeLayout re_parent;
        @ViewInject(R.id.img_book_icon)
        private RoundImageView img_book_icon;
        @ViewInject(R.id.tv_book_name)
        private TextView tv_book_name;
        @ViewInject(R.id.tvSuperCombination)
        private ImageView tvSuperCombination;
        @ViewInject(R.id.tv_add_bookshelf)
        private TextView tv_add_bookshelf;

        @ViewInject(R.id.tv_play_count)
        private TextView tv_play_count;

        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;

        @ViewInject(R.id.tvBuy)
        private ImageView tvBuy;
        @ViewInject(R.id.imgVideoOrRead)
        private ImageView imgVideoOrRead;
        @ViewInject(R.id.tvHintSVip)
        private TextView tvHintSVip;
    }

    class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int pos) {
            this.position = pos;
        }

        /**
         * Branches on the clicked view's id, because one OnClick class serves both the row and the
         * collect button.
         */
        @Override
        public void onClick(View v) {
            BookItemModel model = getItem(position);
            switch (v.getId()) {
                case R.id.re_parent:
                    if (isAllowCheck) {
                        checkPosition(position);
                    } else {
                        if (onClickLister != null) {
                            // The action is CLICK_ACTION_VIDEO when has_video is "1", and
                            // CLICK_ACTION_READ otherwise.
                            onClickLister.onClick("1".equals(model.getHas_video()) ? CLICK_ACTION_VIDEO : CLICK_ACTION_READ, model);
                        }
                    }
                    break;
                case R.id.tv_add_bookshelf:
                    // The item's current bookshelf flag decides whether this tap removes or adds.
                    if (model.isAddBookshelf()) {
                        httpCancelBookshelf(position);
                    } else {
                        httpAddBookShelf(position);
                    }
                    break;
            }
        }
    }

    private OnNoDataListener onNoDataListener;

    public interface OnNoDataListener {
        void onCallBack();
    }

    public void setOnNoDataListener(OnNoDataListener onNoDataListener) {
        this.onNoDataListener = onNoDataListener;
    }

    public interface OnClickLister {
        void onClick(int actionConstant, BookItemModel bookItemModel);
    }

    /**
     * Skips when there is no data. Otherwise it marks the item as on the bookshelf with the id the
     * server returned, so later cancels can send it.
     */
    public void addBookshelfSuccess(int position, String id) {
        if (getData() != null && getCount() > 0) {
            getItem(position).setIs_bookrack("1");
            getItem(position).setBookrack_id(id);
            notifyDataSetChanged();
        }
    }

    /**
     * Resets both the flag and the bookrack id to "0".
     */
    public void cancelBookshelfSuccess(int position) {
        if (getData() != null && getCount() > 0) {
            getItem(position).setIs_bookrack("0");
            getItem(position).setBookrack_id("0");
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the row from the backing list by index, so later positions shift down by one.
     */
    public void removeBookshelfSuccess(int position) {
        if (getData() != null && getCount() > 0) {
            getData().remove(position);
            notifyDataSetChanged();
        }
    }

}
