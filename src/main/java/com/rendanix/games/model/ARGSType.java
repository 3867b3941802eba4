/*
 * getArgs and setArgs read and write the source field. setUpiAddress sets a value whose JSON key
 * is "upi-address", and that value has no getter.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class ARGSType {
    private String source;

    public String getArgs() {
        return source;
    }

    public void setArgs(String args) {
        this.source = args;
    }

    public void setUpiAddress(String upiAddress) {
        this.upiAddress = upiAddress;
    }

    @SerializedName("upi-address")
    private String upiAddress;


}
