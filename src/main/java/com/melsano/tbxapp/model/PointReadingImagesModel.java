package com.melsano.tbxapp.model;

import java.util.List;

public class PointReadingImagesModel {
    private List<PointReadingAudiosModel> audios;
    private String image_url;
    private String width;
    private String height;
    private String course_id;

    public List<PointReadingAudiosModel> getAudios() {
        return audios;
    }

    public void setAudios(List<PointReadingAudiosModel> audios) {
        this.audios = audios;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
