/*
 * Mutable holder for one BiShunBean item: eleven String fields, each with a plain getter and
 * setter and no checks or conversion.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean;

public class BiShunBean {

    private String id;
    private String word;
    private String words;
    private String radicals;
    /**
     * Numeric-looking fields such as id and strokes are still Strings here, and nothing in this
     * class parses them.
     */
    private String strokes;
    private String pinyin;
    private String structure;
    /**
     * class_id appears here as well as on BiShunBaseBean, but nothing in this class ties the two
     * values together, so keeping them consistent is up to whoever fills them.
     */
    private String class_id;
    /**
     * thumb, video_id and audio are kept as plain Strings, and this class does not check their
     * format.
     */
    private String thumb;
    private String video_id;
    private String audio;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getRadicals() {
        return radicals;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public String getStrokes() {
        return strokes;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
