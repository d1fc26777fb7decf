/*
 * Wraps a list of book summaries under the key lists. Each item carries the same listing fields as
 * BookDetailResponse's top level, all as strings, but has no course list.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean;

import java.util.List;

public class SpellListResponse {

    /**
     * The list is null rather than empty when absent. The getter returns this same list, so
     * callers that add or remove items change the response.
     */
    private List<SpellListItemBean> lists;

    public List<SpellListItemBean> getLists() {
        return lists;
    }

    public void setLists(List<SpellListItemBean> lists) {
        this.lists = lists;
    }

    /**
     * One summary entry; every field starts null.
     */
    public static class SpellListItemBean {

        private String id;
        private String name;
        private String thumb;
        private String desc;
        private String is_bookrack;
        private String bookrack_id;
        private String is_buy;
        /**
         * price and click_total stay text. A click_total such as "1200" needs parsing before
         * numeric comparison, since as text "1200" sorts before "300".
         */
        private String price;
        private String click_total;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIs_bookrack() {
            return is_bookrack;
        }

        public void setIs_bookrack(String is_bookrack) {
            this.is_bookrack = is_bookrack;
        }

        public String getBookrack_id() {
            return bookrack_id;
        }

        public void setBookrack_id(String bookrack_id) {
            this.bookrack_id = bookrack_id;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getClick_total() {
            return click_total;
        }

        public void setClick_total(String click_total) {
            this.click_total = click_total;
        }
    }
}
