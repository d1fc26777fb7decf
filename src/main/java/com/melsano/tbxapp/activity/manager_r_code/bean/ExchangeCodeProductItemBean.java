/*
 * Holds one exchangeable product: id, name, price and number kept as strings, plus a select flag
 * for marking the chosen item.
 */
package com.melsano.tbxapp.activity.manager_r_code.bean;

public class ExchangeCodeProductItemBean {
    /**
     * Price and number are strings, so any arithmetic needs the caller to parse them first.
     */
    private String price;
    private String number;
    private String name;
    /**
     * False until setSelect; nothing here clears the flag on other items.
     */
    private boolean select;
    private String id;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
}
