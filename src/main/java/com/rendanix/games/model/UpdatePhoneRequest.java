/*
 * Request body that Gson writes under the hyphenated keys from SerializedName. The constructor
 * takes only the access token, and the provider is always "sas".
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class UpdatePhoneRequest {

    @SerializedName("is-sas-or-firebase")
    private String provider;
    @SerializedName("access-token")
    private String accessToken;

    public UpdatePhoneRequest(String accessToken) {
        this.accessToken = accessToken;
        this.provider = "sas";//setting it hard coded
    }
}
