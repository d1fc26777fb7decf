/*
 * Holds one selectable grade option: the label shown to the user and the code that travels with
 * it. Both fields are set together by the constructor.
 */
package com.melsano.tbxapp.activity.manager_ai_composition.bean;

public class ZwZwGradleBean {
    private String name;
    private String nameCode;

    public ZwZwGradleBean(String name, String nameCode) {
        this.name = name;
        this.nameCode = nameCode;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }
}
