package com.melsano.tbxapp.bean;

/**
 * One value of a filter attribute (a grade, a subject, a press); selected marks the chosen one.
 */
public class AttrItemModel {
    private String value;
    private String id;
    private boolean selected;

    public AttrItemModel(String id, String value, boolean selected) {
        this.id = id;
        this.value = value;
        this.selected = selected;
    }

    public AttrItemModel() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
