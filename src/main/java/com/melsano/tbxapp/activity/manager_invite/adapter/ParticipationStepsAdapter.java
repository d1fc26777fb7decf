/*
 * Fills the participation-steps list with rows showing an icon, title, step text and an action
 * button, and forwards button taps to the listener with that row's button string. Styling depends
 * on row position: the first button is filled, the second is outlined with teal text, the third is
 * hidden. Each bind attaches a fresh click handler holding the current position, so a recycled row
 * reports the item it now shows.
 */
package com.melsano.tbxapp.activity.manager_invite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_invite.bean.ParticipationStepsBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 参与流程
 */

public class ParticipationStepsAdapter extends BaseFastAdapter<ParticipationStepsBean> {

    /**
     * May be null; button taps then do nothing.
     */
    private OnBtnClickListener listener;

    public ParticipationStepsAdapter(Context context, OnBtnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;
        if (convertView == null) {
            itemView = new ItemView();
            convertView = this.getLayoutView(R.layout.item_participation_steps, parent);
            x.view().inject(itemView, convertView);
            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        itemView.imgIcon.setImageResource(getItem(position).getIcon());
        itemView.tvTitle.setText(getItem(position).getTitle());
        itemView.tvDetails.setText(getItem(position).getStep());
        itemView.tvBtn.setText(getItem(position).getBtnString());

        // Position, not item data, picks the style, so reordering the items changes which button
        // gets which look.
        switch (position){
            case 0:
                itemView.tvBtn.setVisibility(View.VISIBLE);
                itemView.tvBtn.setBackgroundResource(R.drawable.shape_17_fe6a69_ff9376);
                itemView.tvBtn.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                itemView.tvBtn.setVisibility(View.VISIBLE);
                itemView.tvBtn.setBackgroundResource(R.drawable.shape_17_d7fffd_stroke_1_96eae7);
                itemView.tvBtn.setTextColor(Color.parseColor("#00C0B8"));
                break;
            case 2:
                itemView.tvBtn.setVisibility(View.GONE);
                break;
        }

        // Set on every bind, replacing the handler left from the row's previous position.
        itemView.tvBtn.setOnClickListener(new OnClick(position));
        return convertView;
    }

    class OnClick implements View.OnClickListener{

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Matches the tvBtn id, the one view this handler is attached to.
            switch (v.getId()) {
                case R.id.tvBtn:
                    // Sends the item's button string rather than its position.
                    if (listener != null) listener.onCallBack(getItem(position).getBtnString());
                    break;
            }
        }
    }

    class ItemView {
        @ViewInject(R.id.imgIcon)
        private ImageView imgIcon;
        @ViewInject(R.id.tvTitle)
        private TextView tvTitle;
        @ViewInject(R.id.tvDetails)
        private TextView tvDetails;
        @ViewInject(R.id.tvBtn)
        private TextView tvBtn;
    }

    public interface OnBtnClickListener {
        void onCallBack(String btnString);
    }

}
