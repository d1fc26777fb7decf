/*
 * Plain holder for a fluency breakdown of one float overall value and integer pause and speed
 * values. DetailsItemBean keeps one of these, and each field defaults to zero until set.
 */
package com.melsano.tbxapp.activity.manager_h5.bean;

public class FluencyBean {

    private float overall;
    private int pause;
    private int speed;

    public float getOverall() {
        return overall;
    }

    public int getPause() {
        return pause;
    }

    public int getSpeed() {
        return speed;
    }

    public void setOverall(float overall) {
        this.overall = overall;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
