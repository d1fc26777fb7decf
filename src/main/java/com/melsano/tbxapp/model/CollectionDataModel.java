/*
 * Wraps one list of MyCollectionItemModel entries; each entry mixes string fields with a boolean
 * select flag that is not tied to any of them.
 */
package com.melsano.tbxapp.model;

import java.util.List;

public class CollectionDataModel {
    private List<MyCollectionItemModel> lists;

    /**
     * Returns the same list object it holds, or null if setLists was never called.
     */
    public List<MyCollectionItemModel> getLists() {
        return lists;
    }

    public void setLists(List<MyCollectionItemModel> lists) {
        this.lists = lists;
    }

    /**
     * Each entry carries both a book_id and a course_id beside its own id; the class does not
     * require any of them to be set.
     */
    public static class MyCollectionItemModel {
        /**
         * Defaults to false for every new entry; only setSelect changes it, so a selection lasts
         * as long as the same entry object is kept.
         */
        private boolean select;
        private String id;
        private String thumb;
        private String book_name;
        private String name;
        private String click_total;
        private String book_id;
        private String course_id;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * click_total is returned as the raw string; callers must parse it before any numeric use.
         */
        public String getClick_total() {
            return click_total;
        }

        public void setClick_total(String click_total) {
            this.click_total = click_total;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }
    }
}
