/*
 * Holds a publish entry's id with a list of id/value pairs held in the nested ValuesBean.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean;

import java.util.List;

public class PublishInfoResponse {
    private List<ValuesBean> values;
    private String id;

    /**
     * Returns the stored list itself, so a caller editing it changes this object; null until set.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Static nested, so instances are made without an outer PublishInfoResponse.
     */
    public static class ValuesBean {
        private String value;
        private String id;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
