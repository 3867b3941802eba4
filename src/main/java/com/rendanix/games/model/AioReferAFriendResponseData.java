/*
 * Holds a refer-a-friend response that Gson fills from the JSON keys named in each @SerializedName
 * and exposes through getters. Only bonus, link, message and referralCode have setters.
 * buddyBonus, numReferred and referralReward can change only during deserialization, and they keep
 * the int default 0 when their key is absent.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class AioReferAFriendResponseData {

    @SerializedName("bonus")
    private int bonus ;

    @SerializedName("buddyBonus")
    private int buddyBonus;

    @SerializedName("link")
    private String link;

    @SerializedName("message")
    private String message;

    @SerializedName("numReferred")
    private int numReferred;

    /**
     * Kept as a raw string; nothing here checks its format or that it matches link.
     */
    @SerializedName("referralCode")
    private String referralCode ;

    @SerializedName("referralReward")
    private int referralReward;

    public int getBonus() {
        return bonus;
    }

    public int getBuddyBonus() {
        return buddyBonus;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public int getNumReferred() {
        return numReferred;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public int getReferralReward() {
        return referralReward;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
