/*
 * Holds four strings for a video: thumbnail, name, the book_id it belongs to and its own id.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

/**
 * A video that goes with the point-reading page being shown (course/click_to_video).
 */
public class ReadSyncVideoModel {
    private String thumb;
    private String name;
    /**
     * The underscore field name carries into the accessors as getBook_id and setBook_id.
     */
    private String book_id;
    private String id;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
