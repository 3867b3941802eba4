/*
 * Gson-mapped response holding an id and the list under the JSON key "kyc". If that key is absent,
 * kycList stays null rather than empty.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KycResponseDetailsData {
    @SerializedName("id")
    private String id;
    @SerializedName("kyc")
    private ArrayList<JoshKycResponseData> kycList;

    public String getId() {
        return id;
    }

    public ArrayList<JoshKycResponseData> getKycList() {
        return kycList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKycList(ArrayList<JoshKycResponseData> kycList) {
        this.kycList = kycList;
    }
}
