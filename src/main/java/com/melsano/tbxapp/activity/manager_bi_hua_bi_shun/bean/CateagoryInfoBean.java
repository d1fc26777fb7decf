/*
 * Mutable holder for a book-level record: book_name, click_total, thumb and a list of CourseBean
 * entries. Each CourseBean holds BiShunBaseBean classes, which hold BiShunBean items, forming a
 * three-level tree.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

import java.util.List;

public class CateagoryInfoBean {
    private String book_name;
    /**
     * click_total is kept as a String rather than a number, and no parsing happens here.
     */
    private String click_total;
    private List<CourseBean> course;
    private String thumb;

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getClick_total() {
        return click_total;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

}
