package com.rendanix.games.model;

/**
 * Body of /app/resetPassword and /app/sas/resetPassword. There are no getters: the fields are
 * read only through reflection, as Gson does, so their names are the JSON keys.
 */
public class ResetPwdRequestData {

    /**
     * The verified-phone token that proves the caller owns the account.
     */
    private String accessToken;
    private String username;
    private int userId;
    private String password;

    public ResetPwdRequestData(String accessToken, String username, int userId, String password) {
        this.accessToken = accessToken;
        this.username = username;
        this.userId = userId;
        this.password = password;
    }
}
