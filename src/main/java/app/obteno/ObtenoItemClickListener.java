/*
 * Opens the word-details screen when a word row is tapped. It passes along the activity's current
 * course and the tapped row's position.
 */
package app.obteno;

import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

// 自然拼读单词选择监听器
public final class ObtenoItemClickListener implements View.OnClickListener {
    private final ObtenoWordAdapter adapter;
    private final int position; // 适配器对象与位置

    public ObtenoItemClickListener(ObtenoWordAdapter adapter, int position) {// 构造方法初始化
        this.adapter = adapter;
        // position is fixed when the row is bound, so it is the index the row had at bind time.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Taps do nothing until a listener is set. The listener must be a
        // ObtenoActivity.WordListener, since it is cast to reach the activity.
        ObtenoWordAdapter.ObtenoWordListener listener = adapter.listener;
        if (listener != null) {
            // 打开当前课程的单词详情页，并定位到被点击的单词
            ObtenoActivity activity = ((ObtenoActivity.WordListener) listener).getActivity();
            // The course is chosen by the activity's courseIndex at tap time, so that index must
            // be valid for bookDetail.getCourse().
            BookDetailResponse.CourseBean courseBean = activity.bookDetail.getCourse().get(activity.courseIndex);
            Intent intent = new Intent(activity, ObtenoDetailsActivity.class);
            intent.putExtra("courseBean", courseBean);
            // currentIndex carries the bound row position alongside the whole course.
            intent.putExtra("currentIndex", position);
            activity.startActivity(intent);
        }
    }
}
