/*
 * Shows child units as rows with a name, a question count and a detail icon, for the nested list
 * inside a unit row. getView builds or reuses a row whose binding is kept in the view's tag, fills
 * it from the child bean, and gives the icon a click listener tied to the row position. A tap on
 * that icon passes the child bean to childListener, which UnitAdapter sets to forward the tap
 * together with its own unit's position.
 */
package app.brush.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;

import ui.binding.CardBinding;
import androidx.viewbinding.ViewBindings;

public final class UnitChildAdapter extends com.melsano.tbxapp.activity.ShareAdapter<BQUnitChildBean> {
    /**
     * May stay null, and a tap is then dropped.
     */
    public ChildClickListener childListener;

    public interface ChildClickListener {
        void onChildClick(BQUnitChildBean item);
    }

    public UnitChildAdapter(Context context) {
        super(context);
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CardBinding bind;
        bindView:
        {
            if (view == null) {
                View root = LayoutInflater.from(this.context).inflate(R.layout.adapter_brush_questions_unit_child, null, false);
                // missingId follows the lookups, so the exception names the first child view that
                // is absent.
                int missingId = R.id.img_answer;
                ImageView cover = ViewBindings.findChildViewById(root, R.id.img_answer);
                if (cover != null) {
                    missingId = R.id.line_bottom;
                    View divider = ViewBindings.findChildViewById(root, R.id.line_bottom);
                    if (divider != null) {
                        missingId = R.id.tv_count;
                        TextView titleText = ViewBindings.findChildViewById(root, R.id.tv_count);
                        if (titleText != null) {
                            missingId = R.id.tv_title;
                            TextView detailText = ViewBindings.findChildViewById(root, R.id.tv_title);
                            if (detailText != null) {
                                RelativeLayout layout = (RelativeLayout) root;
                                view = layout;
                                bind = new CardBinding(layout, cover, divider, titleText, detailText);
                                view.setTag(bind);
                                break bindView;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            bind = (CardBinding) view.getTag();
        }
        bind.detailText.setText(getItem(i).getUnit_name());
        // The total string is appended unchanged, so "5" gives 题量:5.
        bind.titleText.setText("题量:".concat(getItem(i).getTotal()));
        // Only the exact string "0" hides the icon with GONE, so children with no questions offer
        // no detail tap, while "00" would still show it.
        if ("0".equals(getItem(i).getTotal())) {
            bind.cover.setVisibility(View.GONE);
        } else {
            bind.cover.setVisibility(View.VISIBLE);
        }
        // Replaced on every bind so that a recycled row reports the position it now shows.
        bind.cover.setOnClickListener(new ChildItemClickListener(i));
        return view;
    }

    public final class ChildItemClickListener implements View.OnClickListener {
        public final int position;

        public ChildItemClickListener(int i) {
            this.position = i;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Only the detail icon's ID triggers the callback.
            if (view.getId() == R.id.img_answer) {
                UnitChildAdapter unitChildAdapter = UnitChildAdapter.this;
                ChildClickListener listener = unitChildAdapter.childListener;
                if (listener != null) {
                    // The item is fetched at click time, so it is whatever bean sits at the stored
                    // position when the tap happens.
                    BQUnitChildBean item = unitChildAdapter.getItem(this.position);
                    listener.onChildClick(item);
                }
            }
        }
    }
}
