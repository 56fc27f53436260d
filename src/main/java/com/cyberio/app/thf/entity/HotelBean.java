/*
 * Value object whose code, img and title are set only by its constructor and read through getters;
 * img is a String here, unlike the int image reference in BybtBean.
 */
package com.cyberio.app.thf.entity;

public class HotelBean {
    private String code;
    private String img;
    private String title;

    public HotelBean(String code, String img, String title) {
        this.code = code;
        this.img = img;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
