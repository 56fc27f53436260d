/*
 * Shows each package entry as a title and a picture. A null item returns early, which leaves a
 * reused row's views as they were.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.MtPackageBean;
import com.cyberio.app.thf.utils.GlideUtils;

public class MtPackageAdapter extends BaseQuickAdapter<MtPackageBean, BaseViewHolder> {

    public MtPackageAdapter() {
        super(R.layout.adapter_mt_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, MtPackageBean item) {
        if(item==null){
            return;
        }
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // GlideUtils receives the picture URL and the value 15 and loads the result into iv_icon.
        GlideUtils.loadImg(mContext,item.getPicture(),15,iv_icon);
    }
}
