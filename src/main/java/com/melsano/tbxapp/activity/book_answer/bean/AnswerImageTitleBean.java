/*
 * Pairs an index with a selection flag, both set in the constructor and changeable later; nothing
 * here checks the index range, so callers keep it valid.
 */
package com.melsano.tbxapp.activity.book_answer.bean;

public class AnswerImageTitleBean {
    private int index;
    private boolean select;

    public AnswerImageTitleBean(int index, boolean select) {
        this.index = index;
        this.select = select;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
