/*
 * Opens a book when its read button is tapped. Video books start the video player. Click-read
 * books open through the adapter's ReadManager, or, without membership, super-combination books
 * open a product page instead. The video and click-read checks are independent, so a book flagged
 * for both triggers both actions on one tap.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.melsano.tbxapp.activity.SuperCombination.ScProductInfoActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import app.util2.ToastUtil;
import app.util2.UserPrefs;

// 阅读按钮点击事件
public final class ReadClickListener implements View.OnClickListener {
    public final BookListAdapter adapter;
    public final BookItemModel book;

    public ReadClickListener(BookListAdapter adapter, BookItemModel book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {


        //有视频
        String has_video = book.getHas_video();

        //是否有点读数据 has_click=1表示有
        String has_click = book.getHas_click();

        //是否是勾图组合
        String is_super_combination = book.getIs_super_combination();

        //判断是否有视频,
        if (!TextUtils.isEmpty(book.getHas_video()) && "1".equals(book.getHas_video())) {
            //跳转到视频播放页去
            if (!TextUtils.isEmpty(adapter.sourceTag)) {
                // A non-empty sourceTag on the adapter goes through startFromBook with that tag;
                // otherwise the course entry is used with a fixed origin label.
                VideoPlayerActivity.startFromBook(adapter.getContext(), book.getBookId(), adapter.sourceTag);
            } else {
                VideoPlayerActivity.startFromCourse(adapter.getContext(), "come_from_book", book.getBookId(), "");
            }
        }


        //判断是是否有点读数据
        if (!TextUtils.isEmpty(book.getHas_click()) && "1".equals(book.getHas_click())) {
            //有点读数据
            //判断会员是否有效
            if (MembershipDateUtils.isWithinDateRange() || MembershipDateUtils.isVipValid() || book.isPurchase() || UserPrefs.isClickReadFree()) {
                //会员有效
                if (adapter.readManager == null) {
                    // Access is granted by the date range, a valid VIP, a purchase of this book or
                    // the free click-read setting, and any one is enough. Opening also needs the
                    // adapter's readManager; without it the tap ends here with a toast.
                    ToastUtil.show("点读管理器异常");
                    return;
                }
                adapter.readManager.openBook(book.getBookId(), book.getIs_buy(), book.getLocalZipName(), book.getLocalUnzipFolderRead(), book.getClick_book_version(), book.getName());
            } else {
                //不在会员期内
                if (book.isSuperCombination()) {
                    //是超级组合
                    //显示商品信息
                    ScProductInfoActivity.start(adapter.getContext(), book.getBookId());
                } else {
                    //不是超级组合
                    if (adapter.readManager == null) {
                        // Without membership, a book that is not a super combination still opens
                        // through the reader with the same arguments as above.
                        ToastUtil.show("点读管理器异常");
                        return;
                    }
                    adapter.readManager.openBook(book.getBookId(), book.getIs_buy(), book.getLocalZipName(), book.getLocalUnzipFolderRead(), book.getClick_book_version(), book.getName());
                }
            }
        }
    }
}
