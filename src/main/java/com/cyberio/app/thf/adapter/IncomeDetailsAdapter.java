/*
 * Renders one row of the income ledger. The type code chooses a label and gives the amount a sign
 * and a color: a red plus for type 1, a green minus for types 2 to 4. The date and the balance are
 * then filled in. A type or price_type that no branch matches leaves the recycled row's earlier
 * label, and for an unmatched type also the earlier amount.
 */
package com.cyberio.app.thf.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.IncomeDetailsBean;
import com.cyberio.app.thf.utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IncomeDetailsAdapter extends BaseQuickAdapter<IncomeDetailsBean.ListDTO, BaseViewHolder> {

    public IncomeDetailsAdapter() {
        super(R.layout.adapter_income_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailsBean.ListDTO item) {
        if (item == null) {
            return;
        }
        // Type 1 takes its label from price_type 1 or 2; type 4 takes its label from price_type 0
        // or 1.
        int type = item.getType();
        int priceType = item.getPrice_type();
        if (type == 1) {
            helper.setTextColor(R.id.tv_type_money, ColorUtils.getColor(R.color.red));
            helper.setText(R.id.tv_type_money, "+ " + item.getPrice());
            if (priceType == 1) {
                helper.setText(R.id.tv_type, "淘系月结");
            } else if (priceType == 2) {
                helper.setText(R.id.tv_type, "京东月结");
            }
        } else if (type == 2) {
            double price = item.getPrice();
            // Only this branch formats to two decimals, e.g. 3.5 shows as "- 3.50"; the other
            // branches concatenate getPrice() as it is.
            DecimalFormat df = new DecimalFormat("0.00");
            String text = df.format(price);
            helper.setTextColor(R.id.tv_type_money, ColorUtils.getColor(R.color.green));
            helper.setText(R.id.tv_type_money, "- " + text);
            helper.setText(R.id.tv_type, "技术服务费");
        } else if (type == 3) {
            helper.setTextColor(R.id.tv_type_money, ColorUtils.getColor(R.color.green));
            helper.setText(R.id.tv_type_money, "- " + item.getPrice());
            helper.setText(R.id.tv_type, "税费");
        } else if (type == 4) {
            helper.setTextColor(R.id.tv_type_money, ColorUtils.getColor(R.color.green));
            helper.setText(R.id.tv_type_money, "- " + item.getPrice());
            // A price_type of 0 gives the pending-review withdrawal label and 1 the plain
            // withdrawal label; any other value leaves the label untouched.
            if (priceType == 0) {
                helper.setText(R.id.tv_type, "提现(审核中)");
            } else if (priceType == 1) {
                helper.setText(R.id.tv_type, "提现");
            }

        }
        // Keeps only the yyyy-MM-dd part of the Date parsed by TimeUtils.StringToDate, which drops
        // any time of day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = TimeUtils.StringToDate(item.getTime());
        helper.setText(R.id.tv_time, simpleDateFormat.format(date));
        helper.setText(R.id.tv_balance, item.getBalance());
    }

}
