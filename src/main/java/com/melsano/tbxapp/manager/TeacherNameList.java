/*
 * Builds a fixed list of twelve display names, added in three batches of four and kept in
 * insertion order.
 */
package com.melsano.tbxapp.manager;

import java.util.ArrayList;

public final class TeacherNameList {
    public final ArrayList<String> names;

    public TeacherNameList() {
        this.names = new ArrayList<>();
        java.util.Collections.addAll(this.names,
                "赵老师", "钱老师", "孙老师", "李老师");
        java.util.Collections.addAll(this.names,
                "周老师", "吴老师", "甄老师", "王老师");
        java.util.Collections.addAll(this.names,
                "秦老师", "徐老师", "刘老师", "许老师");
    }
}
