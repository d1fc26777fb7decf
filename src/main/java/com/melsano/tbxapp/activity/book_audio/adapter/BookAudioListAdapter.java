/*
 * Binds books to rows with a thumbnail, title, click count, a download status icon, a bookshelf
 * label, a purchase marker and an optional checkbox. Flags set by the caller steer getView: check
 * mode, download-fragment mode and the list of folders given through
 * setDownloadAudioLocalUnzipFolder. checkPosition, checkAllBook and unCheckAllBook change the
 * items' select flags, which checkCount and getCheckBookIds read back. Tapping the bookshelf label
 * asks CollectServer to add or remove the book, and a successful reply updates the item's bookrack
 * fields and redraws the list.
 */
package com.melsano.tbxapp.activity.book_audio.adapter;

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
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.manager.DirectoryManager;
import com.melsano.tbxapp.utils.ClickTotalUtils;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.GlideUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@Deprecated
public class BookAudioListAdapter extends BaseFastAdapter<BookItemModel> {

    /**
     * Created in both constructors from the given context and used only by the bookshelf click
     * handler.
     */
    private CollectServer collectServer;

    /**
     * Searched by isDownload. It stays null until setDownloadAudioLocalUnzipFolder is called, and
     * isDownload treats null as no entries.
     */
    private List<String> downloadAudioLocalUnzipFolder;
    /**
     * When true, every book with an ebook version shows the download icon, using either the
     * downloaded image or the update image.
     */
    private boolean isReadDownloadFragment = false;
    private boolean isAllowCheck = false;
    /**
     * Set only by checkAllBook and unCheckAllBook; checkPosition leaves it unchanged.
     */
    private boolean isCheckAll = false;

    private boolean enterBookshelf = false;//是否从书架进入


    public BookAudioListAdapter(Context context) {
        super(context);

        collectServer = new CollectServer(context);
    }

    public BookAudioListAdapter(Context context, boolean enterBookshelf) {
        super(context);

        collectServer = new CollectServer(context);
        this.enterBookshelf = enterBookshelf;
    }


    class ItemView {
        @ViewInject(R.id.icon)
        private RoundImageView icon;
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvClickCount)
        private TextView tvClickCount;

        @ViewInject(R.id.img_is_downloaded)
        private ImageView img_is_downloaded;

        @ViewInject(R.id.tvAddBookshelf)
        private TextView tvAddBookshelf;

        @ViewInject(R.id.tvBuy)
        private TextView tvBuy;

        @ViewInject(R.id.imgCheckbox)
        private ImageView imgCheckbox;

        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        // Recycles rows. A new row is inflated and injected by xUtils into an ItemView stored as
        // its tag, and a reused row reads that ItemView back.
        if (convertView == null) {
            itemView = new ItemView();
            convertView = getLayoutView(R.layout.item_book_tbx_audio_list, parent);

            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        GlideUtils.loadBookThumb(getContext(), getItem(position).getThumb(), itemView.icon);

        itemView.tvTitle.setText(getItem(position).getName());

        // A null or empty click total is shown as getClickTotal("0"). Any other value is first
        // passed through showClickTotalType.
        if (TextUtils.isEmpty(getItem(position).getClick_total())) {
            itemView.tvClickCount.setText(ClickTotalUtils.getClickTotal("0"));
        } else {
            itemView.tvClickCount.setText(ClickTotalUtils.getClickTotal(ClickTotalUtils.showClickTotalType(getItem(position).getClick_total())));
        }

        // A book with no ebook version gets no download icon at all. Otherwise the icon depends on
        // the book's audio folder under DirectoryManager.PATH_AUDIO.
        if (getItem(position).getEbook_version() == null) {
            itemView.img_is_downloaded.setVisibility(View.GONE);
        } else {

            // In download-fragment mode the icon is always visible. It shows the downloaded image
            // if the unzipped audio folder exists and the update image if it does not.
            if (isReadDownloadFragment) {
                itemView.img_is_downloaded.setVisibility(View.VISIBLE);
                if (DirectoryManager.isFolderExists(DirectoryManager.PATH_AUDIO.concat(getItem(position).getLocalUnzipFolderAudio()))) {
                    itemView.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                } else {
                    itemView.img_is_downloaded.setImageResource(R.mipmap.icon_to_update);
                }
            } else {
                // In other modes the downloaded image shows when the folder exists. The update
                // image shows when the book id appears in the folder list checked by isDownload.
                // Otherwise the icon is hidden.
                if (DirectoryManager.isFolderExists(DirectoryManager.PATH_AUDIO.concat(getItem(position).getLocalUnzipFolderAudio()))) {
                    itemView.img_is_downloaded.setVisibility(View.VISIBLE);
                    itemView.img_is_downloaded.setImageResource(R.mipmap.icon_download_success);
                } else if (isDownload(getItem(position).getBookId())) {
                    itemView.img_is_downloaded.setVisibility(View.VISIBLE);
                    itemView.img_is_downloaded.setImageResource(R.mipmap.icon_to_update);
                } else {
                    itemView.img_is_downloaded.setVisibility(View.GONE);
                }
            }

        }

        // The label and its color are set on every bind because the row may be recycled from a
        // book with the other state.
        if (getItem(position).isAddBookshelf()) {
            itemView.tvAddBookshelf.setText("已收藏");
            itemView.tvAddBookshelf.setTextColor(Color.parseColor("#999999"));
        } else {
            itemView.tvAddBookshelf.setText("收藏课本");
            itemView.tvAddBookshelf.setTextColor(Color.parseColor("#1DB49F"));
        }


        if (getItem(position).isPurchase()) {
            itemView.tvBuy.setVisibility(View.VISIBLE);
        } else {
            itemView.tvBuy.setVisibility(View.GONE);
        }

        // Checkbox visibility follows the adapter-wide check mode, while its selected state
        // follows each item.
        if (isAllowCheck) {
            itemView.imgCheckbox.setVisibility(View.VISIBLE);
        } else {
            itemView.imgCheckbox.setVisibility(View.GONE);
        }

        if (getItem(position).isSelect()) {
            itemView.imgCheckbox.setSelected(true);
        } else {
            itemView.imgCheckbox.setSelected(false);
        }


        // The listener captures the position of this bind, which the server reply later uses to
        // update the item.
        itemView.tvAddBookshelf.setOnClickListener(new OnClick(position));

        return convertView;
    }


