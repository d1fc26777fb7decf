/*
 * Describes one audio clip: ids for the clip, its audio and its course, the audio address, English
 * and Chinese text, a sort value and a zuobiao string. All are text with plain accessors and start
 * null.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

public class ReadAudiosModel {

    private String id;
    private String audio_id;
    private String course_id;
    private String audio;
    private String english;
    private String chinese;
    /**
     * zuobiao is kept as one string and is not parsed here.
     */
    private String zuobiao;
    /**
     * sort is held as text, so ordering it as strings puts "10" before "9" unless callers parse
     * it.
     */
    private String sort;

    public String getAudio() {
        return audio;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public String getChinese() {
        return chinese;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getEnglish() {
        return english;
    }

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getZuobiao() {
        return zuobiao;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setZuobiao(String zuobiao) {
        this.zuobiao = zuobiao;
    }
}
