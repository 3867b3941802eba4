/*
 * Holds one manual payment destination parsed by Gson: bank name, account number, IFSC code,
 * branch, account type and holder name, plus a type string, a QR code string and a rate.
 * Implementing Serializable lets the whole object go through Java serialization, which works
 * because every field is a String or a float.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class ManualPGBankDetailsObject implements Serializable {

    /**
     * The m-prefixed fields bind to unprefixed camelCase keys only through these annotations, so a
     * field can be renamed freely but each annotation value must keep matching its JSON key.
     */
    @SerializedName("bankName")
    private String mBankName;
    @SerializedName("accountNumber")
    private String mAccountNumber;
    @SerializedName("ifscCode")
    private String mIfscCode;
    @SerializedName("branch")
    private String mBranch;
    @SerializedName("accountType")
    private String mAccountType;
    @SerializedName("accountHolderName")
    private String mAccountHolderName;
    @SerializedName("type")
    private String mType;
    @SerializedName("qrCode")
    private String qrCode;
    /**
     * Bound to the key rate but named cryptoRate here; it defaults to 0 when the key is absent.
     */
    @SerializedName("rate")
    private float cryptoRate;

    public String getAccountHolderName() {
        return mAccountHolderName;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getBranch() {
        return mBranch;
    }

    public float getCryptoRate() {
        return cryptoRate;
    }

    public String getIfscCode() {
        return mIfscCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getType() {
        return mType;
    }

    public void setAccountHolderName(String accountHolderName) {
        mAccountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        mAccountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        mAccountType = accountType;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setBranch(String branch) {
        mBranch = branch;
    }

    public void setCryptoRate(float cryptoRate) {
        this.cryptoRate = cryptoRate;
    }

    public void setIfscCode(String ifscCode) {
        mIfscCode = ifscCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setType(String type) {
        mType = type;
    }
}
