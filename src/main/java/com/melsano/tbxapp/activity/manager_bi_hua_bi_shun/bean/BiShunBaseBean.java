/*
 * Mutable holder for one class entry: a class_id, a class_name and the list of BiShunBean items
 * under it, reached only through plain getters and setters.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

import java.util.List;

public class BiShunBaseBean {

    /**
     * Stored and returned as the same reference with no checks, so a null list stays null.
     */
    private List<BiShunBean> bishun;
    private String class_id;
    private String class_name;

    public List<BiShunBean> getBishun() {
        return bishun;
    }

    public void setBishun(List<BiShunBean> bishun) {
        this.bishun = bishun;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
