/*
 * Gson model of one history entry with transaction id, title, description, type, amount and
 * creation time, plus setters for building entries in code.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class GameHistoryResponseData {

    /**
     * Boxed types stay null when the JSON omits a property, so check for null before unboxing any
     * number.
     */
    @SerializedName("id")
    private Long mTxnId;

    @SerializedName("title")
    private String mTitle;

    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double, a
     * map or a list.
     */
    @SerializedName("description")
    private Object mDesc;

    @SerializedName("txnType")
    private Long mTxnType;

    @SerializedName("amount")
    private Double mAmount;

    @SerializedName("createdAt")
    private Long mWhen;

    public Long getTxnId() {
        return mTxnId;
    }

    public String getTitle() {
        return mTitle;
    }

    public Object getDesc() {
        return mDesc;
    }

    public Long getTxnType() {
        return mTxnType;
    }

    public Double getAmount() {
        return mAmount;
    }

    public Long getWhen() {
        return mWhen;
    }

    public void setTxnId(Long mTxnId) {
        this.mTxnId = mTxnId;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setDesc(Object mDesc) {
        this.mDesc = mDesc;
    }

    public void setTxnType(Long mTxnType) {
        this.mTxnType = mTxnType;
    }

    public void setAmount(Double mAmount) {
        this.mAmount = mAmount;
    }

    public void setWhen(Long mWhen) {
        this.mWhen = mWhen;
    }
}
