/*
 * Pairs an attribute id with one of its value ids. Both strings are given to the constructor and
 * can be replaced later through setters, without validation.
 */
package com.melsano.tbxapp.bean;

public class AttrParameterModel {
    private String attr_id;
    private String attr_value_id;

    public AttrParameterModel(String attr_id, String attr_value_id) {
        this.attr_id = attr_id;
        this.attr_value_id = attr_value_id;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getAttr_value_id() {
        return attr_value_id;
    }

    public void setAttr_value_id(String attr_value_id) {
        this.attr_value_id = attr_value_id;
    }
}
