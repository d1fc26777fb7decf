/*
 * SyllableAdapter with no added behaviour; DismantleClickListener sets its selectedIds and
 * refreshes it.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import app.obteno.SyllableAdapter;

public final class DismantleAdapter extends SyllableAdapter {

    // 构造函数，用于初始化Adapter
    public DismantleAdapter() {
        super();
    }
}
