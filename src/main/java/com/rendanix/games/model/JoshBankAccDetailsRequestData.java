/*
 * Immutable bundle of five bank-account strings set once in the constructor.
 */
package com.rendanix.games.model;

public class JoshBankAccDetailsRequestData {

    /**
     * Fields are public final: they can be read directly as well as through the getters, and they
     * are never reassigned after construction.
     */
    public final String accountHolderName;

    public final String bankCode;

    public final String accountNumber;

    public final String ifsc;

    public final String branch;


    /**
     * Argument order is holder name, bank code, account number, ifsc, branch; all are Strings, so
     * swapping two of them still compiles without error.
     */
    public JoshBankAccDetailsRequestData(String accountHolderName, String bankCode,
                                         String accountNumber, String ifsc, String branch) {
        this.accountHolderName = accountHolderName;
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.ifsc = ifsc;
        this.branch = branch;
    }


    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBranch() {
        return branch;
    }

    public String getIfsc() {
        return ifsc;
    }
}
