/*
 * Stand-in for the Alibaba Baichuan protocol SDK (com.alibaba.alibcprotocol, not served by any
 * registry here): a host stand-in that lets the app's code run.
 */
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {

    private String backUrl;

    public AlibcShowParams() {
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
