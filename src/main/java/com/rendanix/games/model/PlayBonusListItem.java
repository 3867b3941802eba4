/*
 * One entry of a paged bonus list, filled by Gson from JSON. PlayBonusMapper.map reads bonusId,
 * name, status, canActivate, progressPct, releasedAmount, currentAmount and expireAt to build a
 * PlayBonusItem. The mapper does not read sticky, configId, bonusAmount, wagerRequired,
 * totalWagered or daysLeft.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class PlayBonusListItem {

    @SerializedName("bonusId")
    private int    bonusId;
    @SerializedName("configId")
    private int configId;
    @SerializedName("status")
    private String status;
    /**
     * A plain boolean taken directly from the payload, unlike PlayBonusDetail, which works out
     * stickiness from its rolloverType string.
     */
    @SerializedName("sticky")
    private boolean sticky;
    /**
     * Affects the row's action label only when the status maps to QUEUED; an ACTIVE bonus gets
     * "Forfeit" whatever this value is.
     */
    @SerializedName("canActivate")
    private boolean canActivate;
    @SerializedName("name")
    private String name;
    @SerializedName("bonusAmount")
    private double bonusAmount;
    @SerializedName("releasedAmount")
    private double releasedAmount;
    @SerializedName("currentAmount")
    private double currentAmount;

    @SerializedName("wagerRequired")
    private double wagerRequired;

    @SerializedName("totalWagered")
    private double totalWagered;

    /**
     * Passed through as the PlayBonusItem's wageringPercent.
     */
    @SerializedName("progressPct")
    private int progressPct;

    @SerializedName("daysLeft")
    private int    daysLeft;

    /**
     * PlayBonusMapper.formatDate shortens this to yyyy-MM-dd only when it matches
     * yyyy-MM-dd'T'HH:mm:ss'Z'; otherwise the raw text is shown, and null becomes "-".
     */
    @SerializedName("expireAt")
    private String expireAt;

    public double  getBonusAmount()    { return bonusAmount; }
    public int     getBonusId()         { return bonusId; }
    public int     getConfigId()        { return configId; }
    public double  getCurrentAmount()   { return currentAmount; }
    public int     getDaysLeft()        { return daysLeft; }
    public String  getExpireAt()        { return expireAt; }
    public String  getName()            { return name; }
    public int     getProgressPct()     { return progressPct; }
    public double  getReleasedAmount()  { return releasedAmount; }
    public String  getStatus()          { return status; }
    public double  getTotalWagered()    { return totalWagered; }
    public double  getWagerRequired()   { return wagerRequired; }
    public boolean isCanActivate()      { return canActivate; }
    public boolean isSticky()           { return sticky; }
}
