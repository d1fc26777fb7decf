/*
 * Wraps a single list of BookItemModel entries, storing and returning the list reference exactly
 * as given.
 */
package com.melsano.tbxapp.activity.book_answer.bean;

import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

public class AnswerBookshelfBean {
    private List<BookItemModel> lists;

    public List<BookItemModel> getLists() {
        return this.lists;
    }

    public void setLists(List<BookItemModel> lists) {
        this.lists = lists;
    }
}
