/*
 * Holds the fixed text shown after a submission: each constant bundles a toolbar title, a
 * result-page title and a result message, read back through getters. Only the
 * withdrawal-application success entry exists.
 */
package com.cyberio.app.thf.entity.enumer;

import java.io.Serializable;

/**
 * 提交申请或发起绑定的结果枚举
 */


public enum  SubmitResultEnum implements Serializable {
    APPLY_SUCCESS("申请结果!", "申请成功", "审核需要3-5个工作日，可在收益明细中查看提现状态");

    private String toolBarTitle;                //ToolBar上的标题
    private String resultTitle;                 //结果页面的标题
    private String resultMessage;               //结果显示的消息

    SubmitResultEnum(String toolBarTitle, String resultTitle, String resultMessage) {
        this.toolBarTitle = toolBarTitle;
        this.resultTitle = resultTitle;
        this.resultMessage = resultMessage;
    }

    public String getToolBarTitle() {
        return toolBarTitle;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
