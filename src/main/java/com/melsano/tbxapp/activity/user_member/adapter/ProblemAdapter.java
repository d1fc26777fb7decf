/*
 * Shows ProblemBean question-and-answer pairs in a list, with data access and inflation inherited
 * from BaseFastAdapter. The two text views of each row are kept in a holder stored on that row's
 * tag.
 */
package com.melsano.tbxapp.activity.user_member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.user_member.bean.ProblemBean;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ProblemAdapter extends BaseFastAdapter<ProblemBean> {

    public ProblemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemView item_hView = null;
        // Inflates and injects the holder only for a new row; a recycled row reuses its tag, so
        // every position must use the same layout.
        if (convertView == null) {
            item_hView = new ItemView();
            convertView = getLayoutView(R.layout.adapter_problem_item, parent);
            x.view().inject(item_hView, convertView);
            convertView.setTag(item_hView);
        } else {
            item_hView = (ItemView) convertView.getTag();
        }
        item_hView.tvQ.setText(getItem(position).getQuestion());
        item_hView.tvA.setText(getItem(position).getAnswer());
        return convertView;
    }

    /**
     * xUtils fills these fields from the annotated ids, so the ids must exist in
     * adapter_problem_item.
     */
    public class ItemView{
        @ViewInject(R.id.tvQ)
        private TextView tvQ;
        @ViewInject(R.id.tvA)
        private TextView tvA;
    }
}
