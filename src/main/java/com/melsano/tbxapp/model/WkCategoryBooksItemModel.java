/*
 * Holds four strings for one book entry, id, name, thumb and click_total, with no checks on any of
 * them.
 */
package com.melsano.tbxapp.model;

public class WkCategoryBooksItemModel {
    private String id;
    private String name;
    private String thumb;
    /**
     * click_total is text; callers must parse it, and handle null, before counting with it.
     */
    private String click_total;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getClick_total() {
        return click_total;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }
}
