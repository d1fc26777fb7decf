/*
 * Pairs an attribute id with one of its value ids, both set in the constructor and changeable
 * through setters; nothing here checks that the value id belongs to that attribute.
 */
package com.melsano.tbxapp.activity.book_answer.bean;

public class AttrParameterBean {
    private String attr_id;
    private String attr_value_id;

    public AttrParameterBean(String attr_id, String attr_value_id) {
        this.attr_id = attr_id;
        this.attr_value_id = attr_value_id;
    }

    public String getAttr_id() {
        return this.attr_id;
    }

    public String getAttr_value_id() {
        return this.attr_value_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public void setAttr_value_id(String attr_value_id) {
        this.attr_value_id = attr_value_id;
    }
}
