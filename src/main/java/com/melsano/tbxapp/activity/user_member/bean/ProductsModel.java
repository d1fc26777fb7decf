/*
 * Groups a list of ProductsItemModel entries with an activity name and description. The setter
 * stores the list reference and the getter returns it, so changes a caller makes to that list
 * change this model.
 */
package com.melsano.tbxapp.activity.user_member.bean;

import java.util.List;

public class ProductsModel {
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<ProductsItemModel> lists;
    private String active_desc;
    private String active_name;

    public String getActive_desc() {
        return active_desc;
    }

    public String getActive_name() {
        return active_name;
    }

    public List<ProductsItemModel> getLists() {
        return lists;
    }

    public void setActive_desc(String active_desc) {
        this.active_desc = active_desc;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public void setLists(List<ProductsItemModel> lists) {
        this.lists = lists;
    }
}
