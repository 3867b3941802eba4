/*
 * Bonus transaction record filled by Gson and Parcelable, so it can travel in an Android Parcel
 * between components. writeToParcel and the Parcel constructor write and read the seven
 * JSON-backed fields in one fixed order. CREATOR rebuilds instances from that stream.
 */
package com.rendanix.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JoshBonusesTransactionsResponseData implements Parcelable {

    @SerializedName("cash")
    private float cash;

    @SerializedName("bonus")
    private float bonus;

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("name")
    private String name;

    @SerializedName("cashLocked")
    private float cashLocked;

    @SerializedName("whenExpiry")
    private long whenExpiry;

    @SerializedName("isEnabled")
    private int isEnabled;


    private String dateTitle;

    public float getBonus() {
        return bonus;
    }

    public float getCash() {
        return cash;
    }

    public float getCashLocked() {
        return cashLocked;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public long getWhenExpiry() {
        return whenExpiry;
    }

    public String getName() {
        return name;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public void setCashLocked(float cashLocked) {
        this.cashLocked = cashLocked;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWhenExpiry(long whenExpiry) {
        this.whenExpiry = whenExpiry;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    /**
     * Reads fields by position in the exact order writeToParcel writes them: cash, bonus,
     * createdAt, name, whenExpiry, isEnabled, cashLocked. Adding or reordering a field on one side
     * alone shifts every later value.
     */
    public JoshBonusesTransactionsResponseData(Parcel parcel) {
        this.cash = parcel.readFloat();
        this.bonus = parcel.readFloat();
        this.createdAt = parcel.readLong();
        this.name = parcel.readString();
        this.whenExpiry = parcel.readLong();
        this.isEnabled = parcel.readInt();
        this.cashLocked = parcel.readFloat();
    }

    /**
     * Android looks up this public static final CREATOR field to unparcel the class;
     * createFromParcel delegates to the Parcel constructor and newArray allocates a typed array.
     */
    public static final Creator<JoshBonusesTransactionsResponseData> CREATOR = new Creator<JoshBonusesTransactionsResponseData>() {
        @Override
        public JoshBonusesTransactionsResponseData createFromParcel(Parcel parcel) {
            return new JoshBonusesTransactionsResponseData(parcel);
        }

        @Override
        public JoshBonusesTransactionsResponseData[] newArray(int size) {
            return new JoshBonusesTransactionsResponseData[size];
        }
    };

    /**
     * The flags argument i is not used; cashLocked goes last here even though it is declared
     * before whenExpiry.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.cash);
        parcel.writeFloat(this.bonus);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.name);
        parcel.writeLong(this.whenExpiry);
        parcel.writeInt(this.isEnabled);
        parcel.writeFloat(this.cashLocked);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
