/*
 * Top-level scoring result with float accuracy, integrity, overall and pron values, an integer
 * fluency value and a list of DetailsItemBean entries. Each entry in turn holds its own text,
 * score, FluencyBean and per-character SntDetailsBean list. The class has no logic, only getters
 * and setters.
 */
package com.melsano.tbxapp.activity.manager_h5.bean;

import java.util.List;

public class ResultBean {

    private float accuracy;
    /**
     * Per-item breakdown. It is null until set, so callers must check it before iterating.
     */
    private List<DetailsItemBean> details;
    /**
     * This is a single int, unlike the separate FluencyBean object that each detail item carries.
     */
    private int fluency;
    private float integrity;
    private float overall;
    private float pron;

    public float getAccuracy() {
        return accuracy;
    }

    public List<DetailsItemBean> getDetails() {
        return details;
    }

    public int getFluency() {
        return fluency;
    }

    public float getIntegrity() {
        return integrity;
    }

    public float getOverall() {
        return overall;
    }

    public float getPron() {
        return pron;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setDetails(List<DetailsItemBean> details) {
        this.details = details;
    }

    public void setFluency(int fluency) {
        this.fluency = fluency;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    public void setOverall(float overall) {
        this.overall = overall;
    }

    public void setPron(float pron) {
        this.pron = pron;
    }
}
