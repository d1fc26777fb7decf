/*
 * Handles the reply to a course collect request. On success it marks the captured course as
 * favorited, stores the returned favorite id that a later cancel sends, and redraws the whole
 * list. A toast naming the course between 《 and 》 reports the outcome.
 */
package app.adapter;

import com.melsano.tbxapp.activity.book_read_video.bean.CourseItemBean;
import com.melsano.tbxapp.bean.CollectResult;

import network2.RequestCallback;
import app.util2.ToastUtil;

//收藏课程回调
public final class FavoriteCallback extends RequestCallback {
    public final FavoriteClickListener clickListener;
    // The course tapped, taken when the request starts; the reply updates it even if the list
    // changed meanwhile.
    public final CourseItemBean course;

    public FavoriteCallback(FavoriteClickListener clickListener) {
        this.clickListener = clickListener;
        this.course = clickListener.adapter.getItem(clickListener.position);
    }

    @Override
    public void onResult(Object result) {
        CollectResult collectResult = (CollectResult) result;
        if (collectResult.isSuccess()) {
            // 更新 UI / 数据
            ToastUtil.show("《".concat(course.getName()).concat("》").concat("收藏成功"));
            course.setIs_favorites("1");
            course.setFavority_id(collectResult.getId());
            clickListener.adapter.notifyDataSetChanged();

        } else {
            ToastUtil.show("《".concat(course.getName()).concat("》").concat("收藏失败"));
        }
    }
}
