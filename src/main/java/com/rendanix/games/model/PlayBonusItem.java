/*
 * Immutable row ready for display. PlayBonusMapper.map builds it from a PlayBonusListItem, so
 * every amount and date is already a formatted string. The status field holds one of the four
 * STATUS_ constants, and the action label is chosen from that status. Nothing here parses or
 * reformats values; the constructor stores its arguments as given.
 */
package com.rendanix.games.model;

public class PlayBonusItem {

    /**
     * These four values are the only ones PlayBonusMapper.mapStatus produces, so code comparing
     * getStatus() against them covers every mapped row.
     */
    public static final String STATUS_ACTIVE    = "ACTIVE";
    public static final String STATUS_COMPLETED = "COMPLETED";
    public static final String STATUS_QUEUED    = "QUEUED";
    public static final String STATUS_CANCELLED = "CANCELLED";

    private final String bonusId;
    private final String bonusName;
    private final String status; // ACTIVE, COMPLETED, QUEUED, CANCELLED
    /**
     * Copied unchanged from the list item's progressPct; no range check is applied here.
     */
    private final int wageringPercent;
    private final String releasedAmount;
    private final String currentAmount;
    private final String expiry;
    private final String actionLabel; // "Forfeit", "Activate", or null

    /**
     * Performs no validation; null strings are stored as they are, and actionLabel is null for
     * rows that offer no action.
     */
    public PlayBonusItem(String bonusId, String bonusName, String status,
                         int wageringPercent, String releasedAmount,
                         String currentAmount, String expiry, String actionLabel) {
        this.bonusId = bonusId;
        this.bonusName = bonusName;
        this.status = status;
        this.wageringPercent = wageringPercent;
        this.releasedAmount = releasedAmount;
        this.currentAmount = currentAmount;
        this.expiry = expiry;
        this.actionLabel = actionLabel;
    }

    public String getActionLabel()      { return actionLabel; }
    public String getBonusId()          { return bonusId; }
    public String getBonusName()        { return bonusName; }
    public String getCurrentAmount()    { return currentAmount; }
    public String getExpiry()           { return expiry; }
    public String getReleasedAmount()   { return releasedAmount; }
    public String getStatus()           { return status; }
    public int    getWageringPercent()  { return wageringPercent; }
}
