/*
 * Mutable holder of three lists, cg, zy and jl, of EventCalendarBeanDTO, each with a getter and
 * setter. A list stays null until set, and each getter returns the stored list itself, so changes
 * made through it show in this object.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

public class EventCalendarBean {

    private List<EventCalendarBeanDTO> cg;
    private List<EventCalendarBeanDTO> zy;
    private List<EventCalendarBeanDTO> jl;

    public List<EventCalendarBeanDTO> getCg() {
        return cg;
    }

    public void setCg(List<EventCalendarBeanDTO> cg) {
        this.cg = cg;
    }

    public List<EventCalendarBeanDTO> getZy() {
        return zy;
    }

    public void setZy(List<EventCalendarBeanDTO> zy) {
        this.zy = zy;
    }

    public List<EventCalendarBeanDTO> getJl() {
        return jl;
    }

    public void setJl(List<EventCalendarBeanDTO> jl) {
        this.jl = jl;
    }
}
