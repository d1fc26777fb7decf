/*
 * Holds a title string and an int icon resource id. Both can be changed through plain setters, and
 * nothing here checks either value.
 */
package com.melsano.tbxapp.fragment.bean;

/**
 * 标题和图标资源id
 */
public class BigIconBean {
    private String title;
    private int iconIds;

    public BigIconBean(String title, int iconIds) {
        this.title = title;
        this.iconIds = iconIds;
    }

    public int getIconIds() {
        return iconIds;
    }

    public String getTitle() {
        return title;
    }

    public void setIconIds(int iconIds) {
        this.iconIds = iconIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
