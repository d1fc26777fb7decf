package com.melsano.tbxapp.activity.user_member;

import android.content.Context;

import android.view.View;

import com.melsano.tbxapp.activity.user_member.bean.VipPrerogativeDataCon;
import com.melsano.tbxapp.activity.user_member.bean.VipTqItemBean;

import java.util.List;

import app.member.VipBenefitAdapter;
import ui.binding.MarqueeHeaderBinding;

/**
 * The membership page as its click listeners see it: the page (context) and its views.
 */
public final class MemberPageHolder {
    public final Context context;
    public final MarqueeHeaderBinding binding;
    public VipPrerogativeDataCon prerogativeData;
    public VipBenefitAdapter benefitAdapter;

    public MemberPageHolder(Context context, MarqueeHeaderBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /** Marks one of the three benefit tabs selected and shows its benefits in the grid. */
    public void selectTab(View tab, List<VipTqItemBean> data) {
        binding.thirdPanel.firstTab.setSelected(tab == binding.thirdPanel.firstTab);
        binding.thirdPanel.secondTab.setSelected(tab == binding.thirdPanel.secondTab);
        binding.thirdPanel.thirdTab.setSelected(tab == binding.thirdPanel.thirdTab);
        benefitAdapter.setItems(data);
    }
}
