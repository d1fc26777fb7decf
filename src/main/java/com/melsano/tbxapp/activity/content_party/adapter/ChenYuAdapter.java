/*
 * Binds each ChenYuModel to a recycled row of five text fields and reports row taps through an
 * optional listener. getView inflates the row only when no view is offered for reuse, lets xUtils
 * fill an ItemView holder by id, and keeps that holder in the view's tag so later binds skip the
 * lookups. Each bind sets a fresh OnClick on ll_parent that remembers the position, and a tap
 * hands getItem(position) to whatever listener is set at that moment.
 */
package com.melsano.tbxapp.activity.content_party.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.content_party.bean.ChenYuModel;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ChenYuAdapter extends BaseFastAdapter<ChenYuModel> {
    /**
     * Null until setOnCustomItemClickListener is called; while it is null, taps on a row do
     * nothing.
     */
    private OnCustomItemClickListener listener = null;

    public ChenYuAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView view = null;
        if (convertView == null) {
            view = new ItemView();
            convertView = getLayoutView(R.layout.item_chen_yu, parent);
            x.view().inject(view, convertView);
            convertView.setTag(view);
        } else {
            view = (ItemView) convertView.getTag();
        }
        // All five fields are set on every bind because a recycled row still shows the previous
        // item's text.
        view.tv_chen_yu.setText(getItem(position).getChengyu());
        view.tv_du_yin.setText(getItem(position).getPinyin());
        view.tv_dian_gu.setText(getItem(position).getDiangu());
        view.tv_shi_yi.setText(getItem(position).getFanli());
        view.tv_chu_chu.setText(getItem(position).getChuchu());

        // The listener is replaced on each bind so the stored position matches the item the row
        // now shows, not the one it showed before recycling.
        view.ll_parent.setOnClickListener(new OnClick(position));

        return convertView;
    }


    class ItemView {
        @ViewInject(R.id.tv_chen_yu)
        private TextView tv_chen_yu;
        @ViewInject(R.id.tv_du_yin)
        private TextView tv_du_yin;
        @ViewInject(R.id.tv_dian_gu)
        private TextView tv_dian_gu;
        @ViewInject(R.id.tv_shi_yi)
        private TextView tv_shi_yi;
        @ViewInject(R.id.tv_chu_chu)
        private TextView tv_chu_chu;
        @ViewInject(R.id.ll_parent)
        private LinearLayout ll_parent;
    }

    public interface OnCustomItemClickListener {
        void onItemClick(ChenYuModel chenYuModel);
    }

    class OnClick implements View.OnClickListener {
        private int position = -1;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // In this adapter OnClick is attached only to ll_parent, so this case is the one
            // taken.
            switch (v.getId()) {
                case R.id.ll_parent:
                    if (listener != null) {
                        listener.onItemClick(getItem(position));
                    }
                    break;
            }
        }
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        this.listener = listener;
    }
}
