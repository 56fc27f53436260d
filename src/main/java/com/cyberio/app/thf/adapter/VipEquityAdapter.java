/*
 * Shows a fixed list of VipEquity entries, each as a name and an icon resource. The data is passed
 * in through the constructor instead of being set later.
 */
package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.enumer.VipEquity;

import java.util.List;

/**
 * Describe: vip特权adapter  RecyclerView条目通用实现方式
 */
public class VipEquityAdapter extends BaseQuickAdapter<VipEquity, BaseViewHolder> {

    /**
     * The list given here becomes the adapter's initial data, so rows exist as soon as the adapter
     * is attached.
     */
    public VipEquityAdapter(List<VipEquity> data) {
        super(R.layout.adapter_vip_equity, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VipEquity item) {
        // The calls chain because setText returns the same holder. A null item here would throw,
        // since there is no guard.
        helper.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_icon, item.getImgResId());
    }
}
