/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 */
package com.alibaba.triver.center;

public class HotChangeConfig {

    /** How long a hot-changed package stays in effect: 30 minutes. */
    private static final long EFFECTIVE_SECONDS = 30 * 60;

    public static long getEffectiveSeconds() {
        return EFFECTIVE_SECONDS;
    }
}
