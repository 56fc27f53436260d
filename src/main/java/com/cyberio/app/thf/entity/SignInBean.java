/*
 * Holds a sign-in summary and a list of per-entry records, as plain mutable fields with
 * getter/setter pairs and no logic. The outer bean carries a day count, a signed flag and two text
 * fields. Each DataDTO carries its own signed flag, a week number, a text label and an integral
 * value. Nothing is validated or copied, and any field left unset stays null, 0 or false.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

public class SignInBean {

    private int signDay;
    private boolean sfSign;
    private String integral;
    private String details;
    /**
     * Null until setData is called; the getter returns the same list reference, so changes made
     * through it are shared with whoever set it.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public boolean isSfSign() {
        return sfSign;
    }

    public void setSfSign(boolean sfSign) {
        this.sfSign = sfSign;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public static class DataDTO {

        private boolean isSign;
        private int week;
        private String week_dec;
        private String integral;

        public boolean isIsSign() {
            return isSign;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public String getWeek_dec() {
            return week_dec;
        }

        public void setWeek_dec(String week_dec) {
            this.week_dec = week_dec;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
