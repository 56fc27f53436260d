/*
 * Binds each event-calendar entry of the marketing tool's coupon and over-purchase list to
 * adapter_zy_cg: a picture, a platform logo, a title, an introduction and a date range.
 * BaseQuickAdapter calls convert for each bound row, so every view is set again on each bind.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.EventCalendarBeanDTO;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 营销工具-专用券以及超购列表
 */
public class MarketingZyAndCgAdapter extends BaseQuickAdapter<EventCalendarBeanDTO, BaseViewHolder> {

    public MarketingZyAndCgAdapter() {
        super(R.layout.adapter_zy_cg);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventCalendarBeanDTO item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        GlideUtils.loadImg(mContext,item.getPicture(),30,iv_icon);
        // The literal comes first in equals, so a null platform does not throw. "tb" and "jd" get
        // their own logos, and any other value, null included, falls back to ic_icon.
        if("tb".equals(item.getPlat())){
            GlideUtils.loadImg(mContext, R.drawable.ic_tb,iv_logo);
        }else if("jd".equals(item.getPlat())){
            GlideUtils.loadImg(mContext, R.drawable.ic_jd,iv_logo);
        }else {
            GlideUtils.loadImg(mContext, R.mipmap.ic_icon,iv_logo);
        }
        // The date range is the start and end joined by " - ", so start A and end B read "A - B".
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_subtitle,item.getIntroduce())
                .setText(R.id.tv_date,item.getStartTime()+" - "+item.getEndTime());

    }
}
