package com.melsano.tbxapp.activity.book_read_video.bean;

/**
 * Holds one answer option's text, whether it is the right answer, and whether it is selected. Both
 * flags start false.
 */
public class OptionsItemBean {

    private String option;
    private boolean isRightAnswer;
    private boolean select;

    public String getOption() {
        return option;
    }

    public boolean isRightAnswer() {
        return isRightAnswer;
    }

    public boolean isSelect() {
        return select;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setRightAnswer(boolean rightAnswer) {
        // The setter name drops the is prefix, while the field keeps it.
        isRightAnswer = rightAnswer;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
