/*
 * Membership product with a name, price, VIP type and renewal price. The id can be set but has no
 * getter here. Prices are doubles in the units the caller uses.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * 会员商品（vip_type 大于 100 为订阅商品）
 */
public class GoodsEntity {
    private int id;
    private String goods_name;
    private double goods_price;
    /**
     * Per the class comment, a value above 100 marks a subscription product, for example 101 is a
     * subscription and 3 is not.
     */
    private int vip_type;
    private double renew_price;

    public void setId(int id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public double getRenew_price() {
        return renew_price;
    }

    public void setRenew_price(double renew_price) {
        this.renew_price = renew_price;
    }
}
