/*
 * Represents a category entry with an id, a name and its list of books. It acts as a multi-type
 * list item: getItemType picks one of three view types from the id and the book count.
 */
package com.melsano.tbxapp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BookCarryTwoLevelCategoryModel implements MultiItemEntity {
    public static final int TYPE_BOOK_COMMON = 0;//普通的书籍
    public static final int TYPE_BOOK_JP = 1;//日语
    public static final int TYPE_BOOK_ONLY_ONE = 2;//该二级分类下只有一本书

    private String id;
    private String name;
    private List<BookItemModel> books;

    @Override
    public int getItemType() {
        // The id check comes first, so id "46" gives TYPE_BOOK_JP even with one book. Otherwise
        // exactly one book gives TYPE_BOOK_ONLY_ONE, and any other count, zero included, gives
        // TYPE_BOOK_COMMON. books must be non-null unless the id matches.
        if ("46".equals(id)) {
            return TYPE_BOOK_JP;
        } else if (books.size() == 1) {
            return TYPE_BOOK_ONLY_ONE;
        } else {
            return TYPE_BOOK_COMMON;
        }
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

    public List<BookItemModel> getBooks() {
        return books;
    }

    public void setBooks(List<BookItemModel> books) {
        this.books = books;
    }
}
