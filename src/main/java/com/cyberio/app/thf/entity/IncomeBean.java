/*
 * Income ranking response: the current user's rank and total, a details string, and a list of
 * leaderboard rows, each holding a mobile string and a total.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

/**
 * 收益排行 (getIncomeList)。ranking 为 0 表示未上榜。
 */
public class IncomeBean {

    /**
     * An absent ranking also reads as 0, the int default.
     */
    private int ranking;
    /**
     * Totals are strings, so sorting or summing them needs parsing.
     */
    private String totalPrice;
    private String details;
    private List<ListDTO> list;

    public int getRanking() {
        return ranking;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getDetails() {
        return details;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        private String mobile;
        private String totalPrice;

        public String getMobile() {
            return mobile;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
