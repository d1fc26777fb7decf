/*
 * Carries one search response as separate lists of result items, one list per result category,
 * plus a list of plain strings for search words. It has only getters and setters, and nothing
 * checks or combines the lists.
 */
package com.melsano.tbxapp.activity.user_search.bean;

import java.util.List;

/**
 * 搜索结果bean
 *
 */
public class SearchResultBean {


    /**
     * No field has an initial value, so any list stays null until its setter runs; callers must
     * check for null before iterating.
     */
    private List<SearchResultItemBean> daan;
    private List<SearchResultItemBean> diandu;
    private List<SearchResultItemBean> document;
    private List<SearchResultItemBean> huiben;
    /**
     * Unlike the other lists, searchword holds plain strings, not SearchResultItemBean objects.
     */
    private List<String> searchword;
    private List<SearchResultItemBean> sentence;
    private List<SearchResultItemBean> shipin;
    private List<SearchResultItemBean> zuowen;

    /**
     * Each getter returns the stored list itself rather than a copy, so changes made through it
     * show up in this bean.
     */
    public List<SearchResultItemBean> getDaan() {
        return daan;
    }

    public List<SearchResultItemBean> getDiandu() {
        return diandu;
    }

    public List<SearchResultItemBean> getDocument() {
        return document;
    }

    public List<SearchResultItemBean> getHuiben() {
        return huiben;
    }

    public List<String> getSearchword() {
        return searchword;
    }

    public List<SearchResultItemBean> getSentence() {
        return sentence;
    }

    public List<SearchResultItemBean> getShipin() {
        return shipin;
    }

    public List<SearchResultItemBean> getZuowen() {
        return zuowen;
    }

    public void setDaan(List<SearchResultItemBean> daan) {
        this.daan = daan;
    }

    public void setDiandu(List<SearchResultItemBean> diandu) {
        this.diandu = diandu;
    }

    public void setDocument(List<SearchResultItemBean> document) {
        this.document = document;
    }

    public void setHuiben(List<SearchResultItemBean> huiben) {
        this.huiben = huiben;
    }

    public void setSearchword(List<String> searchword) {
        this.searchword = searchword;
    }

    public void setSentence(List<SearchResultItemBean> sentence) {
        this.sentence = sentence;
    }

    public void setShipin(List<SearchResultItemBean> shipin) {
        this.shipin = shipin;
    }

    public void setZuowen(List<SearchResultItemBean> zuowen) {
        this.zuowen = zuowen;
    }


}
