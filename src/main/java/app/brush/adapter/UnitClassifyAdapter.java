/*
 * Shows the question categories of a unit, each with a select toggle and a question count. The
 * count can be changed with minus and plus buttons, or by tapping the number to open a
 * QuantityDialog. The chosen count lives in each bean's initSubject and the selection in its
 * select flag. Every change writes the bean and calls notifyDataSetChanged, so getView redraws the
 * rows from the beans. The buttons never move the count below 1 or above the category's total,
 * which is parsed from a string and so must hold a decimal integer.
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

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitClassifyBean;

import java.util.ArrayList;

import ui.binding.UnitClassifyItemBinding;
import dialog.QuantityDialog;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

public final class UnitClassifyAdapter extends com.melsano.tbxapp.activity.ShareAdapter<BQUnitClassifyBean> {
    public UnitClassifyAdapter(Context context) {
        super(context);
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        UnitClassifyItemBinding bind;
        bindView:
        {
            // Six child views are required. missingId moves ahead of each lookup, so the exception
            // names the first one absent.
            if (view == null) {
                View root = LayoutInflater.from(this.context).inflate(R.layout.adapter_brush_questions_type, null, false);
                int missingId = R.id.img_select;
                ImageView selectImage = ViewBindings.findChildViewById(root, R.id.img_select);
                if (selectImage != null) {
                    missingId = R.id.tv_add;
                    TextView increaseButton = ViewBindings.findChildViewById(root, R.id.tv_add);
                    if (increaseButton != null) {
                        missingId = R.id.tv_count;
                        TextView totalText = ViewBindings.findChildViewById(root, R.id.tv_count);
                        if (totalText != null) {
                            missingId = R.id.tv_name;
                            TextView categoryNameText = ViewBindings.findChildViewById(root, R.id.tv_name);
                            if (categoryNameText != null) {
                                missingId = R.id.tv_quantity;
                                TextView initSubjectText = ViewBindings.findChildViewById(root, R.id.tv_quantity);
                                if (initSubjectText != null) {
                                    missingId = R.id.tv_reduce;
                                    TextView decreaseButton = ViewBindings.findChildViewById(root, R.id.tv_reduce);
                                    if (decreaseButton != null) {
                                        RelativeLayout layout = (RelativeLayout) root;
                                        view = layout;
                                        bind = new UnitClassifyItemBinding(layout, selectImage, increaseButton, totalText, categoryNameText, initSubjectText, decreaseButton);
                                        view.setTag(bind);
                                        break bindView;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            bind = (UnitClassifyItemBinding) view.getTag();
        }
        bind.categoryNameText.setText(getItem(i).getCategory_name());
        // The total string is appended unchanged, so "20" gives 题目数20.
        String totalLabel = "题目数".concat(getItem(i).getTotal());
        bind.totalText.setText(totalLabel);
        String initSubjectLabel = String.valueOf(getItem(i).getInitSubject());
        TextView initSubjectText = bind.initSubjectText;
        initSubjectText.setText(initSubjectLabel);
        // The minus, plus and select controls share one listener class that dispatches by view ID.
        // Fresh instances on every bind keep the stored position matching the row now shown.
        bind.decreaseButton.setOnClickListener(new CountClickListener(i));
        bind.increaseButton.setOnClickListener(new CountClickListener(i));
        ImageView imageView = bind.selectImage;
        imageView.setOnClickListener(new CountClickListener(i));
        imageView.setSelected(getItem(i).isSelect());
        // Tapping the number opens a dialog for entering a count directly instead of stepping it.
        initSubjectText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clickedView) {
                UnitClassifyAdapter unitClassifyAdapter = UnitClassifyAdapter.this;
                Context context = unitClassifyAdapter.context;
                // The dialog receives the current count and the parsed total. parseInt throws
                // NumberFormatException when total is not a plain decimal integer: "20" parses,
                // but an empty string does not.
                new QuantityDialog(context, unitClassifyAdapter.getItem(i).getInitSubject(), Integer.parseInt(unitClassifyAdapter.getItem(i).getTotal()), new QuantityDialog.QuantityCallback() {
                    public void onQuantity(int count) {
                        // The item is looked up again by position when the dialog reports a count,
                        // and the list is then redrawn to show it.
                        unitClassifyAdapter.getItem(i).setInitSubject(count);
                        unitClassifyAdapter.notifyDataSetChanged();
                    }
                }).show();
            }
        });
        return view;
    }

    public final class CountClickListener implements View.OnClickListener {
        public final int position;

        public CountClickListener(int i) {
            this.position = i;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            UnitClassifyAdapter unitClassifyAdapter = UnitClassifyAdapter.this;
            int i = this.position;
            // Parsed on every click, including the select toggle, so a non-numeric total throws
            // before the ID is checked.
            int parseInt = Integer.parseInt(unitClassifyAdapter.getItem(i).getTotal());
            int initSubject = unitClassifyAdapter.getItem(i).getInitSubject();
            int id = view.getId();
            // R.id.img_select: select image, R.id.tv_add: increase, R.id.tv_reduce: decrease
            if (id != R.id.img_select) {
                if (id != R.id.tv_add) {
                    if (id == R.id.tv_reduce) {
                        // Minus stops at 1: a count of 2 becomes 1, while a count of 1 stays and
                        // the toast 最少需要保留1道题 is shown.
                        if (initSubject > 1) {
                            unitClassifyAdapter.getItem(i).setInitSubject(initSubject - 1);
                            unitClassifyAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show("最少需要保留1道题");
                        }
                    }
                } else if (initSubject < parseInt) {
                    // Plus stops at the total: with a total of "5", a count of 4 becomes 5, and at
                    // 5 the toast shows 最多只有5题.
                    unitClassifyAdapter.getItem(i).setInitSubject(initSubject + 1);
                    unitClassifyAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("最多只有" + parseInt + "题");
                }
            } else {
                ArrayList items = unitClassifyAdapter.items;
                // The select image flips only this bean's flag, so several categories can be
                // selected at once.
                if (((BQUnitClassifyBean) items.get(i)).isSelect()) {
                    ((BQUnitClassifyBean) items.get(i)).setSelect(false);
                } else {
                    ((BQUnitClassifyBean) items.get(i)).setSelect(true);
                }
                unitClassifyAdapter.notifyDataSetChanged();
            }
        }
    }
}
