/*
 * Details of a video book: shelf id, name, description, price, shelf, purchase and vip flags, and
 * a click total, all as text. It also holds its course items and its question groups in xt. Each
 * accessor reads or writes one field directly, and both lists stay null until set.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import java.util.List;

public class VideoBookDetailsBean {

    private String bookrack_id;
    private String book_name;
    private String book_desc;
    /**
     * The price is text, so callers must parse it before computing with it.
     */
    private String price;
    private String is_bookrack;
    /**
     * The purchase and vip states are strings with no boolean helper here, unlike
     * CourseItemBean.isFavorites.
     */
    private String is_buy;
    private String vip;
    private String click_total;
    private List<CourseItemBean> lists;
    /**
     * Each entry is a VideoCourseQuestionsBean, whose getGroupValue builds one label from its
     * period, course and grade names.
     */
    private List<VideoCourseQuestionsBean> xt;

    public String getBook_desc() {
        return book_desc;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBookrack_id() {
        return bookrack_id;
    }

    public String getClick_total() {
        return click_total;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public List<CourseItemBean> getLists() {
        return lists;
    }

    public String getPrice() {
        return price;
    }

    public String getVip() {
        return vip;
    }

    public List<VideoCourseQuestionsBean> getXt() {
        return xt;
    }

    public void setBook_desc(String book_desc) {
        this.book_desc = book_desc;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setLists(List<CourseItemBean> lists) {
        this.lists = lists;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setXt(List<VideoCourseQuestionsBean> xt) {
        this.xt = xt;
    }
}
