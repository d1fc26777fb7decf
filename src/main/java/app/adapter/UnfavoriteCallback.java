/*
 * Handles the reply to a course unfavorite request. On success it resets the captured course's
 * favorite flag and favorite id to "0" and redraws the whole list, so the next tap on that row
 * sends a collect request. A toast naming the course reports success or failure.
 */
package app.adapter;

import com.melsano.tbxapp.activity.book_read_video.bean.CourseItemBean;
import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback;
import app.util2.ToastUtil;

//取消收藏课程回调
public final class UnfavoriteCallback extends RequestCallback {
    public final FavoriteClickListener clickListener;
    // The course tapped, taken when the request starts; the reply updates it even if the list
    // changed meanwhile.
    public final CourseItemBean course;

    public UnfavoriteCallback(FavoriteClickListener clickListener) {
        this.clickListener = clickListener;
        this.course = clickListener.adapter.getItem(clickListener.position);
    }

    @Override
    public void onResult(Object result) {
        CollectResult collectResult = (CollectResult) result;
        if (collectResult.isSuccess()) {
            // 更新 UI / 数据
            ToastUtil.show("《".concat(course.getName()).concat("》").concat("已取消收藏"));
            course.setIs_favorites("0");
            course.setFavority_id("0");
            clickListener.adapter.notifyDataSetChanged();

        } else {
            ToastUtil.show("《".concat(course.getName()).concat("》").concat("取消收藏失败"));
        }
    }
}
