/*
 * Binds the horizontal course list, where each row shows the course name, an orange marker and
 * selected or unselected styling driven by selectedId. A tap goes to a CourseClickListener that
 * carries the row's holder and may call setSelectedId. That method stores the id and triggers a
 * payload rebind of every row, so onBindViewHolder restyles rows in place instead of calling
 * convert again. The marker and colour logic is duplicated in convert and in the payload path, and
 * the two must stay in step.
 */
package app.obteno;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

import java.util.List;

import app.util2.ToastUtil;

/**
 * 课程列表适配器，展示课程内容及选中效果。
 */
public final class CourseAdapter extends BaseQuickAdapter<BookDetailResponse.CourseBean, BaseViewHolder> {

    /**
     * CourseClickListener casts this to ObtenoActivity.CourseSelectListener. While it is null,
     * taps do nothing.
     */
    public OnCourseSelectListener listener;          // 课程选中回调
    /**
     * Null or empty until setSelectedId succeeds, and while it is empty neither bind path touches
     * the name's colour or background, so rows keep the layout's default look.
     */
    public String selectedId;                        // 当前选中课程 ID
    public boolean hideFirstMarker;                  // 为 true 时隐藏所有橙色标记，否则只隐藏第一项的

    /**
     * 构造函数，布局为 item_course_bottom。
     *
     * @param hideFirstMarker 是否隐藏所有课程的橙色标识
     */
    public CourseAdapter(boolean hideFirstMarker) {
        // Passing null starts the adapter with an empty list, and the data is supplied later.
        super(R.layout.item_course_bottom, null);
        this.hideFirstMarker = hideFirstMarker;
    }

    /**
     * 绑定数据到每个课程项。
     *
     * @param helper ViewHolder 实例
     * @param item   当前课程数据
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, BookDetailResponse.CourseBean item) {
        // Here the layout position is used, while the payload path uses the position argument;
        // both are 0 for the first row, whose marker is always hidden.
        int pos = helper.getLayoutPosition();

        // 设置课程名称
        helper.setText(R.id.name, item.getName());

        // 设置点击事件
        helper.getView(R.id.txt).setOnClickListener(new CourseClickListener(this, helper));

        // 设置橙色提示是否可见
        if (hideFirstMarker) {
            helper.setGone(R.id.orange, true);
        } else if (pos == 0) {
            helper.setGone(R.id.orange, true);
        } else {
            helper.setGone(R.id.orange, false);
        }

        // 设置选中状态样式
        if (!TextUtils.isEmpty(selectedId)) {
            // Each branch sets both the colour and the background, so a recycled row never keeps
            // the other state's styling.
            if (selectedId.equals(item.getId())) {
                helper.setTextColor(R.id.name, Color.parseColor("#ffffff"));
                helper.setBackgroundResource(R.id.name, R.drawable.bg_course_select);
            } else {
                helper.setTextColor(R.id.name, Color.parseColor("#333333"));
                helper.setBackgroundResource(R.id.name, R.drawable.bg_course_deselect);
            }
        }
    }

    /**
     * 局部刷新绑定方法，支持选中态变更时局部刷新。
     */
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this is a full bind, which the base class routes to convert. Any
        // payload, such as the one from setSelectedId, refreshes only the marker and the selection
        // styling and leaves the name text and click listener from the last full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 更新橙色提示显示逻辑
            if (hideFirstMarker) {
                holder.setGone(R.id.orange, true);
            } else if (position == 0) {
                holder.setGone(R.id.orange, true);
            } else {
                holder.setGone(R.id.orange, false);
            }

            // 更新选中态样式
            if (!TextUtils.isEmpty(selectedId)) {
                if (selectedId.equals(getItem(position).getId())) {
                    holder.setTextColor(R.id.name, Color.parseColor("#ffffff"));
                    holder.setBackgroundResource(R.id.name, R.drawable.bg_course_select);
                } else {
                    holder.setTextColor(R.id.name, Color.parseColor("#333333"));
                    holder.setBackgroundResource(R.id.name, R.drawable.bg_course_deselect);
                }
            }
        }
    }

    /**
     * 设置选中项 ID，并通知相关区域刷新。
     *
     * @param id 选中课程 ID
     */
    public final void setSelectedId(String id) {
        // A null or empty id only shows a toast, and selectedId and the rows stay as they were.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show("传入的id为null");
        } else {
            this.selectedId = id;
            // The range 0 to getItemCount() covers every row because the old selected row must
            // turn grey as the new one turns white; the non-null payload sends each rebind down
            // the partial path.
            notifyItemRangeChanged(0, getItemCount(), "局部刷新选中");
        }
    }

    /**
     * 课程选中监听接口。
     */
    public interface OnCourseSelectListener {}
}
