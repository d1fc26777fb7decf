/*
 * Carries one playback record entry: book id and name, course id, display name, thumbnail, click
 * total and favourite flag. Each value is kept as a raw String with a plain getter and setter.
 * Nothing here parses or validates them, so a reader must convert numbers such as click_total and
 * the is_favorites flag itself. Any field may be null if it was never set.
 */
package com.melsano.tbxapp.activity.user_mine.bean;

public class PlaybackRecordItemModel {
    private String book_id;
    private String book_name;
    private String click_total;
    private String course_id;
    private String is_favorites;
    private String name;
    private String thumb;

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getClick_total() {
        return click_total;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getIs_favorites() {
        return is_favorites;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setIs_favorites(String is_favorites) {
        this.is_favorites = is_favorites;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
