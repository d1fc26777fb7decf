/*
 * Describes one course of a click-read book: id, name, free flag and description as text, an int
 * first page, its page images, and a select flag for UI state. The fields are interleaved with
 * their accessors and start at null, 0 or false.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import java.util.ArrayList;

public class ReadCourseModel {

    private String id;
    private String name;
    private String is_free;

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCourseFirstPage() {
        return courseFirstPage;
    }

    public void setCourseFirstPage(int courseFirstPage) {
        this.courseFirstPage = courseFirstPage;
    }

    /**
     * Stays 0 until setCourseFirstPage is called.
     */
    private int courseFirstPage;

    public ArrayList<ReadImagesModel> getImages() {
        return images;
    }

    public void setImages(ArrayList<ReadImagesModel> images) {
        this.images = images;
    }

    /**
     * Null until setImages is called. getImages returns this same list object, so changes made
     * through it show here.
     */
    private ArrayList<ReadImagesModel> images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
