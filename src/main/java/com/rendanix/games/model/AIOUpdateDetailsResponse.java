/*
 * Holds update details: an integer version id under "versionId" and an APK path under "apkPath".
 * They are filled by Gson or the constructor and can be changed through setters; a missing
 * versionId reads as 0.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class AIOUpdateDetailsResponse {
    @SerializedName("versionId")
    private int mVersionId;
    @SerializedName("apkPath")
    private String mAPKPath;

    public AIOUpdateDetailsResponse(int mVersionId, String mAPKPath) {
        this.mVersionId = mVersionId;
        this.mAPKPath = mAPKPath;
    }

    public int getmVersionId() {
        return mVersionId;
    }

    public String getmAPKPath() {
        return mAPKPath;
    }

    public void setmAPKPath(String mAPKPath) {
        this.mAPKPath = mAPKPath;
    }

    public void setmVersionId(int mVersionId) {
        this.mVersionId = mVersionId;
    }
}
