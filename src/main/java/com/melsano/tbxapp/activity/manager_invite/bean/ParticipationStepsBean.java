/*
 * Stores one entry of four values: an int icon plus title, step and button text. All four are set
 * at construction and can be replaced later through the setters.
 */
package com.melsano.tbxapp.activity.manager_invite.bean;

public class ParticipationStepsBean {

    private int icon;
    private String step;
    private String title;
    private String btnString;

    /**
     * Parameter order is icon, title, step, btnString, which differs from the field declaration
     * order. Swapping title and step at a call site still compiles but shows the wrong text.
     */
    public ParticipationStepsBean(int icon, String title, String step, String btnString) {
        this.icon = icon;
        this.title = title;
        this.step = step;
        this.btnString = btnString;
    }

    public String getBtnString() {
        return btnString;
    }

    public int getIcon() {
        return icon;
    }

    public String getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnString(String btnString) {
        this.btnString = btnString;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
