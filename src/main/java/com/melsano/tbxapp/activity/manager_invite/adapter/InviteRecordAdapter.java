/*
 * Binds invite records to list rows, one per item, showing when each was added, who was invited
 * and a status text. Rows are reused through a holder object. xUtils injects the holder's three
 * TextViews from the row layout when the row is first inflated, and the holder is then stored as
 * the view's tag.
 */
package com.melsano.tbxapp.activity.manager_invite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteRecordBean;
import com.melsano.tbxapp.utils.TimeUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 邀请记录
 */
public class InviteRecordAdapter extends BaseFastAdapter<InviteRecordBean.ItemBean> {

    public InviteRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemView itemView;

        // A recycled view already carries its holder in the tag, so injection runs only for newly
        // inflated rows.
        if (convertView == null) {
            itemView = new ItemView();

            convertView = this.getLayoutView(R.layout.item_invite_record, parent);
            x.view().inject(itemView, convertView);

            convertView.setTag(itemView);
        } else {
            itemView = (ItemView) convertView.getTag();
        }

        // The added time goes through TimeUtils with a fixed date-and-time pattern.
        itemView.tvDate.setText(TimeUtils.timeStampToTimeString(getItem(position).getDate_added(), "yyyy-MM-dd HH:mm:ss"));
        // TextUtils.isEmpty is true for null or empty, so a record without a phone shows its
        // nickname instead.
        if (TextUtils.isEmpty(getItem(position).getPhone())) {
            itemView.tvMobile.setText(getItem(position).getNick_name());
        } else {
            itemView.tvMobile.setText(getItem(position).getPhone());
        }
        itemView.tvStateStr.setText(getItem(position).getText());

        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.tvDate)
        private TextView tvDate;
        @ViewInject(R.id.tvMobile)
        private TextView tvMobile;
        @ViewInject(R.id.tvStateStr)
        private TextView tvStateStr;
    }

}
