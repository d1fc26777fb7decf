/*
 * A bottom popup that lists units and sub-units for one practice and opens the question-type
 * screen for the one the user taps. The constructor only stores the practice id, the message
 * prefix, the title and the unit list. Nothing is built until onCreate runs against the layout
 * named by getImplLayoutId. onCreate wires the close button, sets the header, attaches a
 * BQUnitAdapter and gives it the stored list. Both answer callbacks start
 * CustomQuestionTypeActivity with the tapped unit's id, the stored practise_id, and the prefix
 * joined to the unit name.
 */
package com.melsano.tbxapp.widget.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.CustomQuestionTypeActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.adapter.BQUnitAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;

import java.util.List;

@Deprecated
public class XPopupSubchapterBottomView extends BottomPopupView {


    private ListView lv_unit;
    private List<BQUnitBean> list;
    private ImageView img_close;
    private String title;
    private TextView tvName;
    private BQUnitAdapter BQUnitAdapter;
    private String msg;
    private String practise_id;

    /**
     * unit_title becomes the header text and msg becomes the prefix of every title passed on;
     * neither is checked here.
     */
    public XPopupSubchapterBottomView(Context context, String practise_id, String msg, String unit_title, List<BQUnitBean> list) {
        super(context);
        this.title = unit_title;
        this.msg = msg;
        this.list = list;
        this.practise_id = practise_id;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the popup and starts no navigation.
                dismiss();

            }
        });


        tvName = findViewById(R.id.tvName);
        //设置头部
        tvName.setText(TextUtils.isEmpty(title) ? "" : title.concat("(子章节)"));
        lv_unit = findViewById(R.id.lv_unit);
        BQUnitAdapter = new BQUnitAdapter(getContext());
        // The listener is set before the adapter is attached and filled, so the very first rows
        // already route taps here.
        BQUnitAdapter.setOnClickAnswerListener(new BQUnitAdapter.OnClickAnswerListener() {
            @Override
            public void onClickItem(int position, BQUnitBean book) {

            }

            @Override
            public void onClickAnswerChild(int parentPos,int pos, BQUnitChildBean book) {
                String unit_id = book.getUnit_id();
                // msg.concat throws if msg or the unit name is null; for example, msg "Math-" and
                // unit "Ch1" give the title "Math-Ch1".
                CustomQuestionTypeActivity.start(getContext(), unit_id, practise_id, msg.concat(book.getUnit_name()));
            }

            @Override
            public void onClickAnswer(int position, BQUnitBean book) {
                String unit_id = book.getUnit_id();
                // Parent and child taps build their arguments the same way, differing only in
                // which bean supplies the unit id and name.
                CustomQuestionTypeActivity.start(getContext(), unit_id, practise_id, msg.concat(book.getUnit_name()));

            }
        });
        lv_unit.setAdapter(BQUnitAdapter);
        BQUnitAdapter.setNewData(list);
    }

    @Override
    protected int getImplLayoutId() {
        // The popup base class inflates this layout, and onCreate looks up its img_close, tvName
        // and lv_unit views by id.
        return R.layout.popup_subchapter;
    }

}
