/*
 * Shows each string as a tag whose background is a rounded two-color gradient. convert sets the
 * text, then setColors draws a random index from 0 to 7 and builds a new GradientDrawable from the
 * matching pair of color resources. The choice is not stored anywhere, so every bind, including a
 * rebind when a tag scrolls back into view, can give the same tag a different color pair.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;

import java.util.Random;

/**
 * Describe: 标签adapter
 */
public class TagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TagsAdapter() {
        super(R.layout.adapter_tags);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item returns before anything is set, so a recycled row keeps the text and
        // background from its previous bind.
        if (item == null) return;
        helper.setText(R.id.tv_tag, item);
        // The background is applied after the text and on every bind, replacing whatever drawable
        // the row had before.
        setColors(helper);
    }


    /**
     * 设置颜色的渐变色
     */
    private void setColors(BaseViewHolder helper) {
        //随机 8种颜色
        Random random = new Random();
        // nextInt(8) returns 0 to 7, and each has a case; the default case sets nothing.
        int index = random.nextInt(8);
        // Each case differs only in its color pair: index n uses tag_left_color(n+1) and
        // tag_right_color(n+1), so index 4 uses tag_left_color5 and tag_right_color5.
        switch (index) {
            case 0:
                // The view is fetched again in each case and a new drawable is built each time, so
                // no two tags share one drawable's state.
                TextView textView = helper.getView(R.id.tv_tag);
                GradientDrawable drawable = new GradientDrawable();
                // The no-argument GradientDrawable constructor keeps the default top-to-bottom
                // orientation, so the first color of the pair lies at the top edge.
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                // setCornerRadius takes pixels, not dp, so the rounding is not scaled by screen
                // density.
                drawable.setCornerRadius(50);//设置矩形的圆角半径。
                // The array order sets the gradient direction: the left resource is the start
                // color and the right resource is the end color.
                drawable.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color1), ColorUtils.getColor(R.color.tag_right_color1)});//设置渐变色。
                // setBackground replaces any background from the layout, so the tag's look comes
                // only from this drawable.
                textView.setBackground(drawable);
                break;
            case 1:
                TextView textView2 = helper.getView(R.id.tv_tag);
                GradientDrawable drawable2 = new GradientDrawable();
                drawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable2.setCornerRadius(50);//设置矩形的圆角半径。
                drawable2.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color2), ColorUtils.getColor(R.color.tag_right_color2)});//设置渐变色。
                textView2.setBackground(drawable2);
                break;
            case 2:
                TextView textView3 = helper.getView(R.id.tv_tag);
                GradientDrawable drawable3 = new GradientDrawable();
                drawable3.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable3.setCornerRadius(50);//设置矩形的圆角半径。
                drawable3.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color3), ColorUtils.getColor(R.color.tag_right_color3)});//设置渐变色。
                textView3.setBackground(drawable3);
                break;
            case 3:
                TextView textView4 = helper.getView(R.id.tv_tag);
                GradientDrawable drawable4 = new GradientDrawable();
                drawable4.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable4.setCornerRadius(50);//设置矩形的圆角半径。
                drawable4.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color4), ColorUtils.getColor(R.color.tag_right_color4)});//设置渐变色。
                textView4.setBackground(drawable4);
                break;
            case 4:
                TextView textView5 = helper.getView(R.id.tv_tag);
                GradientDrawable drawable5 = new GradientDrawable();
                drawable5.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable5.setCornerRadius(50);//设置矩形的圆角半径。
                drawable5.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color5), ColorUtils.getColor(R.color.tag_right_color5)});//设置渐变色。
                textView5.setBackground(drawable5);
                break;
            case 5:
                TextView textView6 = helper.getView(R.id.tv_tag);
                GradientDrawable drawable6 = new GradientDrawable();
                drawable6.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable6.setCornerRadius(50);//设置矩形的圆角半径。
                drawable6.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color6), ColorUtils.getColor(R.color.tag_right_color6)});//设置渐变色。
                textView6.setBackground(drawable6);
                break;
            case 6:
                TextView textView7 = helper.getView(R.id.tv_tag);
                GradientDrawable drawable7 = new GradientDrawable();
                drawable7.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable7.setCornerRadius(50);//设置矩形的圆角半径。
                drawable7.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color7), ColorUtils.getColor(R.color.tag_right_color7)});//设置渐变色。
                textView7.setBackground(drawable7);
                break;
            case 7:
                TextView textView8 = helper.getView(R.id.tv_tag);
                GradientDrawable drawable8 = new GradientDrawable();
                drawable8.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable8.setCornerRadius(50);//设置矩形的圆角半径。
                drawable8.setColors(new int[]{ColorUtils.getColor(R.color.tag_left_color8), ColorUtils.getColor(R.color.tag_right_color8)});//设置渐变色。
                textView8.setBackground(drawable8);
                break;
            default:
        }
    }
}
