/*
 * Fills the video player screen from the book-details response. It stores the bean and its vip
 * value on the activity, shows the title, bookshelf state, episode counts and course list, and
 * hands the lists to courseAdapter. It then picks the first course to play through selectItem: the
 * course whose id matches courseId when opened from a course, or index 0 when opened from a book.
 * Last, it shows an extra play-count block with a random teacher name for one distribution channel
 * when user mode is off, and hides the block otherwise.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoBookDetailsBean;

import java.util.Random;

import network2.EncryptedTypedCallback;
import app.util2.UserPrefs;

public final class VideoBookDetailsCallback extends EncryptedTypedCallback<VideoBookDetailsBean> {
    public final VideoPlayerActivity activity;

    public VideoBookDetailsCallback(VideoPlayerActivity activity, Context context, String requestUrl, TypeToken typeToken) {
        super(context, requestUrl, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(VideoBookDetailsBean bookDetailsBean) {
        super.onRequestSuccess(bookDetailsBean);
        activity.bookDetails = bookDetailsBean;
        activity.bookType = bookDetailsBean.getVip();

        activity.binding.tvBookTitle.setText(bookDetailsBean.getBook_name());
        // Only "0" shows the collect action in green; any other value, including null, shows the
        // collected state in grey.
        if ("0".equals(bookDetailsBean.getIs_bookrack())) {
            activity.binding.tvAddBookshelf.setText("收藏");
            activity.binding.tvAddBookshelf.setTextColor(Color.parseColor("#1DB49F"));
        } else {
            activity.binding.tvAddBookshelf.setText("已收藏");
            activity.binding.tvAddBookshelf.setTextColor(Color.parseColor("#999999"));
        }
        // The bookrack id is stored as the view's tag, so it stays with the bookshelf button.
        activity.binding.tvAddBookshelf.setTag(bookDetailsBean.getBookrack_id());
        activity.binding.tvCourseList.setText("课程列表");
        activity.binding.tvCourseList.setTextColor(Color.parseColor("#000000"));
        activity.binding.tvCourseSize.setText("共" + bookDetailsBean.getLists().size() + "集");
        activity.binding.tvCourseTitleTxt.setText("共" + bookDetailsBean.getLists().size() + "集");
        activity.binding.lvCurriculumList.setVisibility(View.VISIBLE);

        // 设置列表数据
        activity.courseAdapter.priceMode = bookDetailsBean.getIs_buy();
        activity.courseAdapter.setItems(bookDetailsBean.getLists());

        // 从目录进入播放详情的时候，默认选中对应视频的索引
        if (bookDetailsBean.getLists().size() > 0) {
            // equals is called on fromType itself, so fromType must not be null here. Any value
            // other than the two checked tags selects nothing.
            if (activity.fromType.equals("come_from_course")) {
                int itemIndex = 0;
                if (!TextUtils.isEmpty(activity.courseId)) {
                    // The loop does not stop at the first match, so with duplicate ids the last
                    // match wins. If nothing matches, or courseId is empty, index 0 is used.
                    for (int i = 0; i < bookDetailsBean.getLists().size(); i++) {
                        if (activity.courseId.equals(bookDetailsBean.getLists().get(i).getId())) {
                            itemIndex = i;
                        }
                    }
                }
                activity.selectItem(itemIndex);
            } else if (activity.fromType.equals("come_from_book")) {
                activity.selectItem(0);
            }
        }



        // 判断OPPO渠道和用户模式（隐藏/显示广告）
        if ("oppo".equals(App.instance.channel) && !UserPrefs.getBooleanPref("is_user_mode")) {
            VideoBookDetailsBean bookDetails = bookDetailsBean;
            activity.binding.llVideoPlayCount.setVisibility(View.VISIBLE);
            int range = 12;
            // nextInt(11) returns 0 to 10, and % 12 leaves those values unchanged, so the name
            // comes from the first eleven entries of names.
            String adStr = activity.watchRecordManager.names.get(new Random().nextInt(11) % range);
            activity.binding.tvTeacherName.setText(adStr);
            activity.binding.tvBookName.setText(bookDetails.getBook_name());
            activity.binding.tvCourseTitleTxt.setText("共" + bookDetails.getLists().size() + "集");
            activity.binding.tvCourseSize.setText("共" + bookDetails.getLists().size() + "集");
        } else {
            activity.binding.llVideoPlayCount.setVisibility(View.GONE);
        }
    }
}
