/*
 * Shows a fixed grid of member privileges, one icon, title and detail line per cell. The content
 * comes from three parallel arrays and not from caller data. Row views are recycled through an
 * injected holder stored in the view tag.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.UiUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Description:会员权益专享适配器
 */
public class MemberPrivilegeAdapter extends CustomBaseAdapter {

    /**
     * The title, detail and icon arrays are parallel by index. They must keep the same length,
     * because getCount uses only the icon array and getView indexes all three by the same
     * position, so a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private String[] member_title = {"同步课程", "海量视频", "教材MP3", "纠音比对", "智能听写", "资料下载"};
    private String[] member_details = {"小学课程免费看","涵盖孩子所有兴趣", "语文英语教材点读","让孩子发音更标准", "解放家长高效学习","真题试卷无限下载"};
    private int[] member_icon = {R.mipmap.img_vip_tbkc, R.mipmap.img_vip_hlsp, R.mipmap.img_vip_jcmp3,
            R.mipmap.img_vip_jybd, R.mipmap.img_vip_zntx, R.mipmap.img_vip_zlxz};
    private Context context;
    public MemberPrivilegeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is the icon array length, six here.
        return member_icon.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            convertView = UiUtils.getXml(context,R.layout.item_member_privilege);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // For example, position 2 shows img_vip_jcmp3 with the title "教材MP3" and the detail
        // "语文英语教材点读".
        holder.img_vip_icon.setImageResource(member_icon[position]);
        holder.tv_vip_title.setText(member_title[position]);
        holder.tv_vip_details.setText(member_details[position]);
        return convertView;
    }

    class ItemView {
        @ViewInject(R.id.img_vip_icon)
        private ImageView img_vip_icon;
        @ViewInject(R.id.tv_vip_title)
        private TextView tv_vip_title;
        @ViewInject(R.id.tv_vip_details)
        private TextView tv_vip_details;
    }
}
