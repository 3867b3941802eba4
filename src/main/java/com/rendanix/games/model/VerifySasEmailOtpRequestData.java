/*
 * Request body with an email, a project name and a numeric code, all set once in the constructor.
 * Gson writes them under email, project-name and code.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class VerifySasEmailOtpRequestData {
    @SerializedName("email")
    String email;
    @SerializedName("project-name")
    String ProjectName;
    /**
     * Held as an int, so it is written as a JSON number: a code typed as 012345 goes out as 12345.
     */
    @SerializedName("code")
    int code;

    public VerifySasEmailOtpRequestData(String email, String ProjectName, int code) {
        this.email = email;
        this.ProjectName = ProjectName;
        this.code = code;
    }
}
