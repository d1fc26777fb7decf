/*
 * Holds one benefit row: an int icon with title and details text.
 */
package com.melsano.tbxapp.activity.user_member.bean;

public class VipTqItemBean {
    /**
     * Unlike the text fields this is an int, so an unset icon reads as 0.
     */
    private int icon;
    private String title;
    private String details;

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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
