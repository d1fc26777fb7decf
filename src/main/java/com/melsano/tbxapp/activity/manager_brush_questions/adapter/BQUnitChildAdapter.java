/*
 * Renders the child units of an expanded unit as simple rows with a name, a question count and an
 * answer button. Answer taps are reported to one OnClickAnswerListener together with the child's
 * position and bean. The parent unit adapter creates and fills one of these for each expanded row
 * it binds.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BQUnitChildAdapter extends BaseFastAdapter<BQUnitChildBean> {
    public interface OnClickAnswerListener {
        void onClickAnswer(int position, BQUnitChildBean bean);

    }

    /**
     * While this is null, taps on the answer button are ignored.
     */
    public OnClickAnswerListener onClickAnswerListener;

    public void setOnClickAnswerListener(OnClickAnswerListener onClickAnswerListener) {
        this.onClickAnswerListener = onClickAnswerListener;
    }

    public BQUnitChildAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder = null;
        // Rows are inflated and injected once, then reused through the tag that holds their
        // ItemView.
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.adapter_brush_questions_unit_child, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        holder.tv_title.setText(getItem(position).getUnit_name());
        holder.tv_count.setText("题量:".concat(getItem(position).getTotal()));
        // Only the exact string "0" hides the answer button; other values, empty included, leave
        // it visible.
        if ("0".equals(getItem(position).getTotal())) {//题目数
            holder.img_answer.setVisibility(View.GONE);
        } else {
            holder.img_answer.setVisibility(View.VISIBLE);
        }
        // A fresh OnClick per bind ties the button to the position this recycled row now shows.
        holder.img_answer.setOnClickListener(new OnClick(position));
        return convertView;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Routing by view id lets this listener class serve more buttons, though only
            // img_answer is handled.
            switch (v.getId()) {
                case R.id.img_answer://答题
                    if (onClickAnswerListener != null)
                        onClickAnswerListener.onClickAnswer(position, getItem(position));
                    break;
            }
        }
    }

    public class ItemView {
        @ViewInject(R.id.tv_title)
        private TextView tv_title;
        @ViewInject(R.id.img_answer)
        private ImageView img_answer;
        @ViewInject(R.id.tv_count)
        private TextView tv_count;
    }
}
