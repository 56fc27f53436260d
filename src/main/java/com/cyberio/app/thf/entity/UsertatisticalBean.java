/*
 * Statistics response holding three name/earnings lists, for day, month and last month. The three
 * row classes have identical fields but are distinct types, so shared display code needs overloads
 * or a common mapping.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

/**
 * 收益统计 (getUsertatistical)
 */
public class UsertatisticalBean {

    /**
     * Each list may be null when absent.
     */
    private List<DayListDTO> day_list;
    private List<MonthListDTO> month_list;
    private List<LastmonthListDTO> lastmonth_list;

    public List<DayListDTO> getDay_list() {
        return day_list;
    }

    public List<MonthListDTO> getMonth_list() {
        return month_list;
    }

    public List<LastmonthListDTO> getLastmonth_list() {
        return lastmonth_list;
    }

    public static class DayListDTO {

        private String name;
        /**
         * earnings is a string, so totals need parsing first; concatenating "1.5" and "2" as text
         * gives "1.52".
         */
        private String earnings;

        public String getName() {
            return name;
        }

        public String getEarnings() {
            return earnings;
        }
    }

    public static class MonthListDTO {

        private String name;
        private String earnings;

        public String getName() {
            return name;
        }

        public String getEarnings() {
            return earnings;
        }
    }

    public static class LastmonthListDTO {

        private String name;
        private String earnings;

        public String getName() {
            return name;
        }

        public String getEarnings() {
            return earnings;
        }
    }
}
