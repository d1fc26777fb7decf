/*
 * Shows category tiles, each with an icon and a name from WkCategoryItemModel, and opens a screen
 * when a tile is tapped. The first two tiles use fixed local icons, and the rest load their
 * thumbnail through AQueryUtils. A tap chooses its target by the item's name: the name 排行榜 opens
 * BookRankingActivity, and any other name opens CourseClassifyActivity with the name and category
 * id as extras. Icons follow position while routing follows name, so reordering the list changes
 * the icons without changing where a tile leads.
 */
package com.melsano.tbxapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BookRankingActivity;
import com.melsano.tbxapp.activity.CourseClassifyActivity;
import com.melsano.tbxapp.model.WkCategoryItemModel;
import com.melsano.tbxapp.utils.AQueryUtils;
import com.melsano.tbxapp.utils.UiUtils;
import com.melsano.tbxapp.widget.RoundImageView;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * wk分类
 */
public class WkCategoryAdapter extends CustomBaseAdapter {

    //上下文
    private Context context;
    //数据
    private ArrayList<WkCategoryItemModel> list;

    public WkCategoryAdapter(Context context, ArrayList<WkCategoryItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemView holder;
        if (convertView == null) {
            holder = new ItemView();
            //取item的xml
            convertView = UiUtils.getXml(context, R.layout.item_wk_icon);
            //将对应的控件绑定
            x.view().inject(holder, convertView);
            //将绑定后的新xml标记给view
            convertView.setTag(holder);
        } else {
            //取缓存的xml
            holder = (ItemView) convertView.getTag();
        }
        //设置控件
        if (position == 0) {
            holder.img_icon.setImageResource(R.mipmap.img_wk_all);//图片
            holder.tv_title_icon.setText(list.get(0).getName());//标题
        } else if (position == 1) {
            holder.img_icon.setImageResource(R.mipmap.img_wk_phb);//图片
            holder.tv_title_icon.setText(list.get(1).getName());//标题
        } else {
            AQueryUtils.loadPicNoCache(holder.img_icon, list.get(position).getThumb());//图片
            holder.img_icon.setImageResource(R.mipmap.img_wk_phb);//图片
            holder.tv_title_icon.setText(list.get(position).getName());//标题
        }
        // A new listener is attached on each bind, so a recycled tile always reports its current
        // position.
        holder.ll_parent.setOnClickListener(new OnClick(position));//监听器
        return convertView;
    }

    //封装要绑定控件
    class ItemView {
        @ViewInject(R.id.img_icon)
        private RoundImageView img_icon;
        @ViewInject(R.id.tv_title_icon)
        private TextView tv_title_icon;
        @ViewInject(R.id.ll_parent)
        private LinearLayout ll_parent;
    }

    //监听器
    private class OnClick implements View.OnClickListener {
        //数据下标
        private int position = -1;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_parent:
                    Intent intent;
                    // Compared by exact name: only an item named 排行榜 goes to BookRankingActivity,
                    // which gets no extras. For example, a tile named A with id 7 starts
                    // CourseClassifyActivity with title A and category_id 7.
                    if ("排行榜".equals(list.get(position).getName())) {
                        intent = new Intent(context, BookRankingActivity.class);
                    } else {
                        intent = new Intent(context, CourseClassifyActivity.class);
                        intent.putExtra("title", list.get(position).getName());//标题
                        intent.putExtra("category_id", list.get(position).getId());//分类id
                    }
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
