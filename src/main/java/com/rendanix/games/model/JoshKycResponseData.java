package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * One uploaded KYC document side, as listed under "kyc" by /app/kyc.
 */
public class JoshKycResponseData {

    @SerializedName("id")
    private int id;

    /**
     * The document side, for example "aadhaar-front", "aadhaar-back", "pan-card-front".
     */
    @SerializedName("idType")
    private String idType;

    @SerializedName("idFileURL")
    private String idFileURL;

    /**
     * 1 approved, -1 rejected, anything else (0 when absent) still under review.
     */
    @SerializedName("idApprovalStatus")
    private int idApprovalStatus;

    @SerializedName("idDescription")
    private String idDescription;

    @SerializedName("rejectReason")
    private String rejectReason;

    @SerializedName("rejectDescription")
    private String rejectDescription;

    /**
     * Not annotated: the app sets it after loading, "1" for Aadhaar and "2" for PAN documents;
     * Gson fills it only from a key named "kycDocumentType".
     */
    private String kycDocumentType;

    public int getId() {
        return id;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdFileURL() {
        return idFileURL;
    }

    public int getIdApprovalStatus() {
        return idApprovalStatus;
    }

    public String getIdDescription() {
        return idDescription;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRejectDescription() {
        return rejectDescription;
    }

    public String getKycDocumentType() {
        return kycDocumentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdFileURL(String idFileURL) {
        this.idFileURL = idFileURL;
    }

    public void setIdApprovalStatus(int idApprovalStatus) {
        this.idApprovalStatus = idApprovalStatus;
    }

    public void setIdDescription(String idDescription) {
        this.idDescription = idDescription;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRejectDescription(String rejectDescription) {
        this.rejectDescription = rejectDescription;
    }

    public void setKycDocumentType(String kycDocumentType) {
        this.kycDocumentType = kycDocumentType;
    }
}
