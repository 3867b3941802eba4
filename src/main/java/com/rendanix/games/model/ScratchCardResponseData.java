package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One scratch-card promotion from /app/promotions/{promoType}; the keys are those of
 * FantasyAllPromotionsResponseData, which the same endpoint family returns.
 */
public class ScratchCardResponseData {

    /**
     * Sent back as the {promo_id} path value when the card is redeemed.
     */
    @SerializedName("promoId")
    private int promoId;

    /**
     * false once the card has been scratched; the card then shows winMessage instead.
     */
    @SerializedName("isRedeemable")
    private boolean isRedeemable;

    /**
     * Epoch milliseconds of the next card; 0 when the key is absent.
     */
    @SerializedName("nextAvailableAt")
    private long promotionNextAvailabilty;

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("rewards")
    private List<FantasyAllPromotionsResponseData.PromotionReward> rewards;

    public int getPromoId() {
        return promoId;
    }

    public boolean isRedeemable() {
        return isRedeemable;
    }

    public long getPromotionNextAvailabilty() {
        return promotionNextAvailabilty;
    }

    /**
     * The text of the first reward, as PromotionReward.winMessage words it; "" when the card
     * carries no reward.
     */
    public String winMessage() {
        if (rewards == null || rewards.isEmpty() || rewards.get(0) == null) {
            return "";
        }
        return rewards.get(0).winMessage();
    }
}
