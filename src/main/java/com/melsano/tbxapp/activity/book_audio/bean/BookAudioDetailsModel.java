/*
 * Models a three-level audio tree: the book name over a list of units, each unit with a zhangjie
 * list of courses, and each course with a list of audio items carrying an audio string plus
 * English and Chinese text. Every level has its own select flag, defaulting to false, which is
 * changed only through setters. Lists are returned as the stored objects, so edits made through a
 * getter change the model itself.
 */
package com.melsano.tbxapp.activity.book_audio.bean;

import java.util.List;

public class BookAudioDetailsModel {
    private String book_name;
    private List<UnitItemModel> lists;

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public List<UnitItemModel> getLists() {
        return lists;
    }

    public void setLists(List<UnitItemModel> lists) {
        this.lists = lists;
    }

    /**
     * The leaf of the tree: one audio entry with its English and Chinese lines; select marks it on
     * its own, apart from its course or unit.
     */
    public static class AudioItemModel {
        private boolean select;
        private String audio;
        private String english;
        private String chinese;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public String getChinese() {
            return chinese;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }
    }

    /**
     * The middle level: a named course holding the audio items; its select flag is independent of
     * the flags of its items.
     */
    public static class CourseItemModel {
        private String name;
        private boolean select;
        private List<AudioItemModel> audios;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<AudioItemModel> getAudios() {
            return audios;
        }

        public void setAudios(List<AudioItemModel> audios) {
            this.audios = audios;
        }
    }

    /**
     * The top level under the book: a named unit with a desc string and its courses in zhangjie.
     */
    public static class UnitItemModel {
        private String name;
        private String desc;
        private boolean select;
        /**
         * zhangjie holds CourseItemModel entries, the level between unit and audio item.
         */
        private List<CourseItemModel> zhangjie;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<CourseItemModel> getZhangjie() {
            return zhangjie;
        }

        public void setZhangjie(List<CourseItemModel> zhangjie) {
            this.zhangjie = zhangjie;
        }
    }
}
