/*
 * Holds a cover, an int type and a title; the full constructor sets all three, while the empty one
 * leaves thumb and title null and type at 0.
 */
package com.melsano.tbxapp.activity.user_purchase.bean;

/**
 * Cover, book type and title of a book in a package being bought.
 */
public class ThumbAndTypeBean {
    private String thumb;
    private String title;
    private int type;

    /**
     * Arguments go thumb, type, title; thumb and title are both strings, so passing them swapped
     * still compiles.
     */
    public ThumbAndTypeBean(String thumb, int type, String title) {
        this.thumb = thumb;
        this.type = type;
        this.title = title;
    }

    public ThumbAndTypeBean() {
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
