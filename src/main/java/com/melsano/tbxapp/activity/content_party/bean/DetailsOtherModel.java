package com.melsano.tbxapp.activity.content_party.bean;

/**
 * One extra section under a poem or article: its heading (e.g. 【译文】) and text.
 */
public class DetailsOtherModel {
    private String category;
    private String details;

    public DetailsOtherModel(String category, String details) {
        this.category = category;
        this.details = details;
    }

    public DetailsOtherModel() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
