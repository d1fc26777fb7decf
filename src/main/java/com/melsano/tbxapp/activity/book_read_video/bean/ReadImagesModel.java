/*
 * Describes one page image: ids, image address, width, height and course number as text, and the
 * audio clips on that page. ReadCourseModel holds a list of these as its images.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import java.util.ArrayList;

public class ReadImagesModel {

    private String id;
    private String course_id;
    private String image_url;
    /**
     * Width and height are strings and must be parsed before they are used in any size
     * calculation.
     */
    private String width;
    private String height;
    private String course_no;
    /**
     * Null until setAudios is called; nothing here guards against a missing or empty list.
     */
    private ArrayList<ReadAudiosModel> audios;

    public ArrayList<ReadAudiosModel> getAudios() {
        return audios;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_no() {
        return course_no;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getWidth() {
        return width;
    }

    public void setAudios(ArrayList<ReadAudiosModel> audios) {
        this.audios = audios;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_no(String course_no) {
        this.course_no = course_no;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
