/*
 * Groups WkCategoryBooksItemModel entries under an id and a name.
 */
package com.melsano.tbxapp.model;

import java.util.List;

public class WkCategoryModel02 {
    private String id;
    private String name;
    private List<WkCategoryBooksItemModel> books;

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

    /**
     * Returns the held list itself, or null if setBooks was never called; it is never copied.
     */
    public List<WkCategoryBooksItemModel> getBooks() {
        return books;
    }

    public void setBooks(List<WkCategoryBooksItemModel> books) {
        this.books = books;
    }
}
