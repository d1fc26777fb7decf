/*
 * Mutable data holder for one recommended video entry, and every field is a String, ids and flags
 * included. The underscore field names match keys by name, so Gson can fill the class by
 * reflection when it parses a BRes list of these. isCollection turns the is_favorites flag into a
 * boolean, and every other getter returns its field unchanged.
 */
package com.melsano.tbxapp.fragment.bean;

public class RecommendedVideoBean {

    private String video_id;
    private String video_url;
    private String attr;
    private String thumb;
    private String times;
    private String category_id;
    private String category_name;
    private String book_id;
    private String book_name;
    private String course_id;
    private String course_name;
    /**
     * is_free and is_favorites are string flags, not booleans, and only is_favorites is read here,
     * by isCollection.
     */
    private String is_free;
    private String is_favorites;

    /**
     * Kept apart from is_favorites, and nothing in this class links the two, so setting one leaves
     * the other as it was.
     */
    private String favority_id;//收藏id

    public String getAttr() {
        return attr;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getFavority_id() {
        return favority_id;
    }

    public String getIs_favorites() {
        return is_favorites;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTimes() {
        return times;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * True only when is_favorites is exactly "1", so null, "0", "true" or any other text give
     * false. Calling equals on the literal means a null field gives false instead of throwing.
     */
    public boolean isCollection() {
        return "1".equals(is_favorites);
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setFavority_id(String favority_id) {
        this.favority_id = favority_id;
    }

    public void setIs_favorites(String is_favorites) {
        this.is_favorites = is_favorites;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
