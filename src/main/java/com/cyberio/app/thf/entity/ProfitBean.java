/*
 * Holds balance figures as Strings in four pairs, a current value and a last value each for ali,
 * jd, vip and pdd. All fields are read-only and stay null unless filled by reflection.
 */
package com.cyberio.app.thf.entity;

public class ProfitBean {

    /**
     * Every value is a String, so a total across the four groups, such as the sum of the current
     * values, needs parsing and null handling first.
     */
    private String ali_blance;
    private String ali_last_blance;
    private String jd_blance;
    private String jd_last_blance;
    private String vip_blance;
    private String vip_last_blance;
    private String pdd_blance;
    private String pdd_last_blance;

    public String getAli_blance() {
        return ali_blance;
    }

    public String getAli_last_blance() {
        return ali_last_blance;
    }

    public String getJd_blance() {
        return jd_blance;
    }

    public String getJd_last_blance() {
        return jd_last_blance;
    }

    public String getVip_blance() {
        return vip_blance;
    }

    public String getVip_last_blance() {
        return vip_last_blance;
    }

    public String getPdd_blance() {
        return pdd_blance;
    }

    public String getPdd_last_blance() {
        return pdd_last_blance;
    }
}
