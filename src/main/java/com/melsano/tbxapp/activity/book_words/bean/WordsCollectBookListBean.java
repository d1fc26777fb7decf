/*
 * Wraps the list of collected books from a response. The list stays null until it is set.
 */
package com.melsano.tbxapp.activity.book_words.bean;

import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

public class WordsCollectBookListBean {
    private List<BookItemModel> lists;

    public List<BookItemModel> getLists() {
        return lists;
    }

    public void setLists(List<BookItemModel> lists) {
        this.lists = lists;
    }
}
