/*
 * Carries a contest's ids, match id, entry fee, title, team and winner counts and total prize
 * between Android components by flattening them into a Parcel. writeToParcel writes the eight
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Any field added must therefore be written and read at the same position in
 * both. Getters expose the values and there are no setters.
 */
package com.rendanix.games.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContestDetailsParcelable implements Parcelable {
    private int mContestId;
    private int mRunningContestId;
    private String mMatchid;
    private int mEntryFees;
    private String mTitle;
    private int mNumTeams;
    private int mNumWinners;
    /**
     * Declared long rather than int, so it is written with writeLong and read with readLong.
     */
    private long mTotalPrize;

    public ContestDetailsParcelable(int contestId, int runningContestId, String matchId, int entryfee, String title, int numTeams, int numWiners, long totalPrize) {
        mContestId = contestId;
        mRunningContestId = runningContestId;
        mMatchid = matchId;
        mEntryFees = entryfee;
        mTitle = title;
        mNumTeams = numTeams;
        mNumWinners = numWiners;
        mTotalPrize = totalPrize;
    }

    /**
     * The reads must mirror writeToParcel exactly: int, int, String, int, String, int, int, long.
     * Swapping two reads would assign one field's bytes to another without any error.
     */
    public ContestDetailsParcelable(Parcel in) {
        mContestId = in.readInt();
        mRunningContestId = in.readInt();
        mMatchid = in.readString();
        mEntryFees = in.readInt();
        mTitle = in.readString();
        mNumTeams = in.readInt();
        mNumWinners = in.readInt();
        mTotalPrize = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mContestId);
        dest.writeInt(mRunningContestId);
        dest.writeString(mMatchid);
        dest.writeInt(mEntryFees);
        dest.writeString(mTitle);
        dest.writeInt(mNumTeams);
        dest.writeInt(mNumWinners);
        dest.writeLong(mTotalPrize);
    }

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays when unparceling.
     */
    public static final Creator<ContestDetailsParcelable> CREATOR = new Creator<ContestDetailsParcelable>() {
        @Override
        public ContestDetailsParcelable createFromParcel(Parcel in) {
            return new ContestDetailsParcelable(in);
        }

        @Override
        public ContestDetailsParcelable[] newArray(int size) {
            return new ContestDetailsParcelable[size];
        }
    };

    public int getmContestId() {
        return mContestId;
    }

    public int getmEntryFees() {
        return mEntryFees;
    }

    public String getmMatchid() {
        return mMatchid;
    }

    public int getmNumTeams() {
        return mNumTeams;
    }

    public int getmNumWinners() {
        return mNumWinners;
    }

    public int getmRunningContestId() {
        return mRunningContestId;
    }

    public String getmTitle() {
        return mTitle;
    }

    public long getmTotalPrize() {
        return mTotalPrize;
    }
}
