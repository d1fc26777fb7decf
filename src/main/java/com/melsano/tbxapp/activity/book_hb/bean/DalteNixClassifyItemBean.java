/*
 * One classify entry with an id, a name and two separate boolean flags.
 */
package com.melsano.tbxapp.activity.book_hb.bean;

public class DalteNixClassifyItemBean {
    private boolean selected;
    private String id;
    private String name;
    /**
     * select is a field apart from selected: setting one leaves the other unchanged, so a caller
     * must read the same flag it writes.
     */
    private boolean select;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
