package com.melsano.tbxapp.model;

import java.util.List;

public class PointReadingCourseModel {
    private List<PointReadingImagesModel> images;
    private boolean select;
    private String name;
    private String desc;
    private String id;
    private String is_free;
    private String courseFirstPage;

    public List<PointReadingImagesModel> getImages() {
        return images;
    }

    public void setImages(List<PointReadingImagesModel> images) {
        this.images = images;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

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

    public String getCourseFirstPage() {
        return courseFirstPage;
    }

    public void setCourseFirstPage(String courseFirstPage) {
        this.courseFirstPage = courseFirstPage;
    }
}
