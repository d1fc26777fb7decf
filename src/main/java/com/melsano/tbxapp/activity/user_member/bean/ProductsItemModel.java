/*
 * Describes one purchasable product with string fields and a UI selected flag. member_class is
 * compared with "1", "2" and "3" to classify the product. priceFen turns the decimal price string
 * into an integer number of hundredths.
 */
package com.melsano.tbxapp.activity.user_member.bean;

import android.text.TextUtils;

public class ProductsItemModel {
    /**
     * UI state only. It is not one of the product's data fields and defaults to false.
     */
    private boolean selected;
    private String id;
    private String desc;
    private String price;
    /**
     * Only "1", "2" and "3" make an is-method return true. A null value or any other value makes
     * all three false, because the literal is the receiver of equals.
     */
    private String member_class;
    private String old_price;
    private String name;
    private String huawei_id;
    private String honor_id;
    private String thumb;

    public boolean isVip() {
        return "1".equals(member_class);
    }

    public boolean isSVip() {
        return "2".equals(member_class);
    }

    public boolean isContinuous() {
        return "3".equals(member_class);
    }

    public int priceFen() {
        // 小数分的处理
        if (TextUtils.isEmpty(price)) {
            // A null or empty price counts as 0 rather than failing.
            return 0;
        }
        // Math.round absorbs small float errors, so "12.5" gives 1250 and "0.01" gives 1. A
        // non-numeric string throws NumberFormatException.
        return Math.round(Float.parseFloat(this.price) * 100);
    }


    public String getDesc() {
        return desc;
    }

    public String getHonor_id() {
        return honor_id;
    }

    public String getHuawei_id() {
        return huawei_id;
    }

    public String getId() {
        return id;
    }

    public String getMember_class() {
        return member_class;
    }

    public String getName() {
        return name;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHonor_id(String honor_id) {
        this.honor_id = honor_id;
    }

    public void setHuawei_id(String huawei_id) {
        this.huawei_id = huawei_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember_class(String member_class) {
        this.member_class = member_class;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
