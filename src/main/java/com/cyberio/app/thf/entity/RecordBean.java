/*
 * Plain getter/setter record for one entry: String integral, dec, createTime and total, plus an
 * int addNumber.
 */
package com.cyberio.app.thf.entity;

public class RecordBean {
    private String integral;
    /**
     * addNumber is an int defaulting to 0, while integral and total are Strings. Combining them
     * requires parsing the Strings first, and a null or non-numeric String would make that parse
     * throw.
     */
    private int addNumber;
    private String dec;
    private String createTime;
    private String total;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(int addNumber) {
        this.addNumber = addNumber;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
