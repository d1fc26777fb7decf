/*
 * Lists study units, each with its name, question count, a marker when it has sub-units and an
 * answer button, and can expand a unit into a nested list of its child units. Taps are not handled
 * here but passed to OnClickAnswerListener: the answer button and the row area of a unit, and the
 * answer button of any child row. Whether a unit is expanded comes only from its bean's showChild
 * flag, which is read each time the row is bound.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;
import com.melsano.tbxapp.widget.MyListView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BQUnitAdapter extends BaseFastAdapter<BQUnitBean> {
    /**
     * Callbacks for the host. onClickAnswerChild receives the parent row's position as its first
     * argument and the child's position within that parent as its second.
     */
    public interface OnClickAnswerListener {
        //跳转答题
        void onClickAnswer(int position, BQUnitBean bean);

        //子级item跳转答题
        void onClickAnswerChild(int parentId, int position, BQUnitChildBean bean);
        void onClickItem(int position,BQUnitBean bean);
    }

    public OnClickAnswerListener onClickAnswerListener;

    public void setOnClickAnswerListener(OnClickAnswerListener onClickAnswerListener) {
        this.onClickAnswerListener = onClickAnswerListener;
    }

    public BQUnitAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemView holder = null;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.adapter_brush_questions_unit, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        holder.tv_title.setText(getItem(position).getUnit_name());
        holder.tv_count.setText("题量:".concat(getItem(position).getTotal()));
        // is_leaf "0" means the unit has children. INVISIBLE rather than GONE keeps the space the
        // marker takes in the layout.
        if ("0".equals(getItem(position).getIs_leaf())) {//判断是否有子级
            holder.img_tag.setVisibility(View.VISIBLE);
        } else {
            holder.img_tag.setVisibility(View.INVISIBLE);
        }
        // Only a total of exactly "0" hides the answer button, so units with no questions cannot
        // be started; any other string, empty included, shows it.
        if ("0".equals(getItem(position).getTotal())) {//题目数
            holder.img_answer.setVisibility(View.GONE);
        } else {
            holder.img_answer.setVisibility(View.VISIBLE);
        }
        if (getItem(position).isShowChild()) {//子级item
            // A new child adapter is built on every bind of an expanded row, so the child list
            // always matches the bean at this position. Its listener closes over the final
            // position to tell the host which parent the tapped child belongs to.
            BQUnitChildAdapter adapter = new BQUnitChildAdapter(getContext());
            adapter.setOnClickAnswerListener(new BQUnitChildAdapter.OnClickAnswerListener() {
                @Override
                public void onClickAnswer(int childPosition, BQUnitChildBean bean) {
                    if (BQUnitAdapter.this.onClickAnswerListener != null)
                        BQUnitAdapter.this.onClickAnswerListener.onClickAnswerChild(position, childPosition, bean);
                }
            });
            holder.lv_child_list.setAdapter(adapter);
            adapter.setNewData(getItem(position).getChild());
            holder.lv_child_list.setVisibility(View.VISIBLE);
        } else {
            holder.lv_child_list.setVisibility(View.GONE);
        }
        // The answer button and the row body share one OnClick class, which routes the tap by view
        // id.
        holder.img_answer.setOnClickListener(new OnClick(position));
        holder.relativeLayout.setOnClickListener(new OnClick(position));
        return convertView;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_answer://答题
                    if (onClickAnswerListener != null)
                        onClickAnswerListener.onClickAnswer(position, getItem(position));
                    break;
                case R.id.relativeLayout:
                    if (onClickAnswerListener != null)
                        onClickAnswerListener.onClickItem(position, getItem(position));
                    break;
            }
        }
    }

    /**
     * Single choice: clears the select flag on every unit, then sets it on the given one. For
     * example, selecting 2 after 0 leaves only unit 2 selected.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        this.notifyDataSetChanged();
    }

    public class ItemView {
        @ViewInject(R.id.tv_title)
        private TextView tv_title;
        @ViewInject(R.id.img_tag)
        private ImageView img_tag;
        @ViewInject(R.id.img_answer)
        private ImageView img_answer;
        @ViewInject(R.id.tv_count)
        private TextView tv_count;
        @ViewInject(R.id.lv_child_list)
        private MyListView lv_child_list;
        @ViewInject(R.id.relativeLayout)
        private RelativeLayout relativeLayout;

    }
}
