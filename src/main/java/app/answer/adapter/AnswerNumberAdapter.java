/*
 * Fills numbered rows for answer image titles. Each row shows its own 1-based position, not text
 * from the item, and is marked selected when the item is. Rows are inflated only when no recycled
 * view is given, and are reused through the LabelRowBinding kept in the view tag.
 */
package app.answer.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerImageTitleBean;

import ui.binding.LabelRowBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerNumberAdapter extends ShareAdapter<AnswerImageTitleBean> {

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        LabelRowBinding viewBinding;

        if (convertView == null) {
            // The row is inflated with no parent view, so the list supplies its layout params
            // later, when it attaches the row.
            View root = LayoutInflater.from(context).inflate(R.layout.item_answer_page, null, false);
            TextView titleText = ViewBindings.findChildViewById(root, R.id.tvPage);
            // A layout without tvPage throws here, naming the missing resource, instead of failing
            // later on a null view.
            if (titleText == null) {
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPage));
                throw new NullPointerException(message);
            }
            LinearLayout layout = (LinearLayout) root;
            convertView = layout;
            viewBinding = new LabelRowBinding(layout, titleText);
            // The tag set here is what the else branch casts on reuse, so it must always be a
            // LabelRowBinding.
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (LabelRowBinding) convertView.getTag();
        }
        // items are labelled by their 1-based position
        viewBinding.titleText.setText(String.valueOf(position + 1));
        // Only the item's select flag is read. For example, position 0 shows "1" and is marked
        // selected only when item 0 reports isSelect.
        viewBinding.titleText.setSelected(getItem(position).isSelect());
        return convertView;
    }

    public AnswerNumberAdapter(Context context) {
        super(context);
    }
}
