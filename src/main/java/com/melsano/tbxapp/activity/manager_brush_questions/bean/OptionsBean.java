/*
 * Holds one answer option, a key with its display value, plus a select flag that
 * MultipleChoiceFrag flips on each tap and checks before it submits.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

public class OptionsBean {
    private String value;
    private String key;
    private boolean select;

    public OptionsBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The no-arg form leaves key and value null; both constructors leave select false.
     */
    public OptionsBean() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
