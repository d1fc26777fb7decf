package com.melsano.tbxapp.model;

import java.util.List;

public class PointReadingModel {
    private List<PointReadingCourseModel> lists;
    private String book_name;

    public List<PointReadingCourseModel> getLists() {
        return lists;
    }

    public void setLists(List<PointReadingCourseModel> lists) {
        this.lists = lists;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }
}
