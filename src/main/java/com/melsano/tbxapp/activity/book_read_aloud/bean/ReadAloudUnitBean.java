/*
 * One unit of a read-aloud book: its name, a select flag defaulting to false, and its course list
 * of ReadAloudCourseBean, returned as the stored list.
 */
package com.melsano.tbxapp.activity.book_read_aloud.bean;

import java.util.List;

public class ReadAloudUnitBean {
    private String name;
    private boolean select;
    private List<ReadAloudCourseBean> course;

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

    public List<ReadAloudCourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<ReadAloudCourseBean> course) {
        this.course = course;
    }
}
