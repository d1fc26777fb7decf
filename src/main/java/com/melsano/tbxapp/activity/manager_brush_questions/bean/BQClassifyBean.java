/*
 * Holds one school-period category: an id and a display name as strings, plus a select flag that
 * is only stored and returned and marks whether this category is the chosen one.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

public class BQClassifyBean {
    /**
     * period_id : 2197
     * period_name : 高考
     */

    private String period_id; //学段ID
    private String period_name; //学段名称
    private boolean select;//判断是否是被选中的分类

    public String getPeriod_id() {
        return period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    /**
     * Nothing here clears the flag on other entries, so keeping a single selection is left to
     * whoever holds the list.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
