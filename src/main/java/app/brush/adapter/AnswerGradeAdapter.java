/*
 * Renders list rows in one of two layouts fixed at construction: mode 0 shows an answer record as
 * a numbered question with a correct or wrong label, and any other mode shows a grade name. Each
 * getView either inflates a new row or reuses a recycled one. A new row has its child views looked
 * up and kept in a binding stored as the view's tag, while a reused row gets that binding back
 * from the tag. It then fills the texts from the item at the position. Items are cast to
 * AnswerRecordBean or GradeModel by mode, so the list must hold the type that matches the mode.
 */
package app.brush.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;
import com.melsano.tbxapp.activity.user_mine.bean.GradeModel;

import ui.binding.FooterTextBinding;
import ui.binding.ItemSimpleBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerGradeAdapter extends com.melsano.tbxapp.activity.ShareAdapter {
    /**
     * Set once in the constructor: 0 selects the answer-record layout and every other value
     * selects the grade layout. Because it never changes, a recycled row always carries the
     * binding type this adapter created for it.
     */
    public final int viewType;

    public AnswerGradeAdapter(Context context, int i) {
        super(context);
        this.viewType = i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int mode = this.viewType;
        Context context = this.context;
        switch (mode) {
            case 0: {
                ItemSimpleBinding bind;
                bindView:
                {
                    // A null view means there is no row to recycle, so one is inflated and each
                    // required child is looked up in turn. missingId tracks the ID being tried, so
                    // the exception names the one that was absent.
                    if (view == null) {
                        View root = LayoutInflater.from(context).inflate(R.layout.adapter_answer_result, null, false);
                        int missingId = R.id.tv_num;
                        TextView titleText = ViewBindings.findChildViewById(root, R.id.tv_num);
                        if (titleText != null) {
                            missingId = R.id.tv_right_or_error;
                            TextView valueText = ViewBindings.findChildViewById(root, R.id.tv_right_or_error);
                            if (valueText != null) {
                                RelativeLayout layout = (RelativeLayout) root;
                                view = layout;
                                bind = new ItemSimpleBinding(layout, titleText, valueText);
                                view.setTag(bind);
                                // Leaves the labelled block with bind set, which skips both the
                                // exception and the tag lookup below.
                                break bindView;
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                    bind = (ItemSimpleBinding) view.getTag();
                }
                TextView titleText = bind.titleText;
                // Positions are zero-based, so position 0 is shown as 第1题 and position 4 as 第5题.
                StringBuilder sb = new StringBuilder("第");
                sb.append(i + 1);
                sb.append("题");
                titleText.setText(sb.toString());
                StringBuilder resultBuilder = new StringBuilder();
                resultBuilder.append(((AnswerRecordBean) getItem(i)).isRight() ? "正确" : "错误");
                String resultLabel = resultBuilder.toString();
                TextView valueText = bind.valueText;
                valueText.setText(resultLabel);
                // The selected state follows isRight, so state-aware styling can differ for
                // correct answers. It is set on every bind because a recycled row would otherwise
                // keep the previous row's state.
                valueText.setSelected(((AnswerRecordBean) getItem(i)).isRight());
                break;
            }
            default: {
                FooterTextBinding footerBinding;
                if (view == null) {
                    View root = LayoutInflater.from(context).inflate(R.layout.item_grade_select, null, false);
                    TextView textView = ViewBindings.findChildViewById(root, R.id.tv_value);
                    if (textView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_value)));
                    }
                    LinearLayout layout = (LinearLayout) root;
                    view = layout;
                    footerBinding = new FooterTextBinding(layout, textView);
                    view.setTag(footerBinding);
                } else {
                    footerBinding = (FooterTextBinding) view.getTag();
                }
                // Only the grade name is shown, and getItem must hold a GradeModel in this mode or
                // the cast throws ClassCastException.
                footerBinding.textView.setText(((GradeModel) getItem(i)).getName());
                break;
            }
        }
        return view;
    }
}
