/*
 * Lists fans, each as an avatar chosen by sex with the fan's username shown in tv_mobile.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.MyFansBean;
import com.cyberio.app.thf.utils.GlideUtils;

public class MyFansAdapter extends BaseQuickAdapter<MyFansBean, BaseViewHolder> {

    public MyFansAdapter() {
        super(R.layout.adapter_my_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansBean item) {
        if(item==null){
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // Sex 0 picks ic_woman, and every other value, not only 1, picks ic_man. Both come from
        // local drawables rather than a URL.
        GlideUtils.loadImg(mContext,item.getSex()==0?R.drawable.ic_woman:R.drawable.ic_man,iv_icon);
        helper.setText(R.id.tv_mobile,item.getUsername());
    }
}
