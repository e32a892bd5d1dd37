/*
 * STAND-IN for the app's billing back end (goods list server, Alipay / WeChat pay SDKs), which is
 * not available here. It serves a fixed small goods list and answers every pay request and every
 * subscription query with "unpaid": nothing here can grant VIP.
 */
package com.zaltabex.stubs.pay;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;

import java.util.ArrayList;
import java.util.List;

public final class PayStandIn {

    public static final int UNPAID = 0;

    private PayStandIn() {
    }

    public static List<GoodsEntity> getGoodsList() {
        List<GoodsEntity> list = new ArrayList<>();
        list.add(goods(1, "月度会员", 18.0, 30, 0));
        list.add(goods(2, "年度会员", 68.0, 365, 0));
        list.add(goods(3, "永久会员", 128.0, 99, 0));
        list.add(goods(4, "连续包月", 12.0, 101, 12.0));
        return list;
    }

    /** Every pay request, whatever the goods or channel, comes back unpaid. */
    public static int pay(GoodsEntity goods, String payChannel) {
        return UNPAID;
    }

    /** Every subscription query comes back unpaid. */
    public static int querySubscribe(GoodsEntity goods) {
        return UNPAID;
    }

    private static GoodsEntity goods(int id, String name, double price, int vipType, double renew) {
        GoodsEntity g = new GoodsEntity();
        g.setId(id);
        g.setGoods_name(name);
        g.setGoods_price(price);
        g.setVip_type(vipType);
        g.setRenew_price(renew);
        return g;
    }
}
