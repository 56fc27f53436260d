/*
 * Integer type codes held as named constants. The values are not contiguous (2, 6, 7, 10, 13 to
 * 17, 100, 101, 401, 402), and the 400 range sits under its own heading comment.
 */
package com.cyberio.app.thf.utils;

public class EnumUtils {
    public static final int ZhuanLian = 6;
    public static final int MTLink = 7;
    public static final int MTMoney = 10;
    public static final int GasStation = 14;
    public static final int MTBuy = 15;
    public static final int CINEMA = 17;
    public static final int KFC = 16;
    public static final int JD = 100;
    public static final int MT_DRIVES = 101;
    public static final int TuiJian = 2;
    public static final int TEL = 13;
    //滴滴
    public static final int DD_GasStation = 401;
    public static final int DD_TAXI = 402;

}
