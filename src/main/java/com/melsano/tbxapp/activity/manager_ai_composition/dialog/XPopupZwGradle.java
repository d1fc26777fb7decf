/*
 * Shows a shadowed drop-down list of grade options and hands the tapped one to a listener supplied
 * by the caller. The constructor fixes which option set to use. onCreate fills gradleList with
 * that set, binds it to a RecyclerView through AiZwGradleSelectAdapter, and wires row taps. A tap
 * passes the adapter's item at that position to the listener and then dismisses the popup.
 */
package com.melsano.tbxapp.activity.manager_ai_composition.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_ai_composition.bean.ZwZwGradleBean;

import java.util.ArrayList;

import com.melsano.tbxapp.activity.manager_ai_composition.adapter.AiZwGradleSelectAdapter;
import app.util2.DividerItemDecoration;

public class XPopupZwGradle extends PartShadowPopupView {

    public final GradleSelectListener listener;
    /**
     * Chooses the option set in onCreate: 1 gives the twelve school years and 2 gives nine
     * proficiency levels. Any other value adds nothing, so the list shows no rows.
     */
    public final int gradeType;

    /**
     * Raw list of ZwZwGradleBean entries. It is refilled in onCreate, and each branch clears it
     * first so that a repeated onCreate does not duplicate rows.
     */
    public final ArrayList gradleList = new ArrayList<>();

    public XPopupZwGradle(@NonNull Context context, int gradeType, GradleSelectListener listener) {
        super(context);
        this.listener = listener;
        this.gradeType = gradeType;
    }

    public interface GradleSelectListener {
        void onGradleSelected(ZwZwGradleBean gradle);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_x_popup_zw_zw_grade;
    }

    public RecyclerView recyclerView;
    public AiZwGradleSelectAdapter adapter;

    @Override
    public final void onCreate() {
        if (gradeType == 1) {
            // 一年级到高三
            gradleList.clear();
            // Codes g1 to g12 count straight through primary, junior-high and senior-high years,
            // so grade 7 is the first junior-high year (初一).
            gradleList.add(new ZwZwGradleBean("一年级", "g1"));
            gradleList.add(new ZwZwGradleBean("二年级", "g2"));
            gradleList.add(new ZwZwGradleBean("三年级", "g3"));
            gradleList.add(new ZwZwGradleBean("四年级", "g4"));
            gradleList.add(new ZwZwGradleBean("五年级", "g5"));
            gradleList.add(new ZwZwGradleBean("六年级", "g6"));
            gradleList.add(new ZwZwGradleBean("初一", "g7"));
            gradleList.add(new ZwZwGradleBean("初二", "g8"));
            gradleList.add(new ZwZwGradleBean("初三", "g9"));
            gradleList.add(new ZwZwGradleBean("高一", "g10"));
            gradleList.add(new ZwZwGradleBean("高二", "g11"));
            gradleList.add(new ZwZwGradleBean("高三", "g12"));
        } else if (gradeType == 2) {
            // 按水平等级划分
            gradleList.clear();
            // Only the label is displayed. The lowercase code stays on the bean that the listener
            // receives.
            gradleList.add(new ZwZwGradleBean("默认", "default"));
            gradleList.add(new ZwZwGradleBean("小学", "elementary"));
            gradleList.add(new ZwZwGradleBean("高中", "high"));
            gradleList.add(new ZwZwGradleBean("四级", "cet4"));
            gradleList.add(new ZwZwGradleBean("六级", "cet6"));
            gradleList.add(new ZwZwGradleBean("考研", "graduate"));
            gradleList.add(new ZwZwGradleBean("托福", "toefl"));
            gradleList.add(new ZwZwGradleBean("GRE", "gre"));
            gradleList.add(new ZwZwGradleBean("雅思", "ielts"));
        }
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new AiZwGradleSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0.0F, "#DDDDDD"));
        recyclerView.setAdapter(adapter);

        // The adapter gets the list only after it is filled, so its rows match the set chosen
        // above.
        adapter.setList(gradleList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The chosen row goes to the screen, then the popup closes.
            listener.onGradleSelected(adapter.getItem(position));
            dismiss();
        });
    }
}
