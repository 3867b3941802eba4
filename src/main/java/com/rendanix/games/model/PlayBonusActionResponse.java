/*
 * Holds a bonus action result: bonus id, status string and success flag. With no setters, Gson
 * fills them, and otherwise they stay 0, null and false.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"RedundantSuppression", "unused"})
public class PlayBonusActionResponse {

    @SerializedName("bonusId")
    private int bonusId;

    @SerializedName("status")
    private String status;

    @SerializedName("success")
    private boolean success;

    public int getBonusId() {
        return bonusId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }
}
