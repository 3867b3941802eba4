/*
 * Gson maps a JSON object holding orderId, actionUrl and pgOrderId onto this class. The keys come
 * from the SerializedName annotations, not the field names, so the fields can be renamed without
 * changing the mapping. Getters and setters read and replace each value directly.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class TxnToken {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("actionUrl")
    private String mActionUrl;
    @SerializedName("pgOrderId")
    private String mPgOrderId;

    public String getActionUrl() {
        return mActionUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPgOrderId() {
        return mPgOrderId;
    }

    public void setActionUrl(String mActionUrl) {
        this.mActionUrl = mActionUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPgOrderId(String mPgOrderId) {
        this.mPgOrderId = mPgOrderId;
    }


}
