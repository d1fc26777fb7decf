/*
 * Builds a fixed, ordered list of month choices for a picker or filter. It covers 108 consecutive
 * months, January to December of nine calendar years. Each option pairs a Chinese label for
 * display with a year-dash-month value for requests. The list is filled once in the constructor
 * and never changes afterwards. New years must be added by hand in the same pattern.
 */
package com.melsano.tbxapp.manager;

import java.util.ArrayList;

public final class MonthOptionList {

    /**
     * A final reference to a mutable ArrayList, so callers can still add or remove entries. The
     * index order is chronological, oldest first.
     */
    public final ArrayList<MonthOption> months = new ArrayList<>();

    /**
     * Adds exactly twelve entries per year in calendar order, with no gaps. Each instance builds
     * its own fresh copy of all 108 options.
     */
    public MonthOptionList() {
        // The label writes the month without padding, as in "1月", while the value pads it to two
        // digits, as in "-01". Code that parses the value can rely on the form yyyy-MM.
        months.add(new MonthOption("2024年1月","2024-01"));
        months.add(new MonthOption("2024年2月","2024-02"));
        months.add(new MonthOption("2024年3月","2024-03"));
        months.add(new MonthOption("2024年4月","2024-04"));
        months.add(new MonthOption("2024年5月","2024-05"));
        months.add(new MonthOption("2024年6月","2024-06"));
        months.add(new MonthOption("2024年7月","2024-07"));
        months.add(new MonthOption("2024年8月","2024-08"));
        months.add(new MonthOption("2024年9月","2024-09"));
        // From the tenth month onward, the label and the value use the same two-digit month
        // number: "10月" and "-10".
        months.add(new MonthOption("2024年10月","2024-10"));
        months.add(new MonthOption("2024年11月","2024-11"));
        months.add(new MonthOption("2024年12月","2024-12"));
        // The year rolls over here, starting again at the first month. The thirteenth entry is
        // index 12.
        months.add(new MonthOption("2025年1月","2025-01"));
        months.add(new MonthOption("2025年2月","2025-02"));
        months.add(new MonthOption("2025年3月","2025-03"));
        months.add(new MonthOption("2025年4月","2025-04"));
        months.add(new MonthOption("2025年5月","2025-05"));
        months.add(new MonthOption("2025年6月","2025-06"));
        months.add(new MonthOption("2025年7月","2025-07"));
        months.add(new MonthOption("2025年8月","2025-08"));
        months.add(new MonthOption("2025年9月","2025-09"));
        months.add(new MonthOption("2025年10月","2025-10"));
        months.add(new MonthOption("2025年11月","2025-11"));
        months.add(new MonthOption("2025年12月","2025-12"));
        months.add(new MonthOption("2026年1月","2026-01"));
        months.add(new MonthOption("2026年2月","2026-02"));
        months.add(new MonthOption("2026年3月","2026-03"));
        months.add(new MonthOption("2026年4月","2026-04"));
        months.add(new MonthOption("2026年5月","2026-05"));
        months.add(new MonthOption("2026年6月","2026-06"));
        months.add(new MonthOption("2026年7月","2026-07"));
        months.add(new MonthOption("2026年8月","2026-08"));
        months.add(new MonthOption("2026年9月","2026-09"));
        months.add(new MonthOption("2026年10月","2026-10"));
        months.add(new MonthOption("2026年11月","2026-11"));
        months.add(new MonthOption("2026年12月","2026-12"));
        months.add(new MonthOption("2027年1月","2027-01"));
        months.add(new MonthOption("2027年2月","2027-02"));
        months.add(new MonthOption("2027年3月","2027-03"));
        months.add(new MonthOption("2027年4月","2027-04"));
        months.add(new MonthOption("2027年5月","2027-05"));
        months.add(new MonthOption("2027年6月","2027-06"));
        months.add(new MonthOption("2027年7月","2027-07"));
        months.add(new MonthOption("2027年8月","2027-08"));
        months.add(new MonthOption("2027年9月","2027-09"));
        months.add(new MonthOption("2027年10月","2027-10"));
        months.add(new MonthOption("2027年11月","2027-11"));
        months.add(new MonthOption("2027年12月","2027-12"));
        months.add(new MonthOption("2028年1月","2028-01"));
        months.add(new MonthOption("2028年2月","2028-02"));
        months.add(new MonthOption("2028年3月","2028-03"));
        months.add(new MonthOption("2028年4月","2028-04"));
        months.add(new MonthOption("2028年5月","2028-05"));
        months.add(new MonthOption("2028年6月","2028-06"));
        months.add(new MonthOption("2028年7月","2028-07"));
        months.add(new MonthOption("2028年8月","2028-08"));
        months.add(new MonthOption("2028年9月","2028-09"));
        months.add(new MonthOption("2028年10月","2028-10"));
        months.add(new MonthOption("2028年11月","2028-11"));
        months.add(new MonthOption("2028年12月","2028-12"));
        months.add(new MonthOption("2029年1月","2029-01"));
        months.add(new MonthOption("2029年2月","2029-02"));
        months.add(new MonthOption("2029年3月","2029-03"));
        months.add(new MonthOption("2029年4月","2029-04"));
        months.add(new MonthOption("2029年5月","2029-05"));
        months.add(new MonthOption("2029年6月","2029-06"));
        months.add(new MonthOption("2029年7月","2029-07"));
        months.add(new MonthOption("2029年8月","2029-08"));
        months.add(new MonthOption("2029年9月","2029-09"));
        months.add(new MonthOption("2029年10月","2029-10"));
        months.add(new MonthOption("2029年11月","2029-11"));
        months.add(new MonthOption("2029年12月","2029-12"));
        months.add(new MonthOption("2030年1月","2030-01"));
        months.add(new MonthOption("2030年2月","2030-02"));
        months.add(new MonthOption("2030年3月","2030-03"));
        months.add(new MonthOption("2030年4月","2030-04"));
        months.add(new MonthOption("2030年5月","2030-05"));
        months.add(new MonthOption("2030年6月","2030-06"));
        months.add(new MonthOption("2030年7月","2030-07"));
        months.add(new MonthOption("2030年8月","2030-08"));
        months.add(new MonthOption("2030年9月","2030-09"));
        months.add(new MonthOption("2030年10月","2030-10"));
        months.add(new MonthOption("2030年11月","2030-11"));
        months.add(new MonthOption("2030年12月","2030-12"));
        months.add(new MonthOption("2031年1月","2031-01"));
        months.add(new MonthOption("2031年2月","2031-02"));
        months.add(new MonthOption("2031年3月","2031-03"));
        months.add(new MonthOption("2031年4月","2031-04"));
        months.add(new MonthOption("2031年5月","2031-05"));
        months.add(new MonthOption("2031年6月","2031-06"));
        months.add(new MonthOption("2031年7月","2031-07"));
        months.add(new MonthOption("2031年8月","2031-08"));
        months.add(new MonthOption("2031年9月","2031-09"));
        months.add(new MonthOption("2031年10月","2031-10"));
        months.add(new MonthOption("2031年11月","2031-11"));
        months.add(new MonthOption("2031年12月","2031-12"));
        months.add(new MonthOption("2032年1月","2032-01"));
        months.add(new MonthOption("2032年2月","2032-02"));
        months.add(new MonthOption("2032年3月","2032-03"));
        months.add(new MonthOption("2032年4月","2032-04"));
        months.add(new MonthOption("2032年5月","2032-05"));
        months.add(new MonthOption("2032年6月","2032-06"));
        months.add(new MonthOption("2032年7月","2032-07"));
        months.add(new MonthOption("2032年8月","2032-08"));
        months.add(new MonthOption("2032年9月","2032-09"));
        months.add(new MonthOption("2032年10月","2032-10"));
        months.add(new MonthOption("2032年11月","2032-11"));
        // The last option, index 107, is the twelfth month of the final year.
        months.add(new MonthOption("2032年12月","2032-12"));
    }

    /**
     * Immutable label-value pair; nothing checks the format of either string.
     */
    public static final class MonthOption {

        /**
         * label is shown to the user, and value is the string to send or compare.
         */
        public final String label, value;

        public MonthOption(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }
}
