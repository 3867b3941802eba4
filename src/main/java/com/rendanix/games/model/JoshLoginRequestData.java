/*
 * Mutable holder for three login strings: an access token, a credential and an install key. The
 * constructor sets all three together, and each can be replaced later through its own setter. No
 * value is checked or trimmed, so null or empty strings pass through as given.
 */
package com.rendanix.games.model;

public class JoshLoginRequestData {

    private String accessToken, credential, install_key;

    public JoshLoginRequestData(String accessToken, String credential, String install_key) {
        this.accessToken = accessToken;
        this.credential = credential;
        this.install_key = install_key;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCredential() {
        return credential;
    }

    public String getInstall_key() {
        return install_key;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setInstall_key(String install_key) {
        this.install_key = install_key;
    }
}
