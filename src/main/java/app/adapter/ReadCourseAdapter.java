/*
 * Shows a fixed list of courses, one row per course, with its name, its description and the page
 * it starts on. Rows are recycled through a binding object stored in each row's tag.
 */
package app.adapter;

import androidx.viewbinding.ViewBindings;
import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.book_read_video.bean.ReadCourseModel;

import java.util.List;

import ui.binding.StatsBarBinding;

public final class ReadCourseAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Held by reference, so getCount and getView always read the list's current contents.
     */
    public final List<ReadCourseModel> courses;

    public ReadCourseAdapter(Context context, List<ReadCourseModel> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public final int getCount() {
        return courses.size();
    }

    @Override
    public final Object getItem(int i) {
        return courses.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        StatsBarBinding binding;
        if (view == null) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_topic_2, null, false);
            binding = null;
            // Id of the first child view that could not be found
            int missingId = R.id.re_parent;
            // Each lookup is nested inside the previous one, and missingId is advanced just before
            // each lookup. For example, if tv_desc is absent, missingId stays at tv_desc and the
            // exception names it. re_parent is only checked for presence and is not kept in the
            // binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.re_parent) != null) {
                missingId = R.id.tv_course_first_page;
                TextView followText = ViewBindings.findChildViewById(root, R.id.tv_course_first_page);
                if (followText != null) {
                    missingId = R.id.tv_desc;
                    TextView fansText = ViewBindings.findChildViewById(root, R.id.tv_desc);
                    if (fansText != null) {
                        missingId = R.id.tv_name;
                        TextView likesText = ViewBindings.findChildViewById(root, R.id.tv_name);
                        if (likesText != null) {
                            // The binding's field names do not match the ids: followText holds
                            // tv_course_first_page, fansText holds tv_desc, and likesText holds
                            // tv_name.
                            binding = new StatsBarBinding((LinearLayout) root, followText, fansText, likesText);
                        }
                    }
                }
            }
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            view = root;
            view.setTag(binding);
        } else {
            binding = (StatsBarBinding) view.getTag();
        }
        binding.likesText.setText(courses.get(i).getName());
        binding.fansText.setText(courses.get(i).getDesc());
        // Wraps the number as 第N页; a first page of 5 shows 第5页.
        binding.followText.setText("第" + courses.get(i).getCourseFirstPage() + "页");
        return view;
    }
}
