/*
 * Shows one row per history record, with its time and its total, correct and wrong question counts
 * under fixed Chinese labels. Each field falls back to an empty string when it is null or empty.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsHistoryBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class QuestionsHistoryAdapter extends BaseFastAdapter<QuestionsHistoryBean.ItemBean> {
    public QuestionsHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView holder = null;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.adapter_question_history, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing date shows as blank.
        holder.tvTime.setText(TextUtils.isEmpty(getItem(position).getDate_added()) ? "" : getItem(position).getDate_added());
        // String.concat throws NullPointerException on a null argument, so this guard keeps a
        // missing count from failing the bind. For example, a null total shows only the label.
        holder.tvTotal.setText("总题数：".concat(TextUtils.isEmpty(getItem(position).getTotal()) ? "" : getItem(position).getTotal()));
        holder.tvRight.setText("正确数：".concat(TextUtils.isEmpty(getItem(position).getSuccess_total()) ? "" : getItem(position).getSuccess_total()));
        holder.tvError.setText("错题数：".concat(TextUtils.isEmpty(getItem(position).getError_total()) ? "" : getItem(position).getError_total()));
        return convertView;
    }

    public class ItemView {
        @ViewInject(R.id.tvTime)
        private TextView tvTime;
        @ViewInject(R.id.tvTotal)
        private TextView tvTotal;
        @ViewInject(R.id.tvRight)
        private TextView tvRight;
        @ViewInject(R.id.tvError)
        private TextView tvError;
    }

}
