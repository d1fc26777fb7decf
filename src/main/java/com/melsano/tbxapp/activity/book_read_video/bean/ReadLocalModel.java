/*
 * Top-level record for a book: name, description and bookshelf flag as text, plus its courses as
 * ReadCourseModel entries. Every field has a plain getter and setter.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import java.util.ArrayList;

public class ReadLocalModel {
    private String book_desc;
    private String book_name;
    private String is_bookrack;
    /**
     * Null until setLists is called. getLists returns this same list, not a copy.
     */
    private ArrayList<ReadCourseModel> lists;

    public String getBook_desc() {
        return book_desc;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public ArrayList<ReadCourseModel> getLists() {
        return lists;
    }

    public void setBook_desc(String book_desc) {
        this.book_desc = book_desc;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public void setLists(ArrayList<ReadCourseModel> lists) {
        this.lists = lists;
    }
}
