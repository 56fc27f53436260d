/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd, not served by any registry here): a host
 * stand-in that lets the app's code run. The app only passes an empty one.
 */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {

    public KeplerAttachParameter() {
    }
}
