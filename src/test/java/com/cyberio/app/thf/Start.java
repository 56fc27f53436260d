package com.cyberio.app.thf;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stub.backend.Backend;

/**
 * Starts the app for a person (README): the backend stand-in on 127.0.0.1, then the app under
 * Robolectric as Android would start it (LaunchApp). Run with: mvn -B test-compile exec:exec@start
 */
public class Start {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Backend backend = Backend.start(0);
        System.setProperty("thf.main_url", backend.baseUrl());
        System.setProperty("thf.base_url", backend.baseUrl());
        System.setProperty("thf.base_url2", backend.baseUrl());
        Result r = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        backend.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
