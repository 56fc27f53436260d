/*
 * Holds one page of income records: paging values plus a list of ListDTO rows. Only getters exist,
 * so values come solely from parsing.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

public class IncomeDetailsBean {

    /**
     * page and size are text while total is an int, so paging math needs parsing, e.g. page "2"
     * and size "20" before comparing against total.
     */
    private String page;
    private int total;
    private String size;
    /**
     * Null, not empty, when the list key is missing.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public String getSize() {
        return size;
    }

    /**
     * One record: price is a double, balance is text, and ali_balance and jd_balance are ints, so
     * a fractional JSON value in either int field fails parsing.
     */
    public static class ListDTO {

        private String mobile;
        private int price_type;
        private int jd_balance;
        private String time;
        private String account_type;
        private String balance;
        private int type;
        private double price;
        private int ali_balance;
        private int id;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public int getType() {
            return type;
        }

        public String getTime() {
            return time;
        }

        public int getPrice_type() {
            return price_type;
        }

        public double getPrice() {
            return price;
        }

        public String getAccount_type() {
            return account_type;
        }

        public String getBalance() {
            return balance;
        }

        public int getAli_balance() {
            return ali_balance;
        }

        public int getJd_balance() {
            return jd_balance;
        }
    }
}
