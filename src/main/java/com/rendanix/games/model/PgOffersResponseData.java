/*
 * Holds one offer as parsed by Gson, with every JSON value, including ids, amounts, percentages
 * and the expiry, kept as a String. Nothing is computed here: callers read the raw text through
 * getters and must parse numbers themselves. Two public booleans, isValidPgCoupon and
 * isPgCouponSelected, hold per-offer status that callers set through setters or by direct
 * assignment.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"ALL", "RedundantSuppression"})
public class PgOffersResponseData {

    // A String even where the server sends a number; Gson's String adapter accepts a JSON number
    // and stores its text, so 42 becomes "42".
    @SerializedName("id")
    private String mPgOfferId;

    @SerializedName("name")
    private String mPgOfferName;

    @SerializedName("code")
    private String mPgOfferCode;

    @SerializedName("imageUrl")
    private String mPgOfferImageUrl;

    @SerializedName("title")
    private String mPgOfferTitle;

    // expireAt is a String here, unlike the long used for the same key in OffersResponseData, so
    // one class cannot stand in for the other when parsing the same payload.
    @SerializedName("expireAt")
    private String mPgOfferExpiry;

    // pgId and id are separate keys, both kept as strings and never compared in this class.
    @SerializedName("pgId")
    private String mPgId;

    @SerializedName("promoType")
    private String mPgOfferPromoType;

    @SerializedName("bonusType")
    private String mPgOfferBonusType;

    // Amount fields keep the literal number text: 10.50 stays "10.50" rather than "10.5", so
    // compare parsed values, not strings.
    @SerializedName("bonus")
    private String mPgOfferBonus;

    // The percentage is text as well, so 2.5 arrives as "2.5" and must be parsed before any
    // arithmetic.
    @SerializedName("bonusPct")
    private String mPgOfferBonusPoints;

    @SerializedName("maxBonus")
    private String mPgOfferMaxBonus;

    @SerializedName("minDeposit")
    private String mPgOfferMinDeposit;

    @SerializedName("maxDeposit")
    private String mPgOfferMaxDeposit;

    @SerializedName("cash")
    private String mPgOfferCash;

    @SerializedName("cashPct")
    private String mPgOfferCashPct;

    @SerializedName("maxCash")
    private String mPgOfferMaxCash;

    // pgBonus is a separate key from bonus; both are stored as given and nothing here combines
    // them.
    @SerializedName("pgBonus")
    private String mPgOfferPgBonus;

    // Unannotated public flags default to false; Gson binds them to keys named isValidPgCoupon and
    // isPgCouponSelected, and callers may also assign them directly or through the setters.
    public boolean isValidPgCoupon;

    public boolean isPgCouponSelected;
    
    public String getmPgId() {
        return mPgId;
    }
    
    public String getmPgOfferBonus() {
        return mPgOfferBonus;
    }
    
    public String getmPgOfferBonusPoints() {
        return mPgOfferBonusPoints;
    }
    
    public String getmPgOfferBonusType() {
        return mPgOfferBonusType;
    }
    
    public String getmPgOfferCash() {
        return mPgOfferCash;
    }
    
    public String getmPgOfferCashPct() {
        return mPgOfferCashPct;
    }
    
    public String getmPgOfferCode() {
        return mPgOfferCode;
    }
    
    public String getmPgOfferExpiry() {
        return mPgOfferExpiry;
    }
    
    public String getmPgOfferId() {
        return mPgOfferId;
    }
    
    public String getmPgOfferImageUrl() {
        return mPgOfferImageUrl;
    }
    
    public String getmPgOfferMaxBonus() {
        return mPgOfferMaxBonus;
    }
    
    public String getmPgOfferMaxCash() {
        return mPgOfferMaxCash;
    }
    
    public String getmPgOfferMaxDeposit() {
        return mPgOfferMaxDeposit;
    }
    
    public String getmPgOfferMinDeposit() {
        return mPgOfferMinDeposit;
    }
    
    public String getmPgOfferName() {
        return mPgOfferName;
    }
    
    public String getmPgOfferPgBonus() {
        return mPgOfferPgBonus;
    }
    
    public String getmPgOfferPromoType() {
        return mPgOfferPromoType;
    }
    
    public String getmPgOfferTitle() {
        return mPgOfferTitle;
    }
    
    public boolean isPgCouponSelected() {
        return isPgCouponSelected;
    }
    
    // This getter shares its name with the field above; Java allows it because methods and fields
    // live in separate namespaces.
    public boolean isValidPgCoupon() {
        return isValidPgCoupon;
    }
    
    public void setPgCouponSelected(boolean pgCouponSelected) {
        isPgCouponSelected = pgCouponSelected;
    }
    
    public void setValidPgCoupon(boolean validPgCoupon) {
        isValidPgCoupon = validPgCoupon;
    }
    
    public void setmPgId(String mPgId) {
        this.mPgId = mPgId;
    }
    
    public void setmPgOfferBonus(String mPgOfferBonus) {
        this.mPgOfferBonus = mPgOfferBonus;
    }
    
    public void setmPgOfferBonusPoints(String mPgOfferBonusPoints) {
        this.mPgOfferBonusPoints = mPgOfferBonusPoints;
    }
    
    public void setmPgOfferBonusType(String mPgOfferBonusType) {
        this.mPgOfferBonusType = mPgOfferBonusType;
    }
    
    public void setmPgOfferCash(String mPgOfferCash) {
        this.mPgOfferCash = mPgOfferCash;
    }
    
    public void setmPgOfferCashPct(String mPgOfferCashPct) {
        this.mPgOfferCashPct = mPgOfferCashPct;
    }
    
    public void setmPgOfferCode(String mPgOfferCode) {
        this.mPgOfferCode = mPgOfferCode;
    }
    
    public void setmPgOfferExpiry(String mPgOfferExpiry) {
        this.mPgOfferExpiry = mPgOfferExpiry;
    }
    
    public void setmPgOfferId(String mPgOfferId) {
        this.mPgOfferId = mPgOfferId;
    }
    
    public void setmPgOfferImageUrl(String mPgOfferImageUrl) {
        this.mPgOfferImageUrl = mPgOfferImageUrl;
    }
    
    public void setmPgOfferMaxBonus(String mPgOfferMaxBonus) {
        this.mPgOfferMaxBonus = mPgOfferMaxBonus;
    }
    
    public void setmPgOfferMaxCash(String mPgOfferMaxCash) {
        this.mPgOfferMaxCash = mPgOfferMaxCash;
    }
    
    public void setmPgOfferMaxDeposit(String mPgOfferMaxDeposit) {
        this.mPgOfferMaxDeposit = mPgOfferMaxDeposit;
    }
    
    public void setmPgOfferMinDeposit(String mPgOfferMinDeposit) {
        this.mPgOfferMinDeposit = mPgOfferMinDeposit;
    }
    
    public void setmPgOfferName(String mPgOfferName) {
        this.mPgOfferName = mPgOfferName;
    }
    
    public void setmPgOfferPgBonus(String mPgOfferPgBonus) {
        this.mPgOfferPgBonus = mPgOfferPgBonus;
    }
    
    public void setmPgOfferPromoType(String mPgOfferPromoType) {
        this.mPgOfferPromoType = mPgOfferPromoType;
    }
    
    public void setmPgOfferTitle(String mPgOfferTitle) {
        this.mPgOfferTitle = mPgOfferTitle;
    }
}
