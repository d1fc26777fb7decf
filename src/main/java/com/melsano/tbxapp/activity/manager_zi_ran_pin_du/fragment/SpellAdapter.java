package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import app.obteno.SpellAnswerAdapter;

/**
 * SpellAnswerAdapter subclass; the click listener sets selectedItems directly.
 */
public final class SpellAdapter extends SpellAnswerAdapter {

    // 构造函数，用于初始化Adapter
    public SpellAdapter() {
        super();
    }
}
