/*
 * Binds a single-choice row of classification titles whose selected state lives in each item's
 * select flag. Tapping a title calls selectPosition, which clears every flag and sets only the
 * tapped one. It then passes the item's id to the registered OnItemClickListener, if one is set.
 */
package com.melsano.tbxapp.activity.book_hb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixClassifyItemBean;

public class HbClassifyTitleAdapter extends BaseFastAdapter<DalteNixClassifyItemBean> {

    public HbClassifyTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView itemView = null;
        View v = convertView;
        if (v == null) {
            itemView = new ItemView();
            v = getLayoutView(R.layout.item_hb_classify_title, parent);
            itemView.tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            v.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        DalteNixClassifyItemBean classifyItemBean = getItem(position);
        // Selection is shown through the TextView's selected state, set on every bind so recycled
        // rows match their item.
        itemView.tvTitle.setSelected(classifyItemBean.isSelect());
        itemView.tvTitle.setText(classifyItemBean.getName());
        itemView.tvTitle.setOnClickListener(new OnClick(position));

        return v;
    }

    // 选择指定位置的分类
    public void selectPosition(int position) {
        // With no data the call does nothing; otherwise position must be a valid index.
        if (getData() != null) {
            // Clearing all flags first leaves exactly one item selected; for example, selecting 2
            // after 0 unsets 0 and sets 2.
            for (DalteNixClassifyItemBean classifyItemBean : getData()) {
                classifyItemBean.setSelect(false);
            }

            getData().get(position).setSelect(true);
            notifyDataSetChanged();
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    class ItemView {
        TextView tvTitle;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvTitle:
                    // Selection is updated before the listener runs, so the listener sees the new
                    // state already applied.
                    selectPosition(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getItem(position).getId());
                    }
                    break;
            }
        }
    }

}
