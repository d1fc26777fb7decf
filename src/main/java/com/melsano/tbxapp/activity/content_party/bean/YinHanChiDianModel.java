/*
 * Holds two strings, word and content, each behind a plain getter and setter; both stay null until
 * set.
 */
package com.melsano.tbxapp.activity.content_party.bean;

/**
 * 新华字典接口数据
 */
public class YinHanChiDianModel {

    private String word;
    private String content;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
