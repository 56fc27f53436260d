package com.cyberio.app.thf.ui.activity.setUp;

import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;

/**
 * 关于我们：应用名称和版本号。
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public String getToolBarTitle() {
        return "关于我们";
    }

    @Override
    protected void initView() {
        tv_app_name.setText(AppUtils.getAppName());
        tv_version.setText("版本号：V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {
    }
}
