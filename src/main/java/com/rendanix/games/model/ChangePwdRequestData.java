/*
 * Bundles the old, new and confirmation passwords with an access token. The fields are private and
 * have no getters or setters, so only the constructor can set them.
 */
package com.rendanix.games.model;

public class ChangePwdRequestData {

    private String old_password;
    private String new_password;
    private String confirm_password;
    private String accessToken;

    public ChangePwdRequestData(String old_password, String new_password, String confirm_password, String accessToken) {
        this.old_password = old_password;
        this.new_password = new_password;
        this.confirm_password = confirm_password;
        this.accessToken = accessToken;
    }
}
