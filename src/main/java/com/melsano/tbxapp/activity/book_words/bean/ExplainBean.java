/*
 * Holds one answer option: its text, whether it is the correct one, and a display state that is
 * one of DEFAULT, RIGHT or ERROR.
 */
package com.melsano.tbxapp.activity.book_words.bean;

public class ExplainBean {
    public static final int DEFAULT = 0;  // 默认
    public static final int RIGHT = 1;  // 正确
    public static final int ERROR = 2;  // 错误
    private String content;
    private boolean isRight;
    /**
     * Stored exactly as given. Neither the constructor nor setState checks that it lies in the
     * range.
     */
    private int state;  // [0, 2 ]

    public ExplainBean(String content, boolean isRight, int state) {
        this.content = content;
        this.isRight = isRight;
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public void setState(int state) {
        this.state = state;
    }
}
