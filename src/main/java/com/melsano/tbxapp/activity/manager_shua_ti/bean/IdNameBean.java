/*
 * Pairs a numeric id with a name and a select flag for list picking.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.bean;

public class IdNameBean {
    private boolean select;
    private String name;
    /**
     * An int rather than a String, unlike most beans here, so an unset id reads as 0.
     */
    private int id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
