/*
 * A partial-shadow popup that shows a grade grid built from a caller-supplied adapter. onCreate
 * attaches the adapter and routes item clicks to a SearchItemClickListener, which is built with
 * this popup and the value 1. Dismissing the popup does nothing extra.
 */
package com.melsano.tbxapp.widget.xpopup;

import android.content.Context;
import android.widget.GridView;

import androidx.annotation.NonNull;

import app.brush.adapter.GradeAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.QuestionsListMainActivity;
import com.melsano.tbxapp.activity.user_search.SearchItemClickListener;

public class XPopupScreenGrade extends PartShadowPopupView {

    public interface GradeListener {
    }

    public final GradeAdapter adapter;
    public final GradeListener listener;
    public GridView gridView;


    public XPopupScreenGrade(@NonNull Context context, GradeAdapter adapter, GradeListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onCreate() {
        gridView = findViewById(R.id.screenGridView);
        gridView.setAdapter( adapter );
        gridView.setOnItemClickListener( new SearchItemClickListener( this, 1 ) );
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_screen_grade;
    }
}
