/*
 * Builds a fixed, chronological list of 108 months, January 2022 through December 2030, each
 * pairing a display label with a "yyyy-MM" parameter. The constructor fills the list once, and
 * getCurrentYearMonthPosition maps a parameter string back to its index in that list by linear
 * search. getList hands out the same list the lookup searches, so any change a caller makes to it
 * also changes later lookups.
 */
package com.melsano.tbxapp.manager;

import java.util.ArrayList;
import java.util.List;

public class DateManager {
    /**
     * Index order is chronological, so position and month convert directly: index = (year - 2022)
     * * 12 + (month - 1).
     */
    private List<DateManager.ItemBean> list = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so adding, removing or reordering items through it
     * shifts the indexes that the lookup returns.
     */
    public List<DateManager.ItemBean> getList() {
        return list;
    }

    /**
     * Each instance builds its own 108 items; nothing is shared between instances.
     */
    public DateManager() {
        addData();
    }

    /**
     * Compares ym with each item's parameter using exact string equality, so "2023-03" gives 12 +
     * 2 = 14, while "2023-3" matches nothing. A missing or null ym returns 0, the same value as
     * "2022-01", so callers cannot tell a miss from the first month. An item whose parameter was
     * set to null throws NullPointerException when the scan reaches it.
     */
    public int getCurrentYearMonthPosition(String ym) {
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getYearMonthParameter().equals(ym)) {
                position = i;
                // Stops at the first match, so if a setter ever creates duplicate parameters, the
                // earliest index wins.
                break;
            }
        }
        return position;
    }

    /**
     * Entries are appended strictly in month order; lookups and any index arithmetic rely on that
     * order, and months outside 2022 to 2030 are simply absent.
     */
    private void addData() {
        // Index 0, which is also the value the lookup falls back to when nothing matches.
        list.add(new DateManager.ItemBean("2022年1月", "2022-01"));
        list.add(new DateManager.ItemBean("2022年2月", "2022-02"));
        list.add(new DateManager.ItemBean("2022年3月", "2022-03"));
        list.add(new DateManager.ItemBean("2022年4月", "2022-04"));
        list.add(new DateManager.ItemBean("2022年5月", "2022-05"));
        list.add(new DateManager.ItemBean("2022年6月", "2022-06"));
        list.add(new DateManager.ItemBean("2022年7月", "2022-07"));
        list.add(new DateManager.ItemBean("2022年8月", "2022-08"));
        list.add(new DateManager.ItemBean("2022年9月", "2022-09"));
        list.add(new DateManager.ItemBean("2022年10月", "2022-10"));
        list.add(new DateManager.ItemBean("2022年11月", "2022-11"));
        list.add(new DateManager.ItemBean("2022年12月", "2022-12"));
        list.add(new DateManager.ItemBean("2023年1月", "2023-01"));
        list.add(new DateManager.ItemBean("2023年2月", "2023-02"));
        list.add(new DateManager.ItemBean("2023年3月", "2023-03"));
        list.add(new DateManager.ItemBean("2023年4月", "2023-04"));
        list.add(new DateManager.ItemBean("2023年5月", "2023-05"));
        list.add(new DateManager.ItemBean("2023年6月", "2023-06"));
        list.add(new DateManager.ItemBean("2023年7月", "2023-07"));
        list.add(new DateManager.ItemBean("2023年8月", "2023-08"));
        list.add(new DateManager.ItemBean("2023年9月", "2023-09"));
        list.add(new DateManager.ItemBean("2023年10月", "2023-10"));
        list.add(new DateManager.ItemBean("2023年11月", "2023-11"));
        list.add(new DateManager.ItemBean("2023年12月", "2023-12"));
        list.add(new DateManager.ItemBean("2024年1月", "2024-01"));
        list.add(new DateManager.ItemBean("2024年2月", "2024-02"));
        list.add(new DateManager.ItemBean("2024年3月", "2024-03"));
        list.add(new DateManager.ItemBean("2024年4月", "2024-04"));
        list.add(new DateManager.ItemBean("2024年5月", "2024-05"));
        list.add(new DateManager.ItemBean("2024年6月", "2024-06"));
        list.add(new DateManager.ItemBean("2024年7月", "2024-07"));
        list.add(new DateManager.ItemBean("2024年8月", "2024-08"));
        list.add(new DateManager.ItemBean("2024年9月", "2024-09"));
        list.add(new DateManager.ItemBean("2024年10月", "2024-10"));
        list.add(new DateManager.ItemBean("2024年11月", "2024-11"));
        list.add(new DateManager.ItemBean("2024年12月", "2024-12"));
        list.add(new DateManager.ItemBean("2025年1月", "2025-01"));
        list.add(new DateManager.ItemBean("2025年2月", "2025-02"));
        list.add(new DateManager.ItemBean("2025年3月", "2025-03"));
        list.add(new DateManager.ItemBean("2025年4月", "2025-04"));
        list.add(new DateManager.ItemBean("2025年5月", "2025-05"));
        list.add(new DateManager.ItemBean("2025年6月", "2025-06"));
        list.add(new DateManager.ItemBean("2025年7月", "2025-07"));
        list.add(new DateManager.ItemBean("2025年8月", "2025-08"));
        list.add(new DateManager.ItemBean("2025年9月", "2025-09"));
        list.add(new DateManager.ItemBean("2025年10月", "2025-10"));
        list.add(new DateManager.ItemBean("2025年11月", "2025-11"));
        list.add(new DateManager.ItemBean("2025年12月", "2025-12"));
        list.add(new DateManager.ItemBean("2026年1月", "2026-01"));
        list.add(new DateManager.ItemBean("2026年2月", "2026-02"));
        list.add(new DateManager.ItemBean("2026年3月", "2026-03"));
        list.add(new DateManager.ItemBean("2026年4月", "2026-04"));
        list.add(new DateManager.ItemBean("2026年5月", "2026-05"));
        list.add(new DateManager.ItemBean("2026年6月", "2026-06"));
        list.add(new DateManager.ItemBean("2026年7月", "2026-07"));
        list.add(new DateManager.ItemBean("2026年8月", "2026-08"));
        list.add(new DateManager.ItemBean("2026年9月", "2026-09"));
        list.add(new DateManager.ItemBean("2026年10月", "2026-10"));
        list.add(new DateManager.ItemBean("2026年11月", "2026-11"));
        list.add(new DateManager.ItemBean("2026年12月", "2026-12"));
        list.add(new DateManager.ItemBean("2027年1月", "2027-01"));
        list.add(new DateManager.ItemBean("2027年2月", "2027-02"));
        list.add(new DateManager.ItemBean("2027年3月", "2027-03"));
        list.add(new DateManager.ItemBean("2027年4月", "2027-04"));
        list.add(new DateManager.ItemBean("2027年5月", "2027-05"));
        list.add(new DateManager.ItemBean("2027年6月", "2027-06"));
        list.add(new DateManager.ItemBean("2027年7月", "2027-07"));
        list.add(new DateManager.ItemBean("2027年8月", "2027-08"));
        list.add(new DateManager.ItemBean("2027年9月", "2027-09"));
        list.add(new DateManager.ItemBean("2027年10月", "2027-10"));
        list.add(new DateManager.ItemBean("2027年11月", "2027-11"));
        list.add(new DateManager.ItemBean("2027年12月", "2027-12"));
        list.add(new DateManager.ItemBean("2028年1月", "2028-01"));
        list.add(new DateManager.ItemBean("2028年2月", "2028-02"));
        list.add(new DateManager.ItemBean("2028年3月", "2028-03"));
        list.add(new DateManager.ItemBean("2028年4月", "2028-04"));
        list.add(new DateManager.ItemBean("2028年5月", "2028-05"));
        list.add(new DateManager.ItemBean("2028年6月", "2028-06"));
        list.add(new DateManager.ItemBean("2028年7月", "2028-07"));
        list.add(new DateManager.ItemBean("2028年8月", "2028-08"));
        list.add(new DateManager.ItemBean("2028年9月", "2028-09"));
        list.add(new DateManager.ItemBean("2028年10月", "2028-10"));
        list.add(new DateManager.ItemBean("2028年11月", "2028-11"));
        list.add(new DateManager.ItemBean("2028年12月", "2028-12"));
        list.add(new DateManager.ItemBean("2029年1月", "2029-01"));
        list.add(new DateManager.ItemBean("2029年2月", "2029-02"));
        list.add(new DateManager.ItemBean("2029年3月", "2029-03"));
        list.add(new DateManager.ItemBean("2029年4月", "2029-04"));
        list.add(new DateManager.ItemBean("2029年5月", "2029-05"));
        list.add(new DateManager.ItemBean("2029年6月", "2029-06"));
        list.add(new DateManager.ItemBean("2029年7月", "2029-07"));
        list.add(new DateManager.ItemBean("2029年8月", "2029-08"));
        list.add(new DateManager.ItemBean("2029年9月", "2029-09"));
        list.add(new DateManager.ItemBean("2029年10月", "2029-10"));
        list.add(new DateManager.ItemBean("2029年11月", "2029-11"));
        list.add(new DateManager.ItemBean("2029年12月", "2029-12"));
        list.add(new DateManager.ItemBean("2030年1月", "2030-01"));
        list.add(new DateManager.ItemBean("2030年2月", "2030-02"));
        list.add(new DateManager.ItemBean("2030年3月", "2030-03"));
        list.add(new DateManager.ItemBean("2030年4月", "2030-04"));
        list.add(new DateManager.ItemBean("2030年5月", "2030-05"));
        list.add(new DateManager.ItemBean("2030年6月", "2030-06"));
        list.add(new DateManager.ItemBean("2030年7月", "2030-07"));
        list.add(new DateManager.ItemBean("2030年8月", "2030-08"));
        list.add(new DateManager.ItemBean("2030年9月", "2030-09"));
        list.add(new DateManager.ItemBean("2030年10月", "2030-10"));
        list.add(new DateManager.ItemBean("2030年11月", "2030-11"));
        // Last entry, index (2030 - 2022) * 12 + 11 = 107, giving a list size of 108.
        list.add(new DateManager.ItemBean("2030年12月", "2030-12"));
    }

    /**
     * A static nested class, so an item keeps no reference to the DateManager that created it;
     * both fields can be changed through setters after construction.
     */
    public static class ItemBean {
        /**
         * Display text with an unpadded month, as in "2022年1月"; the lookup never reads it.
         */
        private String yearMonthString;
        /**
         * Zero-padded "yyyy-MM" key that getCurrentYearMonthPosition matches against; its format
         * must match the callers' input exactly.
         */
        private String yearMonthParameter;

        public ItemBean(String yearMonthString, String yearMonthParameter) {
            this.yearMonthString = yearMonthString;
            this.yearMonthParameter = yearMonthParameter;
        }

        public String getYearMonthString() {
            return yearMonthString;
        }

        public void setYearMonthString(String yearMonthString) {
            this.yearMonthString = yearMonthString;
        }

        public String getYearMonthParameter() {
            return yearMonthParameter;
        }

        /**
         * Changing this value changes which ym finds this item, and setting it to null makes later
         * lookups that reach this item throw.
         */
        public void setYearMonthParameter(String yearMonthParameter) {
            this.yearMonthParameter = yearMonthParameter;
        }
    }
}
