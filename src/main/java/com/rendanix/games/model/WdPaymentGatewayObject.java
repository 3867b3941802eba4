/*
 * Describes one payment option as Gson reads it from JSON. It holds identifiers and a display
 * image, enabled and default flags, amount limits and rank kept as strings, a float bonus, and a
 * nested list of bank details. Implementing Serializable lets it go through Java serialization,
 * which also requires every element of a non-null bankList to be serializable, or writing throws
 * NotSerializableException.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WdPaymentGatewayObject implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * The JSON key "bank" holds an array. The list is null when the key is absent, and getBankList
     * returns the stored list itself, so changes a caller makes show up here.
     */
    @SerializedName("bank")
    private List<ManualPGBankDetailsObject> bankList;

    @SerializedName("name")
    private String mName;

    @SerializedName("code")
    private String mCode;

    @SerializedName("imageUrl")
    private String mImageUrl;

    /**
     * Both flags are boxed Booleans: a missing key leaves null, and using one directly in a
     * condition would throw on unboxing.
     */
    @SerializedName("isEnabled")
    private Boolean mIsEnabled;

    @SerializedName("default")
    private Boolean mDefault;

    /**
     * The limits arrive as strings. Any numeric comparison must parse them first, and parsing
     * fails on null or non-numeric text.
     */
    @SerializedName("maxAllowedAmount")
    private String maxAllowedAmount;

    @SerializedName("minAllowedAmount")
    private String minAllowedAmount;

    @SerializedName("pspRank")
    private String pspRank;

    @SerializedName("pgCode")
    private String pgCode;

    /**
     * A primitive float, so a missing key leaves 0.0, which reads the same as an explicit zero
     * bonus. It has a getter but no setter.
     */
    @SerializedName("pgBonus")
    private float pgBonus;



    public String getId() {
        return id;
    }

    public List<ManualPGBankDetailsObject> getBankList() {
        return bankList;
    }

    public String getCode() {
        return mCode;
    }

    public Boolean getDefault() {
        return mDefault;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public String getMaxAllowedAmount() {
        return maxAllowedAmount;
    }

    public String getMinAllowedAmount() {
        return minAllowedAmount;
    }

    public String getName() {
        return mName;
    }

    public String getPgCode() {
        return pgCode;
    }

    public String getPspRank() {
        return pspRank;
    }

    public void setBankList(List<ManualPGBankDetailsObject> bankList) {
        this.bankList = bankList;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setIsEnabled(Boolean mIsEnabled) {
        this.mIsEnabled = mIsEnabled;
    }

    public void setMaxAllowedAmount(String maxAllowedAmount) {
        this.maxAllowedAmount = maxAllowedAmount;
    }

    public void setMinAllowedAmount(String minAllowedAmount) {
        this.minAllowedAmount = minAllowedAmount;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPspRank(String pspRank) {
        this.pspRank = pspRank;
    }

    public float getPgBonus() {
        return pgBonus;
    }

    /**
     * The setter for the default flag is named setmDefault, while its getter is getDefault.
     */
    public void setmDefault(Boolean mDefault) {
        this.mDefault = mDefault;
    }
}
