/*
 * Holds one textbook edition entry: the publish id and name, the course id stored with it, and a
 * select flag for the picker. The sample shows publish_name may arrive empty, and unlike the
 * totals in the unit beans, nothing here substitutes a default.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

public class BQPressBean {
    /**
     * publish_id : 303
     * publish_name :
     */
    private String publish_id; //教材ID
    private String publish_name; //教材名称
    /**
     * Local UI state, false until set.
     */
    private boolean select;
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getPublish_id() {
        return publish_id;
    }

    public String getPublish_name() {
        return publish_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setPublish_id(String publish_id) {
        this.publish_id = publish_id;
    }

    public void setPublish_name(String publish_name) {
        this.publish_name = publish_name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
