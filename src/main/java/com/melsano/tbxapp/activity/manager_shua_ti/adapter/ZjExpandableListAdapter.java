/*
 * Backs an ExpandableListView with a three-level ZjBean tree. Groups come from setNewData, each
 * group's children are child rows, and each child's own children fill a nested RecyclerView driven
 * by a ZjAdapter. Taps on a group's tvKsZt view, on a child row or on a nested item all report
 * through one OnChildItemOnClickListener with the group and child positions and the ZjBean hit.
 * One VIP flag decides whether lock icons are shown at every level, and it reaches each new
 * ZjAdapter when a child row is bound.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.ZjBean;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ZjExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Owned by the adapter and replaced only through setNewData; the callers' lists are copied
     * into it, not kept.
     */
    private List<ZjBean> groupList = null;
    /**
     * Stays null until set, and every click handler checks for null before calling it.
     */
    public OnChildItemOnClickListener onChildItemOnClickListener;

    public boolean isVip() {
        return isVip;
    }

    /**
     * 设置是否是vip
     *
     * @param vip
     */
    public void setVip(boolean vip) {
        // Does not notify, so visible rows show the new lock state only after they are bound
        // again.
        isVip = vip;
    }

    private boolean isVip;


    //构造方法 完成数据初始化
    public ZjExpandableListAdapter(Context context,boolean isVip) {
        this.context = context;
        groupList = new ArrayList<>();
        this.isVip=isVip;
    }

    /**
     * Copies the given entries so later changes to the caller's list do not reach the adapter. A
     * null list throws on addAll.
     */
    public void setNewData(List<ZjBean> list) {
        groupList.clear();
        groupList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group must have a non-null children list, or this throws.
        return groupList.get(groupPosition).getChildren().size();
    }

    @Override
    public ZjBean getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public ZjBean getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //创建View并显示数据
        GroupViewHolder viewHolder = null;
        // Rows are reused through the view tag, so every field and listener must be set again on
        // each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_group, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        //准备数据
        viewHolder.tvGroup.setText(groupList.get(groupPosition).getName());
        // A new listener is attached on every bind, so the captured groupPosition always matches
        // the row's current item.
        viewHolder.tvKsZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildItemOnClickListener != null) {
                    // A tap on this view reports child position 0 with the group bean itself, not
                    // with any child.
                    onChildItemOnClickListener.OnChildItem(groupPosition, 0, groupList.get(groupPosition));
                    LogUtil.d("LogUtil", LogUtil.json(groupList.get(groupPosition)));
                }
            }
        });
        if (isVip) {
            viewHolder.imgSuo.setVisibility(View.GONE);
        } else {
            viewHolder.imgSuo.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Child rows follow the same inflate-or-reuse pattern as group rows, with a
        // ChildViewHolder kept in the tag.
        ChildViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_child, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        viewHolder.tvChild.setText(groupList.get(groupPosition).getChildren().get(childPosition).getName());
        viewHolder.llChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildItemOnClickListener != null) {
                    // Reports the second-level bean that this row shows.
                    onChildItemOnClickListener.OnChildItem(groupPosition, childPosition,
                            groupList.get(groupPosition).getChildren().get(childPosition));
                    LogUtil.d("LogUtil", LogUtil.json(groupList.get(groupPosition).getChildren().get(childPosition)));

                }
            }
        });
        // A new ZjAdapter is made on each bind with the current VIP flag, so the nested list
        // always draws locks to match this adapter.
        ZjAdapter zjAdapter=new ZjAdapter(isVip,groupPosition,childPosition);
        zjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onChildItemOnClickListener != null) {
                    // The nested list's position picks a third-level bean, but only the group and
                    // child positions are passed on, so a listener must read the bean to tell
                    // nested items apart.
                    onChildItemOnClickListener.OnChildItem(groupPosition, childPosition,
                            groupList.get(groupPosition).getChildren().get(childPosition)
                            .getChildren().get(position));

                }
            }
        });
        viewHolder.recyclerView.setAdapter(zjAdapter);
        // The nested list lays out its items vertically.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Keeps the nested RecyclerView from taking focus.
        viewHolder.recyclerView.setFocusable(false);
        // A child with third-level items shows them; otherwise setNewInstance gets null, which
        // leaves the nested list with no items.
        if (groupList.get(groupPosition).getChildren().get(childPosition).getChildren().size() > 0) {
          zjAdapter.setNewInstance(groupList.get(groupPosition).getChildren().get(childPosition).getChildren());
        } else {
            zjAdapter.setNewInstance(null);

        }
        if (isVip) {
            viewHolder.imgSuo.setVisibility(View.GONE);
        } else {
            viewHolder.imgSuo.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so the list view delivers taps on it.
        return true;
    }

    class GroupViewHolder {
        TextView tvGroup, tvKsZt;
        ImageView imgSuo;

        GroupViewHolder(View view) {
            tvGroup = (TextView) view.findViewById(R.id.tvGroup);
            tvKsZt = (TextView) view.findViewById(R.id.tvKsZt);
            imgSuo = (ImageView) view.findViewById(R.id.imgSuo);
        }

    }

    class ChildViewHolder {
        RelativeLayout llChild;
        TextView tvChild;
        RecyclerView recyclerView;
        ImageView imgSuo;

        ChildViewHolder(View view) {
            llChild = (RelativeLayout) view.findViewById(R.id.llChild);
            tvChild = (TextView) view.findViewById(R.id.tvChild);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            imgSuo = (ImageView) view.findViewById(R.id.imgSuo);

        }

    }

    /**
     * Shared by all three click sources, which differ only in the positions and bean they pass.
     */
    public interface OnChildItemOnClickListener {
        void OnChildItem(int groupPosition, int childPosition, ZjBean zjBean);
    }

    /**
     * Replaces any earlier listener; rows already bound read the field at click time, so they use
     * the new one.
     */
    public void setOnChildItemOnClickListener(OnChildItemOnClickListener onChildItemOnClickListener) {
        this.onChildItemOnClickListener = onChildItemOnClickListener;
    }


}
