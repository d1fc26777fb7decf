/*
 * Holds the data for one character: its text, a second character string, a float score, integer
 * start and end values, and integer tone and tonescore values. DetailsItemBean keeps a list of
 * these, and every field is a plain value with a getter and setter.
 */
package com.melsano.tbxapp.activity.manager_h5.bean;

import com.google.gson.annotations.SerializedName;

public class SntDetailsBean {
    /**
     * Gson maps the JSON key char onto this field because char is a reserved word in Java and
     * cannot name a field.
     */
    @SerializedName("char")
    private String charV;
    private String chn_char;
    /**
     * Integer bounds with no check that start is not greater than end.
     */
    private int end;
    private float score;
    private int start;
    private int tone;
    private int tonescore;

    public String getCharV() {
        return charV;
    }

    public String getChn_char() {
        return chn_char;
    }

    public int getEnd() {
        return end;
    }

    public float getScore() {
        return score;
    }

    public int getStart() {
        return start;
    }

    public int getTone() {
        return tone;
    }

    public int getTonescore() {
        return tonescore;
    }

    public void setCharV(String charV) {
        this.charV = charV;
    }

    public void setChn_char(String chn_char) {
        this.chn_char = chn_char;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTone(int tone) {
        this.tone = tone;
    }

    public void setTonescore(int tonescore) {
        this.tonescore = tonescore;
    }
}
