/*
 * Sends a favorite or unfavorite request for the course at a fixed row index, choosing by the
 * favorite flag read when the tap happens.
 */
package app.adapter;

import android.view.View;

// 收藏点击事件
public final class FavoriteClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final int position;

    public FavoriteClickListener(CourseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean is_favorite = adapter.getItem(position).isFavorites();
        if (is_favorite) {
            //取消课程收藏
            adapter.collectServer.cancelCourseCollect(adapter.getItem(position).getFavority_id(), new UnfavoriteCallback(this));
        } else {
            //收藏课程
            adapter.collectServer.collectCourse(adapter.getItem(position).getId(), new FavoriteCallback(this));
        }
    }
}
