/*
 * Plain holder for four strings, link, url, type and title, each null until set; the class does no
 * parsing or checking of their contents.
 */
package com.melsano.tbxapp.model;

public class BannerNewModel {
    private String link;
    private String url;
    private String type;
    private String title;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
