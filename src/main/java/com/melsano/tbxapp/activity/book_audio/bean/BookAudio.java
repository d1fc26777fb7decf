/*
 * Wraps a list of book items in one field, which stays null until setLists is called; there is no
 * other logic.
 */
package com.melsano.tbxapp.activity.book_audio.bean;

import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

@Deprecated
public class BookAudio {

    private List<BookItemModel> lists;

    public List<BookItemModel> getLists() {
        return lists;
    }

    public void setLists(List<BookItemModel> lists) {
        this.lists = lists;
    }
}
