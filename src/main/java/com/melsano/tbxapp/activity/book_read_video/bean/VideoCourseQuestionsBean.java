/*
 * Describes one question group with ids and names for course, publisher, grade and period, plus
 * practises as one string. It implements Serializable, so instances can be written with Java
 * serialization. getGroupValue joins the period, course and grade names into one label, and the
 * publisher name is left out.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class VideoCourseQuestionsBean implements Serializable {

    private String course_id;
    private String course_name;
    private String publish_id;
    private String publish_name;
    private String grade_id;
    private String grade_name;
    private String period_id;
    private String period_name;
    /**
     * Held as a single string; nothing here splits or parses it.
     */
    private String practises;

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

    /**
     * Returns "" when the period name is null or empty, even if the course or grade names are set.
     * Otherwise it appends the course name and then the grade name, skipping any that is null or
     * empty. For example, period "P", course null and grade "G" give "PG".
     */
    public String getGroupValue() {
        if (TextUtils.isEmpty(period_name)) {
            return "";
        }
        return period_name
                + (TextUtils.isEmpty(course_name) ? "" : course_name)
                + (TextUtils.isEmpty(grade_name) ? "" : grade_name);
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
