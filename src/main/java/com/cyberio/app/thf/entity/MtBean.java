/*
 * Collection entry with an id, texts, an image, an RGB triple and a list of activity codes.
 * ActIdDTO is Serializable as well, because serializing this object also serializes the elements
 * of its list.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 美团/饿了么合集 (getMtCollection/getEleCollection)。放进 Fragment 参数，所以要 Serializable。
 */
public class MtBean implements Serializable {

    private int id;
    private String name;
    private String title;
    private String img;
    /**
     * red, green and blue are separate ints with no range check, so values outside 0–255 pass
     * through unchanged.
     */
    private int red;
    private int green;
    private int blue;
    /**
     * May be null when absent.
     */
    private List<ActIdDTO> actId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public List<ActIdDTO> getActId() {
        return actId;
    }

    public static class ActIdDTO implements Serializable {

        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
