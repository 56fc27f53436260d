/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd, not served by any registry here): a host
 * stand-in that lets the app's code run.
 */
package com.kepler.jd.Listener;

public interface AsyncInitListener {

    void onSuccess();

    void onFailure();
}
