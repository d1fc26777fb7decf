package com.melsano.tbxapp.manager;

import java.util.ArrayList;

public final class TeacherNameList {
    public final ArrayList<String> names;

    public TeacherNameList() {
        this.names = new ArrayList<>();
        cn.jiguang.p.g_2.a(this.names,
                "赵老师", "钱老师", "孙老师", "李老师");
        cn.jiguang.p.g_2.a(this.names,
                "周老师", "吴老师", "甄老师", "王老师");
        cn.jiguang.p.g_2.a(this.names,
                "秦老师", "徐老师", "刘老师", "许老师");
    }
}
