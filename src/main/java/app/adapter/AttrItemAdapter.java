/*
 * Backs a selectable list of attribute items: each row shows the item's value, and the selection
 * flag kept on each item decides the row's selected state and its right-hand drawable. The
 * selection methods change those flags first and then call notifyDataSetChanged, so getView
 * redraws the rows.
 */
package app.adapter;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.binding.PlainTextBinding;

import com.melsano.tbxapp.R;

public final class AttrItemAdapter extends com.melsano.tbxapp.activity.ShareAdapter<com.melsano.tbxapp.bean.AttrItemModel> {
    public AttrItemAdapter(Context context) {
        super(context);
    }

    /**
     * Clears every item's flag and then flags only the given position, so exactly one row ends up
     * selected. A position outside 0 to getCount() minus one makes the list lookup throw.
     */
    public final void selectPosition(int position) {
        for (int i = 0; i < getCount(); i++) {
            items.get(i).setSelected(false);
        }
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Clears all flags first, then flags each item whose id equals the argument. Duplicate ids
     * therefore select several rows, and an unknown id leaves none selected. The id must not be
     * null while the list is non-empty.
     */
    public final void selectById(String id) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelected(false);
        }
        for (int i = 0; i < getCount(); i++) {
            if (id.equals(getItem(i).getId())) {
                getItem(i).setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    public final void setSelectedId(String id) {
        selectById(id);
    }

    public final void setData(java.util.List<com.melsano.tbxapp.bean.AttrItemModel> list) {
        setItems(list);
    }

    /**
     * Appends to the current items instead of handing the list to setItems as setData does.
     */
    public final void addData(java.util.List<com.melsano.tbxapp.bean.AttrItemModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        PlainTextBinding binding;
        // Inflates and binds only when no recycled row is given. The binding is stored in the view
        // tag, so recycled rows skip the child lookup.
        if (view == null) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_select_text, null, false);
            TextView textView = ViewBindings.findChildViewById(root, R.id.tv_text);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_text)));
            }
            LinearLayout layout = (LinearLayout) root;
            view = layout;
            binding = new PlainTextBinding(layout, textView);
            view.setTag(binding);
        } else {
            binding = (PlainTextBinding) view.getTag();
        }

        binding.headerView.setText(getItem(i).getValue());
        boolean isSelected = getItem(i).isSelected();
        // Both the view's selected state and the drawable are set on each branch, because a
        // recycled row may still carry the other item's look.
        if (isSelected) {
            binding.headerView.setSelected(true);
            binding.headerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.img_angle_ok, 0);
        } else {
            binding.headerView.setSelected(false);
            binding.headerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hook_default, 0);
        }

        return view;
    }
}
