/*
 * Holds a page of practice history: an overall total, item_total, and a list of ItemBean records.
 * Each record has the time it was added and the time it was updated or finished, error and correct
 * counts, a question total and a range_key. Every value is kept as a string exactly as received,
 * so the caller must parse counts and times, and no check ties error_total plus success_total to
 * total.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.bean;

import java.util.List;

public class QuestionsHistoryBean {
    /**
     * date_added
     * date_updated : 时间：完成时间
     * error_total : 错误数
     * range_key
     * success_total : 正确数
     * total : 总数
     */
    private String item_total;
    /**
     * Returned as stored, so it is null when absent.
     */
    private List<ItemBean> lists;
    private String total;

    public String getItem_total() {
        return item_total;
    }

    public List<ItemBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public void setLists(List<ItemBean> lists) {
        this.lists = lists;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One history record; all six fields are strings with no fallback values, unlike the "0"
     * default on the unit totals.
     */
    public static class ItemBean{
        private String date_added;//添加时间
        private String date_updated;//更新（即完成）时间
        private String error_total;//错题总数
        /**
         * Stored as plain text and not interpreted here; QuestionsListBean carries a field of the
         * same name.
         */
        private String range_key;//范围key
        private String success_total;//正确总数
        private String total;//题目总数

        public String getDate_added() {
            return date_added;
        }

        public String getDate_updated() {
            return date_updated;
        }

        public String getError_total() {
            return error_total;
        }

        public String getRange_key() {
            return range_key;
        }

        public String getSuccess_total() {
            return success_total;
        }

        public String getTotal() {
            return total;
        }

        public void setDate_added(String date_added) {
            this.date_added = date_added;
        }

        public void setDate_updated(String date_updated) {
            this.date_updated = date_updated;
        }

        public void setError_total(String error_total) {
            this.error_total = error_total;
        }

        public void setRange_key(String range_key) {
            this.range_key = range_key;
        }

        public void setSuccess_total(String success_total) {
            this.success_total = success_total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
