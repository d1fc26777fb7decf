/*
 * Holds one response's grouped item lists, five lists of SCItemBean plus one SCReadBookInfoBean,
 * behind plain getters and setters that do no checks or copying of their own. Any list, or the
 * book info, that was never set reads back as null, so callers must check before iterating.
 */
package com.melsano.tbxapp.activity.SuperCombination.bean;

import java.util.List;

public class SCBean {
    //阅读类型
    private List<SCItemBean> reads;
    private List<SCItemBean> bookes;
    private List<SCItemBean> words;
    //文档类型
    private List<SCItemBean> documents;
    private List<SCItemBean> xt;

    /**
     * Returns null until setBookInfo has stored a value.
     */
    public SCReadBookInfoBean getBookInfo() {
        return bookInfo;
    }

    private SCReadBookInfoBean bookInfo;

    public List<SCItemBean> getBookes() {
        return bookes;
    }

    public List<SCItemBean> getDocuments() {
        return documents;
    }

    public List<SCItemBean> getReads() {
        return reads;
    }

    public List<SCItemBean> getWords() {
        return words;
    }

    public List<SCItemBean> getXt() {
        return xt;
    }

    public void setBookInfo(SCReadBookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setBookes(List<SCItemBean> bookes) {
        this.bookes = bookes;
    }

    public void setDocuments(List<SCItemBean> documents) {
        this.documents = documents;
    }

    public void setReads(List<SCItemBean> reads) {
        this.reads = reads;
    }

    public void setWords(List<SCItemBean> words) {
        this.words = words;
    }

    public void setXt(List<SCItemBean> xt) {
        this.xt = xt;
    }

}
