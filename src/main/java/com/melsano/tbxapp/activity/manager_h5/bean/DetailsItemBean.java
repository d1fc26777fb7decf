/*
 * Holds one scored item from a result: its text, a float score, a fluency breakdown and a list of
 * per-character details. ResultBean carries a list of these items. Unset fields stay null or zero.
 */
package com.melsano.tbxapp.activity.manager_h5.bean;

import java.util.List;

public class DetailsItemBean {

    private FluencyBean fluency;
    private float score;
    /**
     * Per-character entries for this item's text. Null until set, and not checked for size against
     * the text.
     */
    private List<SntDetailsBean> snt_details;
    private String text;

    public FluencyBean getFluency() {
        return fluency;
    }

    public float getScore() {
        return score;
    }

    public List<SntDetailsBean> getSnt_details() {
        return snt_details;
    }

    public String getText() {
        return text;
    }

    public void setFluency(FluencyBean fluency) {
        this.fluency = fluency;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSnt_details(List<SntDetailsBean> snt_details) {
        this.snt_details = snt_details;
    }

    public void setText(String text) {
        this.text = text;
    }
}
