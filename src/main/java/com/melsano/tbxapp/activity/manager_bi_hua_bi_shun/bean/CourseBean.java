/*
 * Mutable holder for one course: its id, its course_name and the BiShunBaseBean classes it groups,
 * the middle level between CateagoryInfoBean and BiShunBaseBean.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

import java.util.List;

public class CourseBean {

    private String id;
    private String course_name;
    /**
     * The list reference is stored and returned as given, so any change made through it is seen by
     * every holder of the reference.
     */
    private List<BiShunBaseBean> classes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public List<BiShunBaseBean> getClasses() {
        return classes;
    }

    public void setClasses(List<BiShunBaseBean> classes) {
        this.classes = classes;
    }

}
