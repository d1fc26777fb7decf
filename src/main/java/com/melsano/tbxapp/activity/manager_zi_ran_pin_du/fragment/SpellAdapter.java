package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import app.obteno.SpellListAdapter2;

/**
 * SpellListAdapter2 subclass; the click listener sets selectedItems directly.
 */
public final class SpellAdapter extends SpellListAdapter2 {

    // 构造函数，用于初始化Adapter
    public SpellAdapter() {
        super();
    }
}
