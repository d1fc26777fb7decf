/*
 * Models one book-listing response: filter attributes, the books that match them, and a total
 * count. Each Attr groups a list of AttrChild options, and each option carries its own select
 * flag, so a screen can mark chosen values and read them back through isSelect. The lists are
 * stored and returned by reference, with no copying.
 */
package com.melsano.tbxapp.activity.book_answer.bean;

import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

public class AnswerBookBean {
    private List<Attr> attr;
    private List<BookItemModel> lists;
    /**
     * The total is kept as text rather than a number, so callers parse it themselves, and it is
     * null until setTotal is called.
     */
    private String total;

    public static class Attr {
        private String id;
        private String name;
        private List<AttrChild> values;

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public List<AttrChild> getValues() {
            return this.values;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValues(List<AttrChild> values) {
            this.values = values;
        }
    }

    public static class AttrChild {
        private String id;
        /**
         * Defaults to false and changes only through setSelect.
         */
        private boolean select;
        private String value;

        public String getId() {
            return this.id;
        }

        public String getValue() {
            return this.value;
        }

        public boolean isSelect() {
            return this.select;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public List<Attr> getAttr() {
        return this.attr;
    }

    public List<BookItemModel> getLists() {
        return this.lists;
    }

    public String getTotal() {
        return this.total;
    }

    public void setAttr(List<Attr> attr) {
        this.attr = attr;
    }

    public void setLists(List<BookItemModel> lists) {
        this.lists = lists;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
