/*
 * Holds ten string settings as five id/name pairs: period, course, publish, grade and practice.
 * Each field starts out as its own snake_case key text, such as "period_id", so a getter called
 * before its setter returns that key string rather than null. The getters and setters only store
 * and return values, so an unset field can be told apart only by comparing it with that initial
 * string.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

public class BQParameterBean {
    /*学段*/
    private String periodId = "period_id";//学段id
    private String periodName = "period_name";//学段name
    /*科目*/
    private String courseId = "course_id";//科目id
    private String courseName = "course_name";//科目name
    /*教材*/
    private String publishId = "publish_id";//教材id
    private String publishName = "publish_name";//教材name
    /*年级*/
    private String gradeId = "grade_id";//年级id
    private String gradeName = "grade_name";//年级name
    /*练习*/
    private String practiseId = "practise_id";//练习id
    private String practiseName = "practise_name";//练习name

    /**
     * @return 学段id
     */
    public String getPeriodId() {
        return periodId;
    }

    /**
     * @return 学段name
     */
    public String getPeriodName() {
        return periodName;
    }

    /**
     * @return 科目id
     */
    public String getCourseId() {
        return courseId;
    }

    /**
     * @return 科目name
     */
    public String getCourseName() {
        return courseName;
    }

    /**
     * @return 教材id
     */
    public String getPublishId() {
        return publishId;
    }

    /**
     * @return 教材name
     */
    public String getPublishName() {
        return publishName;
    }

    /**
     * @return 年级id
     */
    public String getGradeId() {
        return gradeId;
    }

    /**
     * @return 年级name
     */
    public String getGradeName() {
        return gradeName;
    }

    /**
     * @return 练习id
     */
    public String getPractiseId() {
        return practiseId;
    }

    /**
     * Setters accept any value, including null, and it replaces the initial key text.
     */
    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setPractiseId(String practiseId) {
        this.practiseId = practiseId;
    }

    public void setPractiseName(String practiseName) {
        this.practiseName = practiseName;
    }

    /**
     * @return 练习name
     */
    public String getPractiseName() {
        // Like the other getters, this returns "practise_name" until setPractiseName has been
        // called.
        return practiseName;
    }
}
