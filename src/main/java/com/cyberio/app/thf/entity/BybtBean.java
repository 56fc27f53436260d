/*
 * Value object for one entry with an int image reference, a url, a command and plat; it is built
 * by a constructor and read through getters.
 */
package com.cyberio.app.thf.entity;

public class BybtBean {
    private int img;
    private String url;
    private String command;
    private String plat;

    public int getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getCommand() {
        return command;
    }

    public String getPlat() {
        return plat;
    }

    /**
     * The three-argument form leaves plat null, so callers of getPlat must handle null.
     */
    public BybtBean(int img, String url, String command) {
        this.img = img;
        this.url = url;
        this.command = command;
    }

    public BybtBean(int img, String url, String command, String plat) {
        this.img = img;
        this.url = url;
        this.command = command;
        this.plat = plat;
    }
}
