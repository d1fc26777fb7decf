/*
 * Wraps one list of ProductsItemModel entries; the getter returns the stored list itself, which is
 * null until set.
 */
package com.melsano.tbxapp.model;

import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;

import java.util.ArrayList;

public class ProductsModel {

    private ArrayList<ProductsItemModel> lists;

    public ArrayList<ProductsItemModel> getLists() {
        return lists;
    }

    public void setLists(ArrayList<ProductsItemModel> lists) {
        this.lists = lists;
    }
}
