package com.melsano.tbxapp.activity.user_xun_lian_yin.bean;

/**
 * @fileName: TrainingCampCourseBean
 * @packageName: com.melsano.tbxapp.activity.user_xun_lian_yin.bean
 * @describe: 课程实体类
 */
public class TrainingCampCourseBean {
}
