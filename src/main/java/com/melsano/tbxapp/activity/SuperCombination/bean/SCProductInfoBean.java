/*
 * Holds an int icon and a title string for one product-info entry.
 */
package com.melsano.tbxapp.activity.SuperCombination.bean;

public class SCProductInfoBean {
    private int icon;
    private String title;

    public SCProductInfoBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    /**
     * Leaves icon at 0 and title null until the setters run.
     */
    public SCProductInfoBean() {
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
