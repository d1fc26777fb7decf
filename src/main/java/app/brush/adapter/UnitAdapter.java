/*
 * Shows units as rows with a name, a question count, an arrow and an optional nested list of child
 * units, and reports taps to a UnitActionListener. getView builds or reuses a bound row and sets
 * visibility from the unit's is_leaf, total and isShowChild values. For expanded units it builds a
 * nested UnitChildAdapter whose clicks become onChildDetail calls. Taps on the detail icon and on
 * the header go through UnitClickListener, which picks onUnitDetail or onUnitToggle by view ID.
 * The showChild flag is only read here, never changed.
 */
package app.brush.adapter;

import com.melsano.tbxapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;
import com.melsano.tbxapp.widget.MyListView;

import ui.binding.ListItemBinding;
import androidx.viewbinding.ViewBindings;

public final class UnitAdapter extends com.melsano.tbxapp.activity.ShareAdapter<BQUnitBean> {
    /**
     * Optional. Every callback checks it for null, so with no listener set all taps are ignored.
     */
    public UnitActionListener listener;

    /**
     * Each callback receives the position of the unit row in this adapter. That holds for
     * onChildDetail too, whose item is the tapped child rather than the unit.
     */
    public interface UnitActionListener {
        void onUnitDetail(int i, BQUnitBean bQUnitBean);

        void onChildDetail(int i, BQUnitChildBean bQUnitChildBean);

        void onUnitToggle(int i, BQUnitBean bQUnitBean);
    }

    public UnitAdapter(Context context) {
        super(context);
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.context;
        ListItemBinding bind;
        bindView:
        {
            // Seven child views are required. missingId is advanced before each lookup, so the
            // exception names the first one missing.
            if (view == null) {
                View root = LayoutInflater.from(context).inflate(R.layout.adapter_brush_questions_unit, null, false);
                int missingId = R.id.img_answer;
                ImageView avatarImage = ViewBindings.findChildViewById(root, R.id.img_answer);
                if (avatarImage != null) {
                    missingId = R.id.img_tag;
                    ImageView arrowImage = ViewBindings.findChildViewById(root, R.id.img_tag);
                    if (arrowImage != null) {
                        missingId = R.id.line_bottom;
                        View divider = ViewBindings.findChildViewById(root, R.id.line_bottom);
                        if (divider != null) {
                            missingId = R.id.lv_child_list;
                            MyListView listView = ViewBindings.findChildViewById(root, R.id.lv_child_list);
                            if (listView != null) {
                                missingId = R.id.relativeLayout;
                                RelativeLayout headerLayout = ViewBindings.findChildViewById(root, R.id.relativeLayout);
                                if (headerLayout != null) {
                                    missingId = R.id.tv_count;
                                    TextView titleText = ViewBindings.findChildViewById(root, R.id.tv_count);
                                    if (titleText != null) {
                                        missingId = R.id.tv_title;
                                        TextView subtitleText = ViewBindings.findChildViewById(root, R.id.tv_title);
                                        if (subtitleText != null) {
                                            LinearLayout layout = (LinearLayout) root;
                                            view = layout;
                                            bind = new ListItemBinding(layout, avatarImage, arrowImage, divider, listView, headerLayout, titleText, subtitleText);
                                            view.setTag(bind);
                                            break bindView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            bind = (ListItemBinding) view.getTag();
        }
        bind.subtitleText.setText(getItem(i).getUnit_name());
        // The total string is appended unchanged, so a total of "12" shows 题量:12.
        bind.titleText.setText("题量:".concat(getItem(i).getTotal()));
        // An is_leaf of "0" shows the arrow. Any other value, null included, sets INVISIBLE,
        // which hides the arrow but keeps its space.
        if ("0".equals(getItem(i).getIs_leaf())) {
            bind.arrowImage.setVisibility(View.VISIBLE);
        } else {
            bind.arrowImage.setVisibility(View.INVISIBLE);
        }
        // A total of "0" removes the detail icon with GONE, so such units cannot be opened.
        // The comparison is on the string, so "00" still shows the icon.
        if ("0".equals(getItem(i).getTotal())) {
            bind.avatarImage.setVisibility(View.GONE);
        } else {
            bind.avatarImage.setVisibility(View.VISIBLE);
        }
        if (getItem(i).isShowChild()) {
            // A fresh child adapter is made on every bind of an expanded row, so the nested list
            // always shows the children of the unit now at this position.
            UnitChildAdapter unitChildAdapter = new UnitChildAdapter(context);
            // Child clicks are reported together with this unit's position
            unitChildAdapter.childListener = new UnitChildAdapter.ChildClickListener() {
                @Override
                public void onChildClick(BQUnitChildBean item) {
                    UnitActionListener unitActionListener = UnitAdapter.this.listener;
                    if (unitActionListener != null) {
                        unitActionListener.onChildDetail(i, item);
                    }
                }
            };
            bind.listView.setAdapter(unitChildAdapter);
            unitChildAdapter.setItems(getItem(i).getChild());
            bind.listView.setVisibility(View.VISIBLE);
        } else {
            // Collapsed units take the nested list out of layout with GONE, so the row shrinks to
            // its header.
            bind.listView.setVisibility(View.GONE);
        }
        // New listeners are set on every bind so that a recycled row reports its current position,
        // not the one it was first built for. Both views share one listener class, which tells
        // them apart by ID.
        bind.avatarImage.setOnClickListener(new UnitClickListener(i));
        bind.headerLayout.setOnClickListener(new UnitClickListener(i));
        return view;
    }

    /**
     * Holds the row position captured at bind time and dispatches on the clicked view's ID.
     */
    public final class UnitClickListener implements View.OnClickListener {
        public final int position;

        public UnitClickListener(int i) {
            this.position = i;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            UnitAdapter unitAdapter = UnitAdapter.this;
            int i = this.position;
            // img_answer is the view bound as avatarImage and relativeLayout is the one bound as
            // headerLayout. A click from any other ID does nothing.
            if (view.getId() == R.id.img_answer) {
                UnitActionListener unitActionListener = unitAdapter.listener;
                if (unitActionListener != null) {
                    unitActionListener.onUnitDetail(i, unitAdapter.getItem(i));
                }
            } else if (view.getId() == R.id.relativeLayout) {
                UnitActionListener unitActionListener = unitAdapter.listener;
                if (unitActionListener != null) {
                    // Only reports the tap. The row changes shape only when the unit's showChild
                    // flag changes and the list is redrawn.
                    unitActionListener.onUnitToggle(i, unitAdapter.getItem(i));
                }
            }
        }
    }
}
