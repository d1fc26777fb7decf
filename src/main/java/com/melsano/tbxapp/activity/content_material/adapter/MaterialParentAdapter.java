/*
 * Backs a list of parent material entries. Each row shows the item's name, prefixed with "(已购)"
 * when the item is purchased. Tapping the row opens MaterialFileActivity with that item's id and
 * name. Rows are recycled: an ItemView holder is filled by xUtils injection and stored as the
 * view's tag.
 */
package com.melsano.tbxapp.activity.content_material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.content_material.MaterialFileActivity;
import com.melsano.tbxapp.activity.content_material.bean.MaterialListModel;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//  资料父目录
public class MaterialParentAdapter extends BaseFastAdapter<MaterialListModel.ListsModel> {
    public MaterialParentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ItemView itemView = null;
        // The first use inflates the layout and injects the holder. Later calls reuse the holder
        // from convertView's tag, so the same two widgets are updated in place.
        if (convertView == null) {
            itemView = new ItemView();
            view = getLayoutView(R.layout.item_material_parent, parent);
            x.view().inject(itemView, view);
            view.setTag(itemView);
        } else {
            view = convertView;
            itemView = (ItemView) convertView.getTag();
        }
        // A purchased item with an empty or null name shows just "(已购)", since the empty check
        // swaps in "".
        if (getItem(position).isPurchase()) {
            itemView.tv_material.setText("(已购)".concat(TextUtils.isEmpty(getItem(position).getName()) ? "" : getItem(position).getName()));
        } else {
            itemView.tv_material.setText(getItem(position).getName());
        }
        // A new listener is set on every bind, so a recycled row opens the item for its current
        // position and not the old one.
        itemView.linearLayout.setOnClickListener(new OnClick(position));
        return view;
    }

    class OnClick implements View.OnClickListener {
        private int position = 0;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Launches only when the click came from the row's linearLayout.
            if (v.getId() == R.id.linearLayout) {
                MaterialFileActivity.launch(getContext(), getItem(position).getId(), getItem(position).getName());
            }
        }
    }

    /**
     * Holds the two row widgets that xUtils fills by id during injection.
     */
    class ItemView {
        @ViewInject(R.id.tv_material)
        private TextView tv_material;
        @ViewInject(R.id.linearLayout)
        private LinearLayout linearLayout;
    }
}
