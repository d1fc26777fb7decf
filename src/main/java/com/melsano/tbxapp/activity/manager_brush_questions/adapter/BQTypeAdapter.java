/*
 * Shows one row per question category with its name, its total question count and a chosen count,
 * and lets the user tick categories and set how many questions to take from each. Every change is
 * written into the row's BQUnitClassifyBean (initSubject or the select flag), and then
 * notifyDataSetChanged redraws the rows from the beans. The plus and minus buttons keep the chosen
 * count between 1 and the category total. Tapping the count opens DialogInputCount instead.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseFastAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitClassifyBean;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.widget.dialog.DialogInputCount;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class BQTypeAdapter extends BaseFastAdapter<BQUnitClassifyBean> {
    public BQTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ItemView in its tag, so the layout is inflated and
        // its views injected only the first time a row is created.
        ItemView holder = null;
        if (convertView == null) {
            holder = new ItemView();
            convertView = getLayoutView(R.layout.adapter_brush_questions_type, parent);
            x.view().inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }
        holder.tv_name.setText(getItem(position).getCategory_name());
        holder.tv_count.setText("题目数".concat(getItem(position).getTotal()));
        holder.tv_quantity.setText(String.valueOf(getItem(position).getInitSubject()));
        // Listeners are set again on every bind because a recycled row may now show a different
        // position, and each OnClick captures the current one.
        holder.tv_reduce.setOnClickListener(new OnClick(position));
        holder.tv_add.setOnClickListener(new OnClick(position));
        holder.img_select.setOnClickListener(new OnClick(position));
        holder.img_select.setSelected(getItem(position).isSelect());
        holder.tv_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // total is parsed as an int, so it must hold a plain decimal number or this throws
                // NumberFormatException. The dialog gets the current chosen count and that total,
                // and its confirmed count is stored before the list is redrawn.
                new DialogInputCount(getContext(), getItem(position).getInitSubject(), Integer.parseInt(getItem(position).getTotal()), new DialogInputCount.OnCallBackListener() {
                    @Override
                    public void confirm(int count) {
                        getItem(position).setInitSubject(count);
                        notifyDataSetChanged();
                    }
                }).show();
            }
        });
        return convertView;
    }

    class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int count = Integer.parseInt(getItem(position).getTotal());//题目数
            int qNum = getItem(position).getInitSubject();//查找初始化题数
            switch (v.getId()) {
                case R.id.img_select://选中
                    selectPosition(position);
                    break;

                case R.id.tv_reduce:// 减
                    // Example: with initSubject 1 the count stays at 1 and a toast says at least
                    // one question must be kept.
                    if (qNum > 1) {
                        qNum--;
                        getItem(position).setInitSubject(qNum);
                        notifyDataSetChanged();
                    } else {
                        CustomToast.show("最少需要保留1道题");
                    }
                    break;
                case R.id.tv_add:// 加
                    // Example: with total "5" and initSubject 5 the count stays at 5 and the toast
                    // says there are only 5 questions.
                    if (qNum < count) {
                        qNum++;
                        getItem(position).setInitSubject(qNum);
                        notifyDataSetChanged();
                    } else {
                        CustomToast.show("最多只有".concat(String.valueOf(count)).concat("题"));
                    }
                    break;
            }
        }
    }

    /**
     * Flips only this row's select flag and leaves other rows as they are, so several categories
     * can be selected at once.
     */
    public void selectPosition(int position) {
        if (getData().get(position).isSelect()) {
            getData().get(position).setSelect(false);
        } else {
            getData().get(position).setSelect(true);
        }
        this.notifyDataSetChanged();
    }

    public class ItemView {
        @ViewInject(R.id.img_select)
        private ImageView img_select;
        @ViewInject(R.id.tv_count)
        private TextView tv_count;
        @ViewInject(R.id.tv_add)
        private TextView tv_add;
        @ViewInject(R.id.tv_quantity)
        private TextView tv_quantity;
        @ViewInject(R.id.tv_reduce)
        private TextView tv_reduce;
        @ViewInject(R.id.tv_name)
        private TextView tv_name;
    }
}
