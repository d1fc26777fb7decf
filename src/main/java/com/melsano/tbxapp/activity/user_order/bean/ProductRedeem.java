/*
 * Holds a name with number and used_number values, all kept as strings; because it is
 * Serializable, an instance can be put into an Intent or Bundle as an extra.
 */
package com.melsano.tbxapp.activity.user_order.bean;

import java.io.Serializable;

public class ProductRedeem implements Serializable {
    private String number;
    /**
     * Text like number, so both must be parsed before any arithmetic.
     */
    private String used_number;
    private String name;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUsed_number() {
        return used_number;
    }

    public void setUsed_number(String used_number) {
        this.used_number = used_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
