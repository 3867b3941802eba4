/*
 * Holds three integer ids for a running contest, read from snake_case JSON keys mapped by
 * @SerializedName. The constructor sets them and read-only getters expose them.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class FantasyGetRunningContestDetailsResponseData {

    /**
     * Kept separately from contest_id and running_contest_id; nothing here checks how the three
     * ids relate.
     */
    @SerializedName("id")
    private int mId;

    @SerializedName("contest_id")
    private int mContestId;

    @SerializedName("running_contest_id")
    private int mRunningContestId;

    public FantasyGetRunningContestDetailsResponseData(int mId, int mContestId, int mRunningContestId) {
        this.mId = mId;
        this.mContestId = mContestId;
        this.mRunningContestId = mRunningContestId;
    }

    public int getmContestId() {
        return mContestId;
    }

    public int getmId() {
        return mId;
    }

    public int getmRunningContestId() {
        return mRunningContestId;
    }

}
