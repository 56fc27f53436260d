/*
 * Renders each activity entry as a name card plus a share button, tinted by one RGB color fixed at
 * construction and shared by every row. convert writes the name, registers both views for child
 * clicks, and paints the card and the share text with that color.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.MtBean;

public class MtAdapter extends BaseQuickAdapter<MtBean.ActIdDTO, BaseViewHolder> {
    private int red;
    private int green;
    private int blue;
    /**
     * 0 selects the shape_mt share background, and any other value selects shape_elm_share.
     */
    private int type;

    public MtAdapter(int r, int g, int b ,int type) {
        super(R.layout.adapter_mt);
        this.red = r;
        this.green = g;
        this.blue = b;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MtBean.ActIdDTO item) {
        if(item==null){
            return;
        }
        helper.setText(R.id.tv_name,item.getName());
        // Taps on these two views go to the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.tv_name,R.id.tv_share);
        CardView card_view_name = helper.getView(R.id.card_view_name);
        // Color.rgb builds an opaque color from components in 0–255, so (255, 87, 34) gives
        // 0xFFFF5722.
        card_view_name.setCardBackgroundColor(Color.rgb(red,green,blue));
        helper.setBackgroundRes(R.id.tv_share,type == 0 ?R.drawable.shape_mt: R.drawable.shape_elm_share);
        helper.setTextColor(R.id.tv_share,Color.rgb(red,green,blue));
    }
}
