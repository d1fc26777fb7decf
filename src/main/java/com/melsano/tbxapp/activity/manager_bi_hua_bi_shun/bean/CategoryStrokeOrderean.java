/*
 * Pairs an int category_id with its category_name; the id reads 0 and the name null when never
 * set.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

public class CategoryStrokeOrderean {
    private int category_id;
    private String category_name;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
