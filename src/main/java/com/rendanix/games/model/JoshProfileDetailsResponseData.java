package com.rendanix.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's profile from GET /app/profile. The keys are those that POST /app/profile
 * (JoshUpdateProfileRequest) writes, so an edited value reads back under the same name. Also
 * travels between screens as a Parcelable ("user_profile" extra).
 */
public class JoshProfileDetailsResponseData implements Parcelable {

    @SerializedName("username")
    private String mUserName;

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastname;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    /**
     * Kept as the text the server sends; callers compare it with the date field's text.
     */
    @SerializedName("date_of_birth")
    private String mDateOfBirth;

    @SerializedName("profile_pic_url")
    private String mProfilePicUrl;

    @SerializedName("government_id")
    private String governmentId;

    @SerializedName("is_bank_acct_verified")
    private boolean mIsBankAcctVerified;

    @SerializedName("is_kyc_verified")
    private boolean mIsKycVerified;

    @SerializedName("is_email_verified")
    private boolean emailVerified;

    /**
     * 1 once the username has been changed; the username field is then locked.
     */
    @SerializedName("username_isupdated")
    private int usernameIsupdated;

    /**
     * KYC states in order; the last entry is the current one. Null when the key is absent.
     */
    @SerializedName("kycs")
    private ArrayList<String> mKycs;

    public String getmUserName() {
        return mUserName;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public String getmLastname() {
        return mLastname;
    }

    public String getmEmail() {
        return mEmail;
    }

    public String getmPhoneNumber() {
        return mPhoneNumber;
    }

    public String getmDateOfBirth() {
        return mDateOfBirth;
    }

    public String getmProfilePicUrl() {
        return mProfilePicUrl;
    }

    public String getGovernmentId() {
        return governmentId;
    }

    public boolean ismIsBankAcctVerified() {
        return mIsBankAcctVerified;
    }

    public boolean ismIsKycVerified() {
        return mIsKycVerified;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public int getUsernameIsupdated() {
        return usernameIsupdated;
    }

    public ArrayList<String> getmKycs() {
        return mKycs;
    }

    /**
     * Reads must follow the exact order of writeToParcel.
     */
    protected JoshProfileDetailsResponseData(Parcel parcel) {
        this.mUserName = parcel.readString();
        this.mFirstName = parcel.readString();
        this.mLastname = parcel.readString();
        this.mEmail = parcel.readString();
        this.mPhoneNumber = parcel.readString();
        this.mDateOfBirth = parcel.readString();
        this.mProfilePicUrl = parcel.readString();
        this.governmentId = parcel.readString();
        this.mIsBankAcctVerified = parcel.readByte() != 0;
        this.mIsKycVerified = parcel.readByte() != 0;
        this.emailVerified = parcel.readByte() != 0;
        this.usernameIsupdated = parcel.readInt();
        this.mKycs = parcel.createStringArrayList();
    }

    public static final Creator<JoshProfileDetailsResponseData> CREATOR = new Creator<JoshProfileDetailsResponseData>() {
        @Override
        public JoshProfileDetailsResponseData createFromParcel(Parcel parcel) {
            return new JoshProfileDetailsResponseData(parcel);
        }

        @Override
        public JoshProfileDetailsResponseData[] newArray(int size) {
            return new JoshProfileDetailsResponseData[size];
        }
    };

    /**
     * Changing this order, or adding a field, needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserName);
        parcel.writeString(this.mFirstName);
        parcel.writeString(this.mLastname);
        parcel.writeString(this.mEmail);
        parcel.writeString(this.mPhoneNumber);
        parcel.writeString(this.mDateOfBirth);
        parcel.writeString(this.mProfilePicUrl);
        parcel.writeString(this.governmentId);
        parcel.writeByte((byte) (this.mIsBankAcctVerified ? 1 : 0));
        parcel.writeByte((byte) (this.mIsKycVerified ? 1 : 0));
        parcel.writeByte((byte) (this.emailVerified ? 1 : 0));
        parcel.writeInt(this.usernameIsupdated);
        parcel.writeStringList(this.mKycs);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
