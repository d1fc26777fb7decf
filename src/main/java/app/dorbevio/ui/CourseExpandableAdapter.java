/*
 * Backs an ExpandableListView whose groups are courses and whose children are each course's
 * classes. Group and child rows inflate their layout once and keep a view holder in the view's
 * tag, so reused views skip the findViewById lookups. Tapping a child opens WebDorbeVioActivity
 * with that class's stroke entries serialized to JSON. Children of group 0 open without a
 * membership check, but children of any later group need a valid VIP membership; otherwise
 * MembersActivity is started instead. Group rows show an indicator on every group except the
 * first, unless hideIndicators turns it off for all groups.
 */
package app.dorbevio.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.WebDorbeVioActivity;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.BiShunBaseBean;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.BiShunBean;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.CourseBean;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import java.util.ArrayList;
import java.util.List;

import app.util2.ToastUtil;

public abstract class CourseExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public List<CourseBean> groups = new ArrayList<>();
    /**
     * When true, every group's indicator is hidden; when false, only group 0's indicator is
     * hidden.
     */
    public boolean hideIndicators = false;

    public CourseExpandableAdapter(Context context,boolean hideIndicators){
        this.context = context;
        this.hideIndicators = hideIndicators;
    }

    /**
     * Stored as the child view's tag so that a reused view gets its holder back without new
     * lookups.
     */
    public static final class CourseChildViewHolder {
        public final TextView titleView;
        public final RelativeLayout container;
        public final View divider;

        public CourseChildViewHolder(View view){
            titleView = view.findViewById(R.id.tvTitle);
            container = view.findViewById(R.id.layoutHeader);
            divider = view.findViewById(R.id.viewDivider);
        }
    }

    public static final class CourseGroupViewHolder {
        public final TextView title;
        public final ImageView arrow;
        public final ImageView indicator;

        public CourseGroupViewHolder(View view){
            title = view.findViewById(R.id.tv_title);
            arrow = view.findViewById(R.id.dropArrow);
            indicator = view.findViewById(R.id.indicator);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Returns the class at childPosititon within the course at groupPosition; either index out
        // of range throws.
        return this.groups.get(groupPosition).getClasses().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only list positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final CourseChildViewHolder holder;
        // A null convertView means there is no view to reuse, so a new one is inflated and its
        // holder attached as a tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_course, parent, false);
            holder = new CourseChildViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (CourseChildViewHolder) convertView.getTag();
        }

        // bind data
        BiShunBaseBean sc = groups.get(groupPosition).getClasses().get(childPosition);
        holder.titleView.setText(sc.getClass_name());

        // A fresh listener per bind captures this call's groupPosition and childPosition.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group 0 (the first course) is always open; for example, a tap in group 2 without
                // a valid membership goes to MembersActivity.
                if (MembershipDateUtils.isVipValid() || groupPosition <= 0) {
                    List<BiShunBean> shunBeans = groups.get(groupPosition).getClasses().get(childPosition).getBishun();
                    // An empty stroke list shows a toast instead of opening the page.
                    if (shunBeans.size() == 0) {
                        ToastUtil.show("\u6ca1\u6709\u5185\u5bb9");
                    } else {
                        // The list is passed as a JSON string under the "listJsonString" extra,
                        // which the receiving activity reads.
                        String listJson = new Gson().toJson(shunBeans);
                        Intent intent = new Intent(context, WebDorbeVioActivity.class);
                        intent.putExtra("listJsonString", listJson);
                        context.startActivity(intent);
                    }
                } else {
                    MembersActivity.startForAction(context);
                }
            }
        });

        // The last child gets the rounded-bottom background with no divider; the others get a flat
        // fill and a divider, and both branches are needed because views are reused.
        if (isLastChild) {
            holder.container.setBackgroundResource(R.drawable.shape_gray_background_bottom_healf_circle);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.container.setBackgroundColor(Color.parseColor("#FFF3EB"));
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).getClasses().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        final CourseGroupViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_course_group, parent, false);
            holder = new CourseGroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CourseGroupViewHolder) convertView.getTag();
        }

        // bind data
        holder.title.setText(groups.get(groupPosition).getCourse_name());
        // The indicator is hidden on group 0, which is also the group whose children open without
        // the membership check.
        if (this.hideIndicators) {
            holder.indicator.setVisibility(View.GONE);
        } else {
            if(groupPosition == 0){
                holder.indicator.setVisibility(View.GONE);
            }else {
                holder.indicator.setVisibility(View.VISIBLE);
            }
        }

        // drop arrow turn up or down
        if(isExpanded) {
            // The arrow is turned 180 degrees when the group is open and set back to 0 when it is
            // closed; it is reset on every bind because views are reused.
            holder.arrow.setRotation(180);
        }else {
            holder.arrow.setRotation(0);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False because getGroupId and getChildId return positions, which change when the lists
        // change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }
}
