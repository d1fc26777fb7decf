/*
 * Ten String fields that describe a course placement, with plain getters and setters and no
 * checks.
 */
package com.melsano.tbxapp.activity.user_order.bean;

public class ProductsXt {

    /**
     * course, grade, period and publish each come as an _id and _name pair. Nothing here keeps a
     * pair consistent, so setting one does not update the other.
     */
    private String course_id;
    private String course_name;
    private String grade_id;
    private String grade_name;
    /**
     * A name of its own, separate from the four _name fields of the pairs.
     */
    private String name;
    private String period_id;
    private String period_name;
    /**
     * Held as raw text; nothing in this class parses or counts it.
     */
    private String practises;
    private String publish_id;
    private String publish_name;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getName() {
        return name;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getPractises() {
        return practises;
    }

    public String getPublish_id() {
        return publish_id;
    }

    public String getPublish_name() {
        return publish_name;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public void setPractises(String practises) {
        this.practises = practises;
    }

    public void setPublish_id(String publish_id) {
        this.publish_id = publish_id;
    }

    public void setPublish_name(String publish_name) {
        this.publish_name = publish_name;
    }
}
