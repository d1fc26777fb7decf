/*
 * Holds one timed sentence of a read-aloud text in Chinese and English, with its start time both
 * as display text and as milliseconds, plus a selection flag.
 */
package com.melsano.tbxapp.activity.book_read_aloud.bean;

public class ReadAloudSentenceBean {
    // 开始时间00:00
    private String time;

    // 毫秒
    private int millisecond;

    // 句子中文
    private String sentenceChinese;

    // 句子英文
    private String sentenceEnglish;

    /**
     * Not set by the constructor, so every new sentence starts unselected.
     */
    private boolean select;

    /**
     * Stores time and millisecond as given without checking that they agree; for example, "00:05"
     * paired with 5000 matches only because the caller chose both values.
     */
    public ReadAloudSentenceBean(String time, int millisecond, String sentenceChinese, String sentenceEnglish) {

        this.time = time;
        this.millisecond = millisecond;
        this.sentenceChinese = sentenceChinese;
        this.sentenceEnglish = sentenceEnglish;
    }

    public int getMillisecond() {

        return millisecond;
    }

    public String getSentenceChinese() {

        return sentenceChinese;
    }

    public String getSentenceEnglish() {

        return sentenceEnglish;
    }

    public String getTime() {

        return time;
    }

    public boolean isSelect() {

        return select;
    }

    public void setMillisecond(int millisecond) {

        this.millisecond = millisecond;
    }

    public void setSelect(boolean select) {

        this.select = select;
    }

    public void setSentenceChinese(String sentenceChinese) {

        this.sentenceChinese = sentenceChinese;
    }

    public void setSentenceEnglish(String sentenceEnglish) {

        this.sentenceEnglish = sentenceEnglish;
    }

    public void setTime(String time) {

        this.time = time;
    }
}
