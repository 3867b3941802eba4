/*
 * Holds the full description of one bonus, which Gson fills from JSON by matching each
 * @SerializedName key to its field. Any key absent from the payload leaves its field at the Java
 * default: 0 for numbers, false, or null. Amounts and wagering figures arrive as numbers, while
 * name, maxBonus, minDeposit, validDays, terms and bonusPct are kept as raw strings. The scopes
 * list carries PlayBonusScope entries. isSticky derives its answer from rolloverType, and four
 * setters let callers overwrite a few of the text fields after parsing.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBonusDetail {

    @SerializedName("bonusId")
    private int         bonusId;
    @SerializedName("configId")
    private int         configId;
    @SerializedName("status")
    private String      status;
    @SerializedName("source")
    private String      source;
    @SerializedName("bonusAmount")
    private double      bonusAmount;
    @SerializedName("releasedAmount")
    private double      releasedAmount;
    @SerializedName("currentAmount")
    private double      currentAmount;
    @SerializedName("wagerRequired")
    private double      wagerRequired;
    @SerializedName("totalWagered")
    private double      totalWagered;
    @SerializedName("progressPct")
    private int         progressPct;
    @SerializedName("daysLeft")
    private int         daysLeft;
    @SerializedName("maxWithdrawalCap")
    private Double      maxWithdrawalCap;
    @SerializedName("rolloverMultiplier")
    private double      rolloverMultiplier;
    @SerializedName("expireAt")
    private String      expireAt;
    @SerializedName("appliesTo")
    private String      appliesTo;
    @SerializedName("scopes")
    private List<PlayBonusScope> scopes;

    @SerializedName("name")
    private String name;

    @SerializedName("maxBonus")
    private String maxBonus;

    @SerializedName("minDeposit")
    private String minDeposit;

    @SerializedName("rolloverType")
    private String rolloverType;

    @SerializedName("validDays")
    private String validDays;

    @SerializedName("terms")
    private String terms;

    /**
     * Read from the JSON key "bonusPct" even though the field carries an m prefix; its getter and
     * setter keep that prefix as getmBonusPct and setmBonusPct.
     */
    @SerializedName("bonusPct")
    private String mBonusPct;


    // ── helpers ───────────────────────────────────────────────────────────────

    public boolean isSticky() {
        // Compares without regard to case, so "sticky", "Sticky" and "STICKY" all return true. A
        // null rolloverType returns false, as does any other text, including one with surrounding
        // spaces.
        return rolloverType != null && rolloverType.equalsIgnoreCase("sticky");
    }

    // ── getters ───────────────────────────────────────────────────────────────

    public String getAppliesTo()          { return appliesTo; }
    public double getBonusAmount()        { return bonusAmount; }
    public int  getBonusId()              { return bonusId; }
    public int  getConfigId()             { return configId; }
    public double getCurrentAmount()      { return currentAmount; }
    public int  getDaysLeft()             { return daysLeft; }
    public String getExpireAt()           { return expireAt; }

    public String getName() { return name; }
    public String getMaxBonus() { return maxBonus; }
    public Double getMaxWithdrawalCap() { return maxWithdrawalCap; }
    public String getMinDeposit() { return minDeposit; }

    public int  getProgressPct()          { return progressPct; }
    public double getReleasedAmount()     { return releasedAmount; }
    public double getRolloverMultiplier() { return rolloverMultiplier; }
    public String getRolloverType()       { return rolloverType; }
    public List<PlayBonusScope> getScopes() { return scopes; }
    public String getSource()             { return source; }
    public String getStatus()             { return status; }
    public String getTerms()              { return terms; }
    public double getTotalWagered()       { return totalWagered; }
    public String getValidDays()          { return validDays; }
    public double getWagerRequired()      { return wagerRequired; }

    /**
     * Returns the raw bonusPct string as parsed, or as last set through setmBonusPct.
     */
    public String getmBonusPct()          { return mBonusPct; }

    /**
     * Only maxBonus, minDeposit, validDays and bonusPct can be replaced after parsing; every other
     * field keeps the value Gson wrote.
     */
    public void setMaxBonus(String maxBonus) { this.maxBonus = maxBonus; }
    public void setMinDeposit(String minDeposit) { this.minDeposit = minDeposit; }
    public void setValidDays(String validDays) { this.validDays = validDays; }
    public void setmBonusPct(String mBonusPct) { this.mBonusPct = mBonusPct; }
}
