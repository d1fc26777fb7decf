package com.melsano.tbxapp.activity.user_mine.bean;

/**
 * A school grade the user can pick; select marks the chosen one.
 */
public class GradeModel {
    private String name;
    private boolean select;

    public GradeModel(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public GradeModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
