/*
 * Shows a link passed in through the intent and lets the user copy it to the clipboard or share it
 * through WxShareUtil to a friend chat. initView pulls the MenuLinkBean from the extra named
 * serializable. initData and both click handlers read its wx open url, so they rely on that extra
 * having held a MenuLinkBean.
 */
package com.cyberio.app.thf.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.utils.WxShareUtil;

import java.io.Serializable;

public class LinkTipsActivity extends BaseActivity {
    @BindView(R.id.tv_link)
    TextView tv_link;

    private MenuLinkBean menuLinkBean;

    @Override
    protected void initView() {
        Serializable serializable = getIntent().getSerializableExtra("serializable");
        // Any other type, or no extra at all, leaves menuLinkBean null.
        if (serializable instanceof MenuLinkBean) {
            menuLinkBean = (MenuLinkBean) serializable;
        }
    }

    @OnClick(R.id.btn_copy)
    void copyOnClick() {
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the link text is placed on the clipboard.
        ClipData clipData = ClipData.newPlainText("", menuLinkBean.getWx_open_url());
        cmb.setPrimaryClip(clipData);
        showToastSuccess("复制成功");
    }

    @OnClick(R.id.btn_share_link)
    void shareLinkOnClick() {
        WxShareUtil.WxUrlShare(mActivity, menuLinkBean.getWx_open_url(), menuLinkBean.getWx_share_title(), menuLinkBean.getWx_share_message(), WxShareUtil.WECHAT_FRIEND);
    }

    @Override
    protected void initData() {
        tv_link.setText(menuLinkBean.getWx_open_url());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_tips;
    }

    @Override
    public String getToolBarTitle() {
        return "提示";
    }
}
