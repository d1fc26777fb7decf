/*
 * Holds an answer page's name and its list of image strings; the list is returned as the same
 * object, null when never set.
 */
package com.melsano.tbxapp.activity.book_answer.bean;

import java.util.List;

public class AnswerDetailsBean {
    private List<String> images;
    private String name;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
