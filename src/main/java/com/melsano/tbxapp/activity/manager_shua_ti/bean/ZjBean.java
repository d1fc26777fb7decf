/*
 * Describes one node of a tree: an id, the parent's id, a level number, a name, a textbook id, and
 * its children as a nested list of the same type. A whole hierarchy can therefore be held by one
 * root object.
 */
package com.melsano.tbxapp.activity.manager_shua_ti.bean;

import java.util.List;

@Deprecated
public class ZjBean {

    private int id;
    private int lev;
    private String name;
    private int parent_id;
    private int textbook_id;
    /**
     * Stays null until setChildren is called, so code that walks the tree must treat null as a
     * leaf.
     */
    private List<ZjBean> children;

    public List<ZjBean> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public int getLev() {
        return lev;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getTextbook_id() {
        return textbook_id;
    }

    public void setChildren(List<ZjBean> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLev(int lev) {
        this.lev = lev;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setTextbook_id(int textbook_id) {
        this.textbook_id = textbook_id;
    }
}
