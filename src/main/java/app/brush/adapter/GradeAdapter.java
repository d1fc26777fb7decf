/*
 * Shows grade names from BQGradeBean.Grades items and highlights selected ones through each item's
 * select flag. selectGrade rewrites every flag by comparing grade ids and then asks the list to
 * redraw. getView maps each flag onto the text view's selected state.
 */
package app.brush.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;

import java.util.ArrayList;

import ui.binding.TextPageBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeAdapter extends com.melsano.tbxapp.activity.ShareAdapter<BQGradeBean.Grades> {
    public GradeAdapter(Context context) {
        super(context);
    }

    /**
     * Marks every grade whose id equals gradeId and clears all the others. A null gradeId or no
     * match leaves nothing selected, and duplicate ids all become selected. Every grade id must be
     * non-null, because equals is called on it.
     */
    public final void selectGrade(String gradeId) {
        // The loop's exit is the only return, so the list is notified once after all flags are
        // updated rather than once per item. For an empty list it only notifies.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.items;
            if (i >= arrayList.size()) {
                notifyDataSetChanged();
                return;
            }
            if (((BQGradeBean.Grades) arrayList.get(i)).getGrade_id().equals(gradeId)) {
                ((BQGradeBean.Grades) arrayList.get(i)).setSelect(true);
            } else {
                ((BQGradeBean.Grades) arrayList.get(i)).setSelect(false);
            }
            i++;
        }
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        TextPageBinding bind;
        // A new row has its single text view looked up once and kept in the tag. A missing tv_name
        // fails with a NullPointerException naming that ID.
        if (view == null) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.adapter_brush_questions_grade, null, false);
            TextView textView = ViewBindings.findChildViewById(itemView, R.id.tv_name);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tv_name)));
            }
            bind = new TextPageBinding((LinearLayout) itemView, textView);
            itemView.setTag(bind);
        } else {
            itemView = view;
            bind = (TextPageBinding) view.getTag();
        }
        bind.textView.setText(getItem(i).getGrade_name());
        // Rewritten on every bind so that a recycled row cannot keep another grade's highlight.
        bind.textView.setSelected(getItem(i).isSelect());
        return itemView;
    }
}
