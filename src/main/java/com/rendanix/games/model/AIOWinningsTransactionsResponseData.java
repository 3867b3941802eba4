/*
 * A transaction record read by Gson that can also pass between Android components as a Parcelable.
 * It carries type, id, creation timestamp, description and amount. writeToParcel and the Parcel
 * constructor must handle these five in the same order (int, int, long, String, float), or values
 * shift into the wrong fields. dateTitle is not written to the parcel, so it is null after a round
 * trip.
 */
package com.rendanix.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AIOWinningsTransactionsResponseData implements Parcelable {

    /**
     * Lets Android rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AIOWinningsTransactionsResponseData> CREATOR = new Parcelable.Creator<AIOWinningsTransactionsResponseData>() {
        @Override
        public AIOWinningsTransactionsResponseData createFromParcel(Parcel in) {
            return new AIOWinningsTransactionsResponseData(in);
        }

        @Override
        public AIOWinningsTransactionsResponseData[] newArray(int size) {
            return new AIOWinningsTransactionsResponseData[size];
        }
    };
    /**
     * There is no SerializedName, so Gson maps a "dateTitle" key by field name; otherwise it is
     * set only through setDateTitle.
     */
    private String dateTitle;

    public AIOWinningsTransactionsResponseData(Parcel in) {
        mTxnType = in.readInt();
        mTxnid = in.readInt();
        mTxnTimestamp = in.readLong();
        mTxnDesc = in.readString();
        mTxnAmount = in.readFloat();
    }

    @SerializedName("txnType")
    private int mTxnType;

    @SerializedName("id")
    private int mTxnid;

    @SerializedName("createdAt")
    private long mTxnTimestamp;

    @SerializedName("description")
    private String mTxnDesc;

    public int getmTxnType() {
        return mTxnType;
    }

    public int getmTxnid() {
        return mTxnid;
    }

    public long getmTxnTimestamp() {
        return mTxnTimestamp;
    }

    public String getmTxnDesc() {
        return mTxnDesc;
    }

    public float getmTxnAmount() {
        return mTxnAmount;
    }

    /**
     * A float keeps about seven significant digits, so longer amounts are rounded when parsed.
     */
    @SerializedName("amount")

    private float mTxnAmount;

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTxnType);
        dest.writeInt(mTxnid);
        dest.writeLong(mTxnTimestamp);
        dest.writeString(mTxnDesc);
        dest.writeFloat(mTxnAmount);
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }
}
