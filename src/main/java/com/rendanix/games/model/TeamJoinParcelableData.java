/*
 * Holds the eight values describing a contest entry and makes them Android Parcelable, so they can
 * be passed between components. The full constructor sets every value. writeToParcel flattens the
 * values into a Parcel, and CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in the same order. Getters expose each value; there are no setters, so values
 * change only by building a new instance.
 */
package com.rendanix.games.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamJoinParcelableData implements Parcelable {


    private int mContestId;
    private String mContestType;
    private int mRunningContestId;
    private int mMatchid;
    private String mMatchTitle;

    public int getmMatchid() {
        return mMatchid;
    }

    public int getmContestId() {
        return mContestId;
    }

    public String getmContestType() {
        return mContestType;
    }

    public int getmEntryFees() {
        return mEntryFees;
    }

    public int getmNumTeams() {
        return mNumTeams;
    }

    public int getmRunningContestId() {
        return mRunningContestId;
    }

    public String getmMatchTitle() {
        return mMatchTitle;
    }

    public long getmTotalPrize() {
        return mTotalPrize;
    }

    /**
     * These three fields are declared after the getters, but both constructors set them and they
     * are parceled like the rest.
     */
    private int mEntryFees;
    private int mNumTeams;
    private long mTotalPrize;

    public TeamJoinParcelableData(int contestId, String contestType, int runningContestId, int matchid, String matchTitle, int entryFees, int numTeams, long totalPrize) {
        mContestId = contestId;
        mContestType = contestType;
        mRunningContestId = runningContestId;
        mMatchid = matchid;
        mMatchTitle = matchTitle;
        mEntryFees = entryFees;
        mNumTeams = numTeams;
        mTotalPrize = totalPrize;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // This write order is the wire format: the Parcel constructor must read the same types in
        // the same sequence. Adding or reordering a field means changing both methods together, or
        // every later value is read into the wrong field.
        parcel.writeInt(mContestId);
        parcel.writeString(mContestType);
        parcel.writeInt(mRunningContestId);
        parcel.writeInt(mMatchid);
        parcel.writeString(mMatchTitle);
        parcel.writeInt(mEntryFees);
        parcel.writeInt(mNumTeams);
        parcel.writeLong(mTotalPrize);

    }

    /**
     * Reads in exactly the order writeToParcel writes: int, String, int, int, String, int, int,
     * long.
     */
    public TeamJoinParcelableData(Parcel parcel) {
        mContestId = parcel.readInt();
        mContestType = parcel.readString();
        mRunningContestId = parcel.readInt();
        mMatchid = parcel.readInt();
        mMatchTitle = parcel.readString();
        mEntryFees = parcel.readInt();
        mNumTeams = parcel.readInt();
        mTotalPrize = parcel.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates a typed array of the requested size, filled with nulls.
     */
    public static final Creator<TeamJoinParcelableData> CREATOR = new Creator<TeamJoinParcelableData>() {
        @Override
        public TeamJoinParcelableData createFromParcel(Parcel parcel) {
            return new TeamJoinParcelableData(parcel);
        }

        @Override
        public TeamJoinParcelableData[] newArray(int i) {
            return new TeamJoinParcelableData[i];
        }
    };


}
