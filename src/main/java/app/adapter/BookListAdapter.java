/*
 * Binds book items into RecyclerView rows: cover, name, view count, badges, a download icon and a
 * collect label whose text depends on the hosting activity. Each bind attaches new click listeners
 * for collecting and reading, and these read the adapter's public fields collectServer,
 * manageMode, sourceTag, readManager and listener. Collect replies come back as payload refreshes,
 * which a partial bind handles by redrawing the collect label and, for the "是否下载" payload, the
 * download icon. Any listener that is set must also implement
 * BookShelfFragment.BookShelfFragmentListener, because RemoveCollectCallback casts it to that
 * type.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_read_video.ReadManagerActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoManagerActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.http.CollectServer;
import com.melsano.tbxapp.manager.FileUtils;
import com.melsano.tbxapp.manager.ReadManager;

import java.util.List;

import app.util2.ClickCountFormatter;
import app.util2.ImageLoader;


public final class BookListAdapter extends BaseQuickAdapter<BookItemModel, BaseViewHolder> {
    /**
     * Must be assigned before a read tap on a click-read book; otherwise ReadClickListener shows
     * an error toast instead of opening the book.
     */
    public ReadManager readManager;

    public final CollectServer collectServer;//课本收藏

    /**
     * Only audio items are affected; video items always hide the download icon.
     */
    public boolean showDownloaded = false;//为 true 时未下载也显示下载状态图标
    /**
     * Decides which id is sent when cancelling a collect, and whether a successful cancel removes
     * the row or only resets its flags.
     */
    public boolean manageMode = false;//列表管理模式标识
    /**
     * When non-empty, a video tap opens the player with this tag; when empty, the course entry is
     * used instead.
     */
    public String sourceTag = ""; //视频播放来源标识

    //书架列表管理接口监听
    public BookshelfListener listener;

    public BookListAdapter(Context context) {
        // The layout is fixed to a single row type. No data is passed here, so items are supplied
        // later through the base adapter.
        super(R.layout.item_book_good, null);


        collectServer = new CollectServer(context);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookItemModel book) {
        // 加载图片
        ImageLoader.loadImageWithPlaceholder(getContext(), book.getThumb(), holder.getView(R.id.iv_cover));

        //设置课本名称
        holder.setText(R.id.tv_bookname, book.getName());

        //设置课本浏览次数
        if (TextUtils.isEmpty(book.getClick_total())) {
            // A missing count is shown as the formatted value of "0", so a recycled row never
            // keeps the previous book's number.
            holder.setText(R.id.tv_eye_num, ClickCountFormatter.format("0"));
        } else {
            holder.setText(R.id.tv_eye_num, ClickCountFormatter.format(book.getClick_total()));
        }

        //判断名称后面的可爱娃娃显示与否
        if (book.isSuperCombination()) {
            holder.getView(R.id.iv_cute).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_cute).setVisibility(View.GONE);
        }

        //视频or音频显示
        if ("1".equals(book.getHas_video())) {
            //视频
            holder.setImageResource(R.id.iv_video_audio_mark, R.mipmap.shipin);
            // Video books hide the download icon, since the download check applies only to audio
            // books.
            holder.getView(R.id.iv_xiazai).setVisibility(View.GONE);
        } else {
            //音频
            holder.setImageResource(R.id.iv_video_audio_mark, R.mipmap.small_book5);

            // Every branch below sets both the visibility and the image, because rows are recycled
            // and would otherwise keep another book's icon.
            if (showDownloaded) {
                //显示下载状态图标（已下载/未下载）
                holder.getView(R.id.iv_xiazai).setVisibility(View.VISIBLE);
                // A book counts as downloaded when readDir followed by the book's local unzip
                // folder name exists on disk.
                if (FileUtils.fileExists(FileUtils.readDir.concat(book.getLocalUnzipFolderRead()))) {
                    //已下载
                    holder.setImageResource(R.id.iv_xiazai, R.mipmap.download_complete);
                } else {
                    //未下载
                    holder.setImageResource(R.id.iv_xiazai, R.drawable.sbshared_download_icon);
                }

            } else {
                //只显示是否下载完成这一个状态
                if (FileUtils.fileExists(FileUtils.readDir.concat(book.getLocalUnzipFolderRead()))) {
                    //已下载
                    holder.getView(R.id.iv_xiazai).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_xiazai, R.mipmap.download_complete);
                } else {
                    //图标也不显示 未下载
                    holder.getView(R.id.iv_xiazai).setVisibility(View.GONE);
                }
            }
        }

        // 设置收藏状态
        if (book.isAddBookshelf()) {
            //已经收藏
            if (getContext() instanceof ReadManagerActivity || getContext() instanceof VideoManagerActivity) {//根据不同的来源显示不同的文字
                // Inside the read or video management screens the collected label offers to
                // cancel; elsewhere it only states that the book is collected. Both texts are
                // grey, while the uncollected label is green.
                holder.setText(R.id.tv_kebenshoucang, "取消收藏");
                holder.setTextColor(R.id.tv_kebenshoucang, Color.parseColor("#999999"));
            } else {
                holder.setText(R.id.tv_kebenshoucang, "已收藏");
                holder.setTextColor(R.id.tv_kebenshoucang, Color.parseColor("#999999"));
            }
        } else {
            //未收藏
            holder.setText(R.id.tv_kebenshoucang, "收藏课本");
            holder.setTextColor(R.id.tv_kebenshoucang, Color.parseColor("#1DB49F"));
        }


        //是否显示已购买图标
        if ("1".equals(book.getIs_buy())) {
            //已购买
            holder.getView(R.id.iv_yigoumai).setVisibility(View.VISIBLE);
        } else {
            //未购买
            holder.getView(R.id.iv_yigoumai).setVisibility(View.GONE);
        }


        //是否显示vip会员标识 vip
        if ("2".equals(book.getVip())) {
            // The VIP badge shows only when vip equals "2"; any other value, including null, hides
            // it.
            holder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_vip).setVisibility(View.GONE);
        }


        // 收藏点击事件
        holder.getView(R.id.tv_kebenshoucang)
                .setOnClickListener(new AddBookshelfClickListener(this, book, holder));//添加收藏和取消收藏


        //阅读按钮点击事件
        holder.getView(R.id.tv_pread_btn).setOnClickListener(new ReadClickListener(this, book));//阅读按钮点击事件
    }


    // 局部刷新
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the full convert runs. Any non-empty payload, including the "局部刷新" sent
        // by the collect callbacks, takes the partial path, which always redraws the collect label
        // from the current item.
        if (payloads.isEmpty()) {
            // 检查 payloads 是否为空
            super.onBindViewHolder(holder, position, payloads); // 当 payloads 为空时，调用默认的 onBindViewHolder
        } else {
            // The item is read at the bound position, so a callback must update the item's flags
            // before it calls notifyItemChanged.
            BookItemModel item = getItem(position);
            //收藏标志 是否已收藏
            if (item.isAddBookshelf()) {
                //已经收藏
                if (getContext() instanceof ReadManagerActivity || getContext() instanceof VideoManagerActivity) {//根据不同的来源显示文字
                    holder.setText(R.id.tv_kebenshoucang, "取消收藏");
                    holder.setTextColor(R.id.tv_kebenshoucang, Color.parseColor("#999999"));
                } else {
                    holder.setText(R.id.tv_kebenshoucang, "已收藏");
                    holder.setTextColor(R.id.tv_kebenshoucang, Color.parseColor("#999999"));
                }
            } else {
                //未收藏
                holder.setText(R.id.tv_kebenshoucang, "收藏课本");
                holder.setTextColor(R.id.tv_kebenshoucang, Color.parseColor("#1DB49F"));
            }

            //只刷新是否下载状态图标
            if (payloads.contains("是否下载")) {
                //只有音频课本才有显示
                if (!"1".equals(getItem(position).getHas_video())) {
                    // Runs only with the "是否下载" payload. The icon is shown when the unzipped
                    // folder exists, and hidden otherwise or for video items.
                    if (FileUtils.fileExists(FileUtils.readDir.concat(getItem(position).getLocalUnzipFolderRead()))) {
                        // Unlike convert, this path ignores showDownloaded, so an undownloaded
                        // audio book's icon is hidden even when showDownloaded is true.
                        holder.getView(R.id.iv_xiazai).setVisibility(View.VISIBLE);
                        holder.setImageResource(R.id.iv_xiazai, R.mipmap.download_complete);
                    } else {
                        //未下载
                        holder.getView(R.id.iv_xiazai).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.iv_xiazai).setVisibility(View.GONE);
                }
            }
        }
    }


    //书架列表管理接口监听
    public interface BookshelfListener {
    }
}