    public boolean isAllowCheck() {
        return isAllowCheck;
    }

    /**
     * Only stores the flag without calling notifyDataSetChanged, so rows show the new checkbox
     * visibility the next time they are bound.
     */
    public void setAllowCheck(boolean allowCheck) {
        isAllowCheck = allowCheck;
    }

    public boolean isCheckAll() {
        return isCheckAll;
    }

    /**
     * Toggles one item's select flag and redraws. The position must index the current data.
     */
    public void checkPosition(int position) {
        if (getData().get(position).isSelect()) {
            getData().get(position).setSelect(false);
        } else {
            getData().get(position).setSelect(true);
        }
        notifyDataSetChanged();
    }


    public void checkAllBook() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(true);
        }
        isCheckAll = true;
        notifyDataSetChanged();
    }

    public void unCheckAllBook() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        isCheckAll = false;
        notifyDataSetChanged();
    }

    public int checkCount() {
        int count = 0;
        if (getData().size() > 0)
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isSelect())
                    count++;
            }

        return count;
    }

    /**
     * Joins the ids of selected items in list order, each followed by a comma. For example, items
     * with ids "5" and "9" selected give "5,9,". With none selected the result is an empty string.
     */
    public String getCheckBookIds() {
        StringBuffer sb = new StringBuffer();
        if (getData().size() > 0)
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isSelect())
                    sb.append(getData().get(i).getId()).append(",");
            }

        return sb.toString();
    }


    public void setDownloadAudioLocalUnzipFolder(List<String> downloadAudioLocalUnzipFolder) {
        this.downloadAudioLocalUnzipFolder = downloadAudioLocalUnzipFolder;
    }

    public void setReadDownloadFragment(boolean readDownloadFragment) {
        isReadDownloadFragment = readDownloadFragment;
    }

    //判断是否下载临时文件里面
    private boolean isDownload(String bookId) {
        boolean isTo = false;

        if (downloadAudioLocalUnzipFolder != null) {
            for (int i = 0; i < downloadAudioLocalUnzipFolder.size(); i++) {
                if (downloadAudioLocalUnzipFolder.get(i).contains(bookId)) {
                    isTo = true;
                    break;
                }
            }
        }

        return isTo;
    }


    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Removes the book by its bookrack id when it is already on the shelf, and adds it by
            // its book id otherwise. A reply that is not successful only shows a failure toast and
            // leaves the item unchanged.
            switch (v.getId()) {
                case R.id.tvAddBookshelf:

                    if (getItem(position).isAddBookshelf()) {
                        collectServer.removeBookShelf(getItem(position).getBookrack_id(), "2", new OnCBack<CollectResult>() {
                            @Override
                            public void onSuccess(CollectResult result) {
                                if (result.isSuccess()) {
                                    CustomToast.show("取消收藏成功");
                                    cancelBookshelfSuccess(position);


                                } else {
                                    CustomToast.show("取消收藏失败");
                                }
                            }
                        });
                    } else {
                        collectServer.addBookShelf(getItem(position).getBookId(), "2", new OnCBack<CollectResult>() {
                            @Override
                            public void onSuccess(CollectResult result) {
                                if (result.isSuccess()) {
                                    CustomToast.show("收藏成功");
                                    // Stores the id returned by the server as the bookrack id,
                                    // which a later remove request sends.
                                    addBookshelfSuccess(position, result.getId());
                                } else {
                                    CustomToast.show("收藏失败");
                                }
                            }
                        });
                    }

                    break;
            }

        }
    }


    /**
     * Sets is_bookrack to "1" and stores the given collect id, then redraws. A null or empty list
     * is ignored, but any other position must be in range.
     */
    public void addBookshelfSuccess(int position, String collectId) {
        if (getData() == null || getData().size() <= 0) {
            return;
        }
        getData().get(position).setIs_bookrack("1");
        getData().get(position).setBookrack_id(collectId);
        notifyDataSetChanged();
    }


    /**
     * Reverses addBookshelfSuccess by setting is_bookrack and the bookrack id to "0", then
     * redraws.
     */
    public void cancelBookshelfSuccess(int position) {
        if (getData() == null || getData().size() <= 0) {
            return;
        }
        getData().get(position).setIs_bookrack("0");
        getData().get(position).setBookrack_id("0");
        notifyDataSetChanged();
    }

}
