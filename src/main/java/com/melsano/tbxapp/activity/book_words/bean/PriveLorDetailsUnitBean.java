/*
 * One unit of a words book: its name, a select flag and its list of PriveLorDetailsWordsBean.
 */
package com.melsano.tbxapp.activity.book_words.bean;

import java.util.List;

public class PriveLorDetailsUnitBean {
    /**
     * getWords returns this same list object, so changes made through it change the unit.
     */
    private List<PriveLorDetailsWordsBean> words;
    private String name;
    private boolean select;

    public List<PriveLorDetailsWordsBean> getWords() {
        return words;
    }

    public void setWords(List<PriveLorDetailsWordsBean> words) {
        this.words = words;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
