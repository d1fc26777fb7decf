/*
 * Pairs a display title with a selection flag; the constructor sets both, and the setters let
 * either change in place on an existing entry.
 */
package com.melsano.tbxapp.model;

public class TextModel {

    public TextModel(String tv_title, boolean isSelected) {
        this.tv_title = tv_title;
        this.isSelected = isSelected;
    }

    private String tv_title;

    private boolean isSelected;

    public String getTv_title() {
        return tv_title;
    }

    public void setTv_title(String tv_title) {
        this.tv_title = tv_title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
