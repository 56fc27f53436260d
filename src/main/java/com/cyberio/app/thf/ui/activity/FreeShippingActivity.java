package com.cyberio.app.thf.ui.activity;

import android.os.Bundle;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.ui.fragment.mid.JDFragment;

/**
 * 京东9.9包邮：用 JDFragment 分页显示 jd/goodsJingfen 中 code 为 "10"（京东联盟频道 9.9包邮）的商品，
 * 点击商品转链后打开。
 */
public class FreeShippingActivity extends BaseActivity {

    private static final String FREE_SHIPPING_CODE = "10";

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_shipping;
    }

    @Override
    public String getToolBarTitle() {
        return "9.9包邮";
    }

    @Override
    protected void initView() {
        JDFragment fragment = new JDFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", FREE_SHIPPING_CODE);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, fragment).commit();
    }

    @Override
    protected void initData() {
    }
}
