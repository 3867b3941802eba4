/*
 * Pairs a phone number with a password, both set once by the constructor, with no accessors.
 */
package com.rendanix.games.model;

@SuppressWarnings("CanBeFinal")
public class LoginPwdRequestData {

    private String phone_number;
    private String password;

    public LoginPwdRequestData(String phone_number, String password) {
        this.phone_number = phone_number;
        this.password = password;
    }
}
