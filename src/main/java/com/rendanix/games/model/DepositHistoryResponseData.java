/*
 * Mirrors one deposit history record as Gson maps it from JSON, holding the order, payment gateway
 * and status details of a deposit. Each of its sixteen fields has a plain getter and setter. Every
 * numeric field is boxed, so a key absent from the JSON leaves that field null, and callers must
 * check before unboxing.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class DepositHistoryResponseData {

    @SerializedName("amount")
    private Double mAmount;

    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string as String, a number as
     * Double, an object as a map, and null as null. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("couponCode")
    private Object mCouponCode;

    @SerializedName("id")
    private Long mId;

    @SerializedName("orderId")
    private String mOrderId;

    @SerializedName("orderType")
    private String mOrderType;

    /**
     * Also typed as Object, with the same runtime-type check needed as for couponCode.
     */
    @SerializedName("pgCheckoutId")
    private Object mPgCheckoutId;

    @SerializedName("pgCode")
    private String mPgCode;

    @SerializedName("pgId")
    private Long mPgId;

    @SerializedName("pgName")
    private String mPgName;

    @SerializedName("pgOrderId")
    private String mPgOrderId;

    /**
     * Also typed as Object, so its runtime type depends on the JSON value received.
     */
    @SerializedName("pgStatus")
    private Object mPgStatus;

    @SerializedName("pspCode")
    private String mPspCode;

    @SerializedName("status")
    private Long mStatus;

    /**
     * Kept as a Long while updatedAt arrives as text; neither is converted or compared here.
     */
    @SerializedName("timestamp")
    private Long mTimestamp;

    @SerializedName("updatedAt")
    private String mUpdatedAt;

    @SerializedName("userId")
    private Long mUserId;

    public Double getAmount() {
        return mAmount;
    }

    public Object getCouponCode() {
        return mCouponCode;
    }

    public Long getId() {
        return mId;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getOrderType() {
        return mOrderType;
    }

    public Object getPgCheckoutId() {
        return mPgCheckoutId;
    }

    public String getPgCode() {
        return mPgCode;
    }

    public Long getPgId() {
        return mPgId;
    }

    public String getPgName() {
        return mPgName;
    }

    public String getPgOrderId() {
        return mPgOrderId;
    }

    public Object getPgStatus() {
        return mPgStatus;
    }

    public String getPspCode() {
        return mPspCode;
    }

    public Long getStatus() {
        return mStatus;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public void setCouponCode(Object couponCode) {
        mCouponCode = couponCode;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    public void setPgCheckoutId(Object pgCheckoutId) {
        mPgCheckoutId = pgCheckoutId;
    }

    public void setPgCode(String pgCode) {
        mPgCode = pgCode;
    }

    public void setPgId(Long pgId) {
        mPgId = pgId;
    }

    public void setPgName(String pgName) {
        mPgName = pgName;
    }

    public void setPgOrderId(String pgOrderId) {
        mPgOrderId = pgOrderId;
    }

    public void setPgStatus(Object pgStatus) {
        mPgStatus = pgStatus;
    }

    public void setPspCode(String pspCode) {
        mPspCode = pspCode;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public void setTimestamp(Long timestamp) {
        mTimestamp = timestamp;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }
}
