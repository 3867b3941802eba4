/*
 * One withdrawal record that Gson fills from JSON. It mixes public primitive fields with private
 * boxed ones, and every field has a getter and a setter.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawsHistoryResponseData {

    /**
     * A public primitive double: a missing key leaves 0.0, and callers can also write it directly
     * without the setter. The same applies to commission.
     */
    @SerializedName("adjustedAmount")
    public double adjustedAmount;

    /**
     * Boxed Long and Double: a missing key leaves null, and unboxing getId() or getAmount() into a
     * primitive then throws NullPointerException.
     */
    @SerializedName("id")
    private Long mId;

    @SerializedName("amount")
    private Double mAmount;

    @SerializedName("commission")
    public double commission;

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: a number becomes Double, a
     * string becomes String, an object becomes a map. Check the type before casting.
     */
    @SerializedName("pgId")
    private Object mPgId;

    @SerializedName("paymentMethodId")
    private Long mPaymentMethodId;

    @SerializedName("rejectDescription")
    public String rejectDescription;

    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("rejectReason")
    private int mRejectReason;

    @SerializedName("status")
    private String mStatus;

    /**
     * The raw Long from JSON; this class does not define its unit.
     */
    @SerializedName("timestamp")
    private Long mTimestamp;

    public double getAdjustedAmount() {
        return adjustedAmount;
    }

    public Double getAmount() {
        return mAmount;
    }

    public double getCommission() {
        return commission;
    }

    public Long getId() {
        return mId;
    }

    public Long getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public Object getPgId() {
        return mPgId;
    }

    public String getRejectDescription() {
        return rejectDescription;
    }

    public int getRejectReason() {
        return mRejectReason;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    public void setAdjustedAmount(double adjustedAmount) {
        this.adjustedAmount = adjustedAmount;
    }

    public void setAmount(Double mAmount) {
        this.mAmount = mAmount;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setPaymentMethodId(Long mPaymentMethodId) {
        this.mPaymentMethodId = mPaymentMethodId;
    }

    public void setPgId(Object mPgId) {
        this.mPgId = mPgId;
    }

    public void setRejectDescription(String rejectDescription) {
        this.rejectDescription = rejectDescription;
    }

    public void setRejectReason(int mRejectReason) {
        this.mRejectReason = mRejectReason;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setTimestamp(Long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }
}
