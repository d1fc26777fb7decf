/*
 * Holds one course entry: ids, name, thumbnail, video address, duration, counts and flags kept as
 * strings, plus its questions and knowledge points as lists. Getters and setters read and write
 * fields directly. isFavorites turns the favourite flag into a boolean, and a separate selected
 * flag holds selection state.
 */
package com.melsano.tbxapp.activity.book_read_video.bean;

import java.util.List;

public class CourseItemBean {

    private String id;
    private String video_id;
    private String name;
    private String thumb;
    private String video_url;
    private String duration;
    /**
     * Kept as text, with no boolean helper here, unlike is_favorites.
     */
    private String is_free;
    /**
     * isFavorites treats this as true only when it equals "1", so null, "0" or any other text
     * gives false.
     */
    private String is_favorites;
    private String click_total;
    private String free_length;
    private String favority_id;
    /**
     * Stays null until set, because nothing here creates an empty list.
     */
    private List<VideoCourseQuestionBean> question;
    private List<String> knowledge;

    public String getClick_total() {
        return click_total;
    }

    public String getDuration() {
        return duration;
    }

    public String getFavority_id() {
        return favority_id;
    }

    public String getFree_length() {
        return free_length;
    }

    public String getId() {
        return id;
    }

    public String getIs_favorites() {
        return is_favorites;
    }

    public String getIs_free() {
        return is_free;
    }

    public List<String> getKnowledge() {
        return knowledge;
    }

    public String getName() {
        return name;
    }

    public List<VideoCourseQuestionBean> getQuestion() {
        return question;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * Calling equals on the literal avoids a NullPointerException when the flag is null and gives
     * false in that case.
     */
    public boolean isFavorites() {
        return "1".equals(is_favorites);
    }

    /**
     * Defaults to false and is not derived from any other field, so it changes only through
     * setSelected.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavority_id(String favority_id) {
        this.favority_id = favority_id;
    }

    public void setFree_length(String free_length) {
        this.free_length = free_length;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_favorites(String is_favorites) {
        this.is_favorites = is_favorites;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setKnowledge(List<String> knowledge) {
        this.knowledge = knowledge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(List<VideoCourseQuestionBean> question) {
        this.question = question;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
