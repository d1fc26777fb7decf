/*
 * Feeds an expandable list a three-level chapter tree built from ZjBean entries. Each group row
 * shows a name and an action label. Each child row shows its own name and a nested RecyclerView of
 * that child's own children. Rows are inflated once and then reused through holder objects kept in
 * the view tag. A tap on a group's action label, on a child row, or on a nested item passes the
 * matching ZjBean to listener.select, which forwards it to onChapterSelected. The caller fills
 * groups. hideIndicator, set in the constructor, hides the arrows on all three levels.
 */
package chapterlist;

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

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.ChapterSelectHandler;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.ZjBean;

import java.util.ArrayList;

import app.util2.JsonUtils;

@Deprecated
public final class ChapterExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;

    /**
     * Raw list that every accessor casts to ZjBean, so any other element type fails with a
     * ClassCastException when that row is read.
     */
    public ArrayList groups = null;

    /**
     * hideButton is stored as hideIndicator, which decides arrow visibility for groups, children
     * and nested items alike.
     */
    public ChapterExpandableAdapter(final Context context, boolean hideButton) {
        this.context = context;
        groups = new ArrayList();
        this.hideIndicator = hideButton;
    }

    public boolean hideIndicator;

    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View view, final ViewGroup parent) {
        ChildHolder holder;
        // Inflate and attach a holder only for a new view; a recycled view reuses the ChildHolder
        // in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_rv_item_name_toggle_select, parent, false);
            holder = new ChildHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildHolder) view.getTag();
        }
        holder.nameView.setText(((ZjBean) groups.get(groupPosition)).getChildren().get(childPosition).getName());

        // The listener reads groupPosition and childPosition at tap time, so it selects the child
        // at those indices in the current groups list.
        View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener set, taps do nothing and nothing is logged.
                if (listener != null) {
                    ((ChapterSelectHandler) listener).select(((ZjBean) groups.get(groupPosition)).getChildren().get(childPosition));
                    JsonUtils.logObject(((ZjBean) groups.get(groupPosition)).getChildren().get(childPosition));
                }
            }
        };

        holder.container.setOnClickListener(clickListener);

        final NameToggleAdapter nodeAdapter;
        // A fresh nested adapter is made on every bind and replaces whatever the recycled
        // RecyclerView held before, so nested click handling always matches the current child.
        nodeAdapter = new NameToggleAdapter(hideIndicator);

        nodeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (listener != null) {
                // The nested position indexes the child's own children. For example, a tap on the
                // second nested row under group 0, child 1 selects
                // groups[0].children[1].children[1].
                ZjBean selectedNode = ((ZjBean) groups.get(groupPosition)).getChildren().get(childPosition).getChildren().get(position);
                ((ChapterSelectHandler) listener).select(selectedNode);
            }
        });

        RecyclerView rvNode = holder.childList;
        rvNode.setAdapter(nodeAdapter);
        rvNode.setLayoutManager(new LinearLayoutManager(context));
        // Keeps the nested list from taking focus away from the enclosing row.
        rvNode.setFocusable(false);
        // A child with no sub-entries gets null, which the library treats as an empty list, so a
        // recycled view shows no stale nested items.
        if (((ZjBean) groups.get(groupPosition)).getChildren().get(childPosition).getChildren().size() > 0) {
            nodeAdapter.setNewData(((ZjBean) groups.get(groupPosition)).getChildren().get(childPosition).getChildren());
        } else {
            nodeAdapter.setNewData(null);
        }

        // This is the child row's own arrow, separate from the nested rows' arrows, which
        // NameToggleAdapter controls.
        if (hideIndicator) {
            holder.arrowView.setVisibility(View.GONE);
        } else {
            holder.arrowView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Shared by every click handler in this adapter; set it before users tap, because taps made
     * while it is null are dropped.
     */
    public ChapterSelectListener listener;

    public interface ChapterSelectListener extends ChapterSelectHandler {
        void onChapterSelected(ZjBean bean);

        /**
         * Adapts the ChapterSelectHandler.select call into onChapterSelected, so implementers only
         * write that one method.
         */
        default void select(ZjBean bean) {
            onChapterSelected(bean);
        }
    }

    public Object getChild(final int groupPosition, final int childPosition) {
        return ((ZjBean) groups.get(groupPosition)).getChildren().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so ids are unique only within one group.
     */
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    public int getChildrenCount(final int groupPosition) {
        // Throws if groupPosition is out of range or the group's children list is null.
        return ((ZjBean) groups.get(groupPosition)).getChildren().size();
    }

    public Object getGroup(final int groupPosition) {
        return (ZjBean) groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(final int groupPosition, final boolean isExpanded, View view, final ViewGroup parent) {
        // Inflate and tag only new views; otherwise the existing GroupHolder is read back from the
        // tag below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_rv_item_textbook_toggle_select, parent, false);
            GroupHolder holder = new GroupHolder(view);
            view.setTag(holder);
        }

        GroupHolder holder = (GroupHolder) view.getTag();
        holder.titleView.setText(((ZjBean) groups.get(groupPosition)).getName());
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the action label carries this handler, so a tap elsewhere on the group row
                // is left to the list's normal expand and collapse handling.
                if (listener != null) {
                    ((ChapterSelectHandler) listener).select(((ZjBean) groups.get(groupPosition)));
                    JsonUtils.logObject(groups.get(groupPosition));
                }
            }
        };
        holder.actionView.setOnClickListener(clickListener);

        if (hideIndicator) {
            holder.arrowView.setVisibility(View.GONE);
        } else {
            holder.arrowView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    public final class GroupHolder {
        public final TextView titleView;
        public final TextView actionView;
        public final ImageView arrowView;

        public GroupHolder(View view) {
            titleView = view.findViewById(R.id.tv_group_name);
            actionView = view.findViewById(R.id.tv_ty);
            arrowView = view.findViewById(R.id.arrow_iv);
        }
    }

    public final class ChildHolder {
        public final RelativeLayout container;
        public final TextView nameView;
        public final RecyclerView childList;
        public final ImageView arrowView;

        public ChildHolder(View view) {
            container = view.findViewById(R.id.container_id);
            nameView = view.findViewById(R.id.tv_name);
            childList = view.findViewById(R.id.rv_node);
            arrowView = view.findViewById(R.id.arrow_iv);
        }
    }
}
