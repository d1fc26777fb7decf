/*
 * A partial-shadow popup for picking one value of a single attribute. onCreate builds its own
 * adapter from the attribute's values and wires the grid clicks. A tap marks only that item as
 * selected, redraws the grid, and reports the attribute id plus the item's id and value to the
 * listener. The popup then closes itself.
 */
package com.melsano.tbxapp.widget.xpopup;

import app.answer.adapter.AnswerAttrAdapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_answer.bean.AnswerBookBean;

public class XPopupScreenAnswer extends PartShadowPopupView {

    public interface AnswerSelectListener {
        void onAnswerSelected(String attrId, String itemId, String itemValue);
    }

    /**
     * This field is not final because onCreate creates it, so it is null until the popup has been
     * created.
     */
    public AnswerAttrAdapter adapter;
    public final AnswerSelectListener listener;
    public final AnswerBookBean.Attr attr;
    public GridView gridView;


    public XPopupScreenAnswer(@NonNull Context context, AnswerBookBean.Attr attr, AnswerSelectListener listener) {
        super(context);
        this.attr = attr;
        this.listener = listener;
    }

    @Override
    public final void onCreate() {
        gridView = findViewById(R.id.gradeGridView);
        adapter = new AnswerAttrAdapter( getContext() );
        gridView.setAdapter( adapter );
        // The items come straight from attr, so attr must be non-null before the popup is shown.
        adapter.setItems(attr.getValues());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps exactly one item
                // selected. For example, with three items and a tap at position 2, the flags
                // become false, false, true.
                for (int i = 0; i < adapter.getCount(); i++) {
                    adapter.items.get(i).setSelect(false);
                }
                adapter.items.get(position).setSelect(true);
                // Redraws the grid so the new selection becomes visible before the popup closes.
                adapter.notifyDataSetChanged();

                if (listener != null) {
                    AnswerBookBean.AttrChild item = adapter.getItem(position);
                    listener.onAnswerSelected(attr.getId(), item.getId(), item.getValue());
                }
                // The popup closes whether or not a listener is set.
                dismiss();
            }
        });
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subject;
    }
}
