/*
 * Binds each attribute child of an answer book to a single-text row that shows the child's value
 * and carries its selected flag. A row is inflated only when no recycled view is given. The
 * binding built at that point is stored in the row's tag and read back when the row is reused.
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
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookBean;

import ui.binding.AnswerAttrBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerAttrAdapter extends ShareAdapter<AnswerBookBean.AttrChild> {

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        AnswerAttrBinding viewBinding;

        if (convertView == null) {
            // The row is inflated with no parent, so it gets no layout params from the list until
            // it is attached.
            View root = LayoutInflater.from(context).inflate(R.layout.item_subject_grade_textview, null, false);
            TextView valueText = ViewBindings.findChildViewById(root, R.id.tvTitle);
            // If the layout lacks the text view, the adapter fails at once with the resource name
            // of the missing id, before any binding holds a null view.
            if (valueText == null) {
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvTitle));
                throw new NullPointerException(message);
            }
            LinearLayout layout = (LinearLayout) root;
            convertView = layout;
            viewBinding = new AnswerAttrBinding(layout, valueText);
            // The else branch casts this tag back, so every row this adapter hands out must carry
            // an AnswerAttrBinding tag.
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (AnswerAttrBinding) convertView.getTag();
        }
        viewBinding.valueText.setText(getItem(position).getValue());
        // The selected state is set on every bind, so a recycled row never keeps the previous
        // child's selection.
        viewBinding.valueText.setSelected(getItem(position).isSelect());
        return convertView;
    }

    public AnswerAttrAdapter(Context context) {
        super(context);
    }
}
