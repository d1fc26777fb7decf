/*
 * Holds one category's id and name strings as plain fields with matching accessors; unset fields
 * stay null.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean;

public class ObtenoCategoryResponse {
    private String category_name;
    private String category_id;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
