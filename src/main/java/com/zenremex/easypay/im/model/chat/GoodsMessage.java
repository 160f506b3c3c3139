package com.zenremex.easypay.im.model.chat;

/**
 * A shared shop product.
 */
public class GoodsMessage {
    private long prodId;
    private String goodsName;
    private String shopName;
    private String shopAvatarUrl;
    private String pic;

    public void setProdId(long prodId) {
        this.prodId = prodId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAvatarUrl() {
        return shopAvatarUrl;
    }

    public void setShopAvatarUrl(String shopAvatarUrl) {
        this.shopAvatarUrl = shopAvatarUrl;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
