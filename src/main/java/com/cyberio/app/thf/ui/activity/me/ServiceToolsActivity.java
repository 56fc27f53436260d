/*
 * Shows a screen with a fixed layout and toolbar title and does no setup of its own, since both
 * initialization hooks are left empty.
 */
package com.cyberio.app.thf.ui.activity.me;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;

public class ServiceToolsActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_tools;
    }

    @Override
    public String getToolBarTitle() {
        return "服务工具";
    }
}
