/*
 * Carries the data of one read-aloud lesson: id, lesson and content text, an audio URL and a
 * selection flag, plus unit id and name and Chinese and English playback text. Besides holding
 * these values it has no logic.
 */
package com.melsano.tbxapp.activity.book_read_aloud.bean;

public class ReadAloudCourseBean {

    private String id;

    private String lesson;

    private String content;

    private String audio_url;

    /**
     * Defaults to false and changes only through setSelect; nothing in this class ties it to the
     * other fields.
     */
    private boolean select;

    public String getAudio_url() {

        return audio_url;
    }

    public String getContent() {

        return content;
    }

    public String getId() {

        return id;
    }

    public String getLesson() {

        return lesson;
    }

    public boolean isSelect() {

        return select;
    }

    public void setAudio_url(String audio_url) {

        this.audio_url = audio_url;
    }

    public void setContent(String content) {

        this.content = content;
    }

    public void setId(String id) {

        this.id = id;
    }

    public void setLesson(String lesson) {

        this.lesson = lesson;
    }

    public void setSelect(boolean select) {

        this.select = select;
    }

    /**
     * These four fields have getters but no setters, so no method of this class assigns them, and
     * they stay null until written some other way.
     */
    private String unit_id;

    private String unit_name;

    private String playback_article_zh;

    private String playback_article_en;

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getPlayback_article_zh() {
        return playback_article_zh;
    }

    public String getPlayback_article_en() {
        return playback_article_en;
    }
}
