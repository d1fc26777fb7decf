/*
 * Holds a book's name, thumbnail, price and single_price, each kept as a plain string exactly as
 * set, with no parsing or checks.
 */
package com.melsano.tbxapp.activity.SuperCombination.bean;

public class SCReadBookInfoBean {
    private String name;
    private String thumb;
    /**
     * Prices are strings, so any sum or comparison must parse them first.
     */
    private String price;
    private String single_price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSingle_price() {
        return single_price;
    }

    public void setSingle_price(String single_price) {
        this.single_price = single_price;
    }
}
