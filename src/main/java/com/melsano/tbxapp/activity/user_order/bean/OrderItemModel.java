/*
 * Describes one order: a list of ProductsModel lines, amounts, status, date and payment method
 * held as text, plus a local selection flag. The type code drives three helpers that test it
 * against fixed codes.
 */
package com.melsano.tbxapp.activity.user_order.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderItemModel {

    /**
     * Declared as a List, but the setter only accepts an ArrayList. The getter returns the stored
     * reference itself, so changes made through it affect this order.
     */
    private List<ProductsModel> products;

    private String order_no;
    private String type;

    /**
     * all, total, coupon and promotion are kept as strings. Nothing here parses them or relates
     * them to each other.
     */
    private String all;
    private String total;

    private String coupon;
    private String promotion;

    private String order_status;
    private String date_added;
    private String payment_method;

    /**
     * Defaults to false. Within this class it is touched only by isSelect and setSelect.
     */
    private boolean select;

    public String getAll() {
        return all;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public List<ProductsModel> getProducts() {
        return products;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setProducts(ArrayList<ProductsModel> products) {
        this.products = products;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Each helper calls equals on the literal, so a null type returns false rather than throwing.
     * At most one of the three can be true: "2" for isVideo, "5" for isAudio and "6" for isRead.
     */
    public boolean isVideo() {
        return "2".equals(type);
    }

    public boolean isAudio() {
        return "5".equals(type);
    }

    public boolean isRead() {
        return "6".equals(type);
    }
}
