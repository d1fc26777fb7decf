/*
 * Carries one course entry with its publish pairing: course_id and course_name plus publish_id and
 * publish_name, all strings, and a select flag for list picking. Setters store values as given,
 * with no checks.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

public class BQSubjectBean {
    private String course_id;
    private String course_name;
    /**
     * Starts false and changes only through setSelect; nothing here keeps just one item selected.
     */
    private boolean select;
    private String publish_id;
    private String publish_name;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPublish_id() {
        return publish_id;
    }

    public void setPublish_id(String publish_id) {
        this.publish_id = publish_id;
    }

    public String getPublish_name() {
        return publish_name;
    }

    public void setPublish_name(String publish_name) {
        this.publish_name = publish_name;
    }
}
