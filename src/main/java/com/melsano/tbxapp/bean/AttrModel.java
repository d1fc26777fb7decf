package com.melsano.tbxapp.bean;

import java.util.List;

/**
 * A filter attribute of a book list (grade, subject, press) with its values.
 */
public class AttrModel {
    private List<AttrItemModel> values;
    private String id;
    private String name;

    public List<AttrItemModel> getValues() {
        return values;
    }

    public void setValues(List<AttrItemModel> values) {
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
