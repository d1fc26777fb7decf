/*
 * Carries an attr_id and attr_value_id pair; the single constructor sets both, so each instance
 * starts with the two values given, and the setters can change either later.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean;

public class CategoryRequest {
    private String attr_id;

    public String getAttr_id() {
        return attr_id;
    }

    public String getAttr_value_id() {
        return attr_value_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public void setAttr_value_id(String attr_value_id) {
        this.attr_value_id = attr_value_id;
    }

    private String attr_value_id;

    public CategoryRequest(String attrId, String attrValueId){
        this.attr_id = attrId;
        this.attr_value_id = attrValueId;
    }
}
