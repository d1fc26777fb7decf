/*
 * Pairs a section title with the list of result items shown under it; both are set in the
 * constructor and can be replaced through setters, and nothing checks for null.
 */
package com.melsano.tbxapp.activity.user_search.bean;

import java.util.List;

/**
 * 标题及其结果item
 */
public class SearchTitleBean {

    private String title;
    private List<SearchResultItemBean> data;


    public SearchTitleBean(String title, List<SearchResultItemBean> data) {
        this.title = title;
        this.data = data;
    }

    public List<SearchResultItemBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<SearchResultItemBean> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
