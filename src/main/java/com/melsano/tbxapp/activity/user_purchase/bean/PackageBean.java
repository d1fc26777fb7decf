/*
 * Describes a package by its cover, name, price and id, and keeps the items it holds in packageX,
 * each a PackageItemBean that in turn lists its books.
 */
package com.melsano.tbxapp.activity.user_purchase.bean;

import java.util.List;

public class PackageBean {
    private String thumb;
    private String name;
    /**
     * Price is text, so any sum or comparison has to parse it first.
     */
    private String price;
    private String id;
    /**
     * setPackageX keeps the caller's list and getPackageX returns that same list, so changes made
     * through either show in the bean; the field is null until set.
     */
    private List<PackageItemBean> packageX;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PackageItemBean> getPackageX() {
        return packageX;
    }

    public void setPackageX(List<PackageItemBean> packageX) {
        this.packageX = packageX;
    }
}
