/*
 * Binds the points records of the invite-friends feature: a description, the creation time, the
 * remaining total and a signed amount.
 */
package com.cyberio.app.thf.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.RecordBean;

/**
 * 邀友赢积分-记录
 */
public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.adapter_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        if(item==null){
            return;
        }
        helper.setText(R.id.tv_title,item.getDec())
                .setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_all_num,"剩余："+item.getTotal());
        // addNumber 0 shows the points with "-" in red, and 1 shows them with "+" in colorPrimary,
        // so 50 becomes "-50" or "+50". Any other value sets neither text nor color on tv_num.
        if(item.getAddNumber()==0){
            helper.setText(R.id.tv_num,"-"+item.getIntegral())
                    .setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.red));
        }else if(item.getAddNumber()==1){
            helper.setText(R.id.tv_num,"+"+item.getIntegral())
                    .setTextColor(R.id.tv_num,ColorUtils.getColor(R.color.colorPrimary));
        }
    }
}
