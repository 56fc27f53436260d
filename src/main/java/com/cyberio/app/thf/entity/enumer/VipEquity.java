/*
 * Enumerates membership benefits, each pairing a display label with a drawable resource id, and
 * groups them into three fixed tier lists. getVipList reads the current user's vip_code and
 * returns one of those lists, while the three getters expose each list directly. The lists hold
 * the constants themselves, so their order is the order in which the benefits are listed.
 */
package com.cyberio.app.thf.entity.enumer;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员权益
 */
public enum VipEquity {
    buy_reward("自购奖励", R.drawable.ic_buy_reward),
    fans_reward("粉丝奖励", R.drawable.ic_fans_reward),
    coupon("隐藏优惠券", R.drawable.ic_coupon),
    exclusive_tutor("专属导师", R.drawable.ic_exclusive_tutor),
    welfare_activities("福利活动", R.drawable.ic_welfare_activities),
    exchange_reward("兑换权益", R.drawable.ic_exchange_reward),
    film_ticket_rebate("其他权益", R.drawable.ic_film_ticket_rebate);

    private String name;
    private int imgResId;
    VipEquity(String name, int imgResId) {
        this.name = name;
        this.imgResId = imgResId;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public static List<VipEquity> getDefaultUserList() {
        return defaultUser;
    }
    public static List<VipEquity> getVip1UserList() {
        return vip1User;
    }
    public static List<VipEquity> getVip2UserList() {
        return vip2User;
    }
    /**
     * Maps vip_code to a tier list: 3, 4, 5 and 10 give vip2User with all seven benefits, 2 gives
     * vip1User with six (everything but film_ticket_rebate), and 1 or any other code gives
     * defaultUser with four. For example, a code of 7 falls through to defaultUser.
     */
    public static List<VipEquity> getVipList() {
        int vip_code = UserUtils.getUserInfo().getVip_code();
        switch(vip_code) {
            case 10:
                return vip2User;
            case 5:
            case 4:
            case 3:
                return vip2User;
            case 2:
                return vip1User;
            case 1:
            default:
                return defaultUser;
        }
    }
    public static final List<VipEquity> vip1User = new ArrayList<VipEquity>() {
        {
            this.add(buy_reward);
            this.add(fans_reward);
            this.add(coupon);
            this.add(exclusive_tutor);
            this.add(welfare_activities);
            this.add(exchange_reward);
        }
    };
    public static final List<VipEquity> vip2User = new ArrayList<VipEquity>() {
        {
            this.add(buy_reward);
            this.add(fans_reward);
            this.add(coupon);
            this.add(exclusive_tutor);
            this.add(welfare_activities);
            this.add(exchange_reward);
            this.add(film_ticket_rebate);
        }
    };
    /**
     * Basic tier, which leaves out exclusive_tutor, welfare_activities and film_ticket_rebate.
     */
    public static final List<VipEquity> defaultUser = new ArrayList<VipEquity>() {
        {
            this.add(buy_reward);
            this.add(fans_reward);
            this.add(coupon);
            this.add(exchange_reward);
        }
    };
}
