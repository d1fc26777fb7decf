/*
 * Handles a tap on a course row. Row 0 is open to everyone, but any later row needs a valid
 * membership, and without one the members screen opens instead. On a permitted tap it centres the
 * row in the activity's list, records courseIndex, marks the course selected and loads that
 * course's spell items into the spell adapter. It reaches the activity through the adapter's
 * listener, which must be an ObtenoActivity.CourseSelectListener.
 */
package app.obteno;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;

/**
 * 点击课程项的点击事件监听器。
 */
public final class CourseClickListener implements View.OnClickListener {

    public final CourseAdapter adapter;                    // 适配器引用
    public final BaseViewHolder holder;                    // 当前 item 对应的 ViewHolder

    public CourseClickListener(CourseAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * 选中当前课程并刷新相关布局。
     */
    @Override
    public void onClick(View view) {
        CourseAdapter.OnCourseSelectListener listener = adapter.listener;
        if (listener != null) {
            int selectedPosition = holder.getAbsoluteAdapterPosition(); // 获取绝对位置
            // A negative position means the holder is not bound to an item, so the tap is dropped.
            if (selectedPosition < 0) {
                return;
            }
            ObtenoActivity.CourseSelectListener obtenoActivity = (ObtenoActivity.CourseSelectListener) listener;
            ObtenoActivity activity = obtenoActivity.activity;

            // 如果不是第一课并且未开通 VIP，跳转到会员页面
            if (selectedPosition > 0 && !MembershipDateUtils.isVipValid()) {
                MembersActivity.startForAction(activity);
            } else {
                // 否则正常切换课程，并将选中项滚动到列表中间
                int rvWidth = activity.binding.recyclerView.getWidth();
                View selectedView = activity.binding.recyclerView.getLayoutManager().findViewByPosition(selectedPosition);
                if (selectedView != null) {
                    int viewWidth = selectedView.getWidth();
                    int viewLeft = selectedView.getLeft();
                    // This is the offset from the row's centre to the list's centre. For example,
                    // a width of 200, left of 500 and list width of 1000 give 100 + 500 - 500 =
                    // 100, so scrolling by 100 px moves the row's centre from 600 to 500.
                    int x = viewWidth / 2 + viewLeft - rvWidth / 2;
                    activity.binding.recyclerView.smoothScrollBy(x, 0);
                }

                // 刷新课程选中状态和拼写内容
                activity.courseIndex = selectedPosition;
                activity.courseAdapter.setSelectedId(activity.bookDetail.getCourse().get(selectedPosition).getId());
                activity.spellAdapter.setList(activity.bookDetail.getCourse().get(selectedPosition).getSpell());
            }
        }
    }
}
