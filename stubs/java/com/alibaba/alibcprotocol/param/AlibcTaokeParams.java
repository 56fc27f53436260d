/*
 * Stand-in for the Alibaba Baichuan protocol SDK (com.alibaba.alibcprotocol, not served by any
 * registry here): a host stand-in that lets the app's code run.
 */
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {

    private String pid;
    private String unionId;
    private String subPid;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
