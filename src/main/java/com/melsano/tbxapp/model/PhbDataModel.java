/*
 * Wraps one list of PhbBookItemModel entries, each a set of five strings about a book; the list is
 * stored and returned by reference, never copied.
 */
package com.melsano.tbxapp.model;

import java.util.List;

public class PhbDataModel {
    private List<PhbBookItemModel> lists;

    public List<PhbBookItemModel> getLists() {
        return lists;
    }

    public void setLists(List<PhbBookItemModel> lists) {
        this.lists = lists;
    }

    public static class PhbBookItemModel {
        private String thumb;
        private String book_name;
        /**
         * click is kept as text; parse it, and allow for null, before any numeric use.
         */
        private String click;
        /**
         * is_bookrack is a string flag; no boolean form of it is kept.
         */
        private String is_bookrack;
        private String book_id;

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

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getIs_bookrack() {
            return is_bookrack;
        }

        public void setIs_bookrack(String is_bookrack) {
            this.is_bookrack = is_bookrack;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }
    }
}
