/*
 * Pairs an id with a display value, both plain strings that are null until set.
 */
package com.melsano.tbxapp.model;

public class ClassifyModel {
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
