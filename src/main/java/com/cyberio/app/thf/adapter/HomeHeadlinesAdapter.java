/*
 * Binds home-page headline events: an icon and a picture through GlideUtils, a platform-prefixed
 * title, a date range and an introduction. The go button is enabled only while the event's end
 * date is after today, and its clicks are forwarded as child clicks.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.HeadlinesBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.TimeUtils;

public class HomeHeadlinesAdapter extends BaseQuickAdapter<HeadlinesBean, BaseViewHolder> {

    public HomeHeadlinesAdapter() {
        super(R.layout.adapter_home_headlines);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadlinesBean item) {
        if (item==null){
            return;
        }

        ImageView icon = helper.getView(R.id.iv_icon);
        ImageView picture = helper.getView(R.id.iv_picture);
        GlideUtils.loadImg(mContext,item.getIcon(),icon);
        GlideUtils.loadImg(mContext,item.getPicture(),picture);

        // The title reads "[plat] title" and the subtitle joins the raw start and end strings with
        // 至.
        helper.setText(R.id.tv_title, "["+item.getPlat()+"] "+item.getTitle())
                .setText(R.id.tv_subtitle, item.getStartTime()+" 至 "+item.getEndTime())
                .setText(R.id.tv_content, item.getIntroduce());

        //是否能点击
        helper.setEnabled(R.id.tv_go, TimeUtils.date2TimeStamp(item.getEndTime(), "yyyy-MM-dd")>
                TimeUtils.date2TimeStamp(TimeUtils.getNowDateToString(), "yyyy-MM-dd"));
        // Both the end date and today are parsed as yyyy-MM-dd above, so an event that ends today
        // is not after today and gets a disabled button.
        helper.addOnClickListener(R.id.tv_go);
    }
}
