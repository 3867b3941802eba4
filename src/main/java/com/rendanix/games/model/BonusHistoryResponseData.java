/*
 * Carries one bonus history entry deserialized by Gson, with a getter and setter for every field.
 * The numeric fields use boxed Long and Double, so a key missing from the JSON leaves null rather
 * than zero. Callers that unbox these values must check for null first.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class BonusHistoryResponseData {

    @SerializedName("bonusId")
    private Long mBonusId;

    @SerializedName("bonusName")
    private String mBonusName;

    @SerializedName("bonusStatus")
    private Long mBonusStatus;

    @SerializedName("currentAmount")
    private Double mCurrentAmount;

    /**
     * amountType and expiredAt stay as raw strings; nothing here parses or validates them.
     */
    @SerializedName("amountType")
    private String amountType;

    @SerializedName("expiredAt")
    private String expiredAt;

    /**
     * releaseAmount and currentAmount are separate values with no relation enforced between them.
     */
    @SerializedName("releaseAmount")
    private Double mReleaseAmount;

    public String getAmountType() {
        return amountType;
    }

    public Long getBonusId() {
        return mBonusId;
    }

    public String getBonusName() {
        return mBonusName;
    }

    public Long getBonusStatus() {
        return mBonusStatus;
    }

    public Double getCurrentAmount() {
        return mCurrentAmount;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public Double getReleaseAmount() {
        return mReleaseAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setBonusId(Long mBonusId) {
        this.mBonusId = mBonusId;
    }

    public void setBonusName(String mBonusName) {
        this.mBonusName = mBonusName;
    }

    public void setBonusStatus(Long mBonusStatus) {
        this.mBonusStatus = mBonusStatus;
    }

    public void setCurrentAmount(Double mCurrentAmount) {
        this.mCurrentAmount = mCurrentAmount;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setReleaseAmount(Double mReleaseAmount) {
        this.mReleaseAmount = mReleaseAmount;
    }
}
