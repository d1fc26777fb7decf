/*
 * Carries one product offer: id, name, desc, price and rule strings plus a select flag for the
 * chosen entry. Accessors store and return fields unchanged.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.bean;

public class SingProductsBean {
    /**
     * Starts false; setting it on one product does not clear any other.
     */
    private boolean select;
    private String id;
    private String name;
    private String desc;
    /**
     * Kept as a string; a caller doing sums must parse it first.
     */
    private String price;
    private String rule;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
