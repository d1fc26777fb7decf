/*
 * Holds a total and a list of days, each with a day label and a signed flag stored as a string.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash.bean;

import java.util.List;

public class SingDateBean {

    private String total;
    private List<Days> days;

    public List<Days> getDays() {
        return days;
    }

    public void setDays(List<Days> days) {
        this.days = days;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class Days {
        private String is_sign;//0未签到 1已签到
        private String day;//天

        /**
         * True only for the exact string "1"; "0", null or any other value counts as not signed,
         * e.g. " 1" with a leading space returns false.
         */
        public boolean isSinged() {
            if ("1".equals(is_sign)) {
                return true;
            } else {
                return false;
            }
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getIs_sign() {
            return is_sign;
        }


    }
}
