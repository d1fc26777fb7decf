/*
 * Shows course items as single-line names and keeps a single choice in each bean's select flag,
 * which getView copies onto the text view's selected state. The selection can be changed by
 * position or by course_id. Both paths rewrite every item's flag and then notify the list to
 * redraw.
 */
package app.brush.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQSubjectBean;

import java.util.ArrayList;

import ui.binding.LabelBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectAdapter extends com.melsano.tbxapp.activity.ShareAdapter<BQSubjectBean> {
    public SubjectAdapter(Context context) {
        super(context);
    }

    /**
     * Clears every flag first and then sets the one at i, so exactly one item ends up selected. i
     * must be a valid index, because the final get throws on an out-of-range position, and always
     * throws when the list is empty.
     */
    public final void setSelectedPosition(int i) {
        int i2 = 0;
        ArrayList arrayList;
        while (true) {
            arrayList = this.items;
            if (i2 >= arrayList.size()) {
                break;
            }
            ((BQSubjectBean) arrayList.get(i2)).setSelect(false);
            i2++;
        }
        ((BQSubjectBean) arrayList.get(i)).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Marks the item whose course_id equals id and clears every other one; no match leaves none
     * selected.
     */
    public final void select(String id) {
        for (BQSubjectBean bean : this.items) {
            bean.setSelect(id != null && id.equals(bean.getCourse_id()));
        }
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        LabelBinding bind;
        if (view == null) {
            // Inflated without a parent. The binding is stored as the tag so that recycled rows
            // skip the child lookups.
            itemView = LayoutInflater.from(this.context).inflate(R.layout.adapter_brush_questions_subject, null, false);
            TextView labelText = ViewBindings.findChildViewById(itemView, R.id.tv_name);
            if (labelText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_name)));
            }
            bind = new LabelBinding((LinearLayout) itemView, labelText);
            itemView.setTag(bind);
        } else {
            itemView = view;
            bind = (LabelBinding) view.getTag();
        }
        bind.labelText.setText(getItem(i).getCourse_name());
        // Set on every bind, because a recycled row would otherwise keep the selected state of the
        // item it showed last.
        bind.labelText.setSelected(getItem(i).isSelect());
        return itemView;
    }
}
