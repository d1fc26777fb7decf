/*
 * Holds a gift_total string and a list of nested ItemBean records, each of which has four string
 * fields. The class only stores values and returns them.
 */
package com.melsano.tbxapp.activity.manager_invite.bean;

import java.util.List;

public class InviteRecordBean {

    private String gift_total;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change made through either side is seen by both. The field is null until setLists is
     * called.
     */
    private List<ItemBean> lists;

    public String getGift_total() {
        return gift_total;
    }

    public List<ItemBean> getLists() {
        return lists;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
    }

    public void setLists(List<ItemBean> lists) {
        this.lists = lists;
    }

    /**
     * Static nested class, so an item can be created without an outer InviteRecordBean instance.
     */
    public static class ItemBean {
        private String date_added;
        private String nick_name;
        private String phone;
        private String text;

        public String getDate_added() {
            return date_added;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getText() {
            return text;
        }

        public void setDate_added(String date_added) {
            this.date_added = date_added;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
