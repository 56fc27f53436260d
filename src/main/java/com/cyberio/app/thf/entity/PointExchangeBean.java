/*
 * Holds an exchange item as a read-only, Serializable record: String icon, code, name and integral
 * details, plus int price, number and type values. With no setters or constructor, fields are
 * filled only by reflection, and unset ints read as 0.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized instances fail to deserialize.
 */
public class PointExchangeBean implements Serializable {

    private String icon;
    private String code;
    private String name;
    private int price;
    /**
     * integral is a String while price and number are ints, so arithmetic mixing them needs a
     * parse step first.
     */
    private String integral;
    private int number;
    private int type;
    private int intergral_type;
    private String intergarl_details;

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getIntegral() {
        return integral;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public int getIntergral_type() {
        return intergral_type;
    }

    public String getIntergarl_details() {
        return intergarl_details;
    }
}
