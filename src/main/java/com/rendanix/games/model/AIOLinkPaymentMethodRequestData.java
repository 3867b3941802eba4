package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * A linked bank account: the body that POST /app/payments adds, and one row of the list that
 * GET /app/payments returns. The keys follow PaymentMethodRequestData, which posts to the same
 * path; id and isEnabled come only from the server.
 */
public class AIOLinkPaymentMethodRequestData {

    /**
     * The payment-method id; 0 in a request that has not been saved yet.
     */
    @SerializedName("id")
    private int id;

    /**
     * For example "bank-in".
     */
    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("accountHolderName")
    private String accountHolderName;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("ifsc")
    private String ifsc;

    /**
     * "" in a new request; the server fills it from the IFSC.
     */
    @SerializedName("bankName")
    private String bankName;

    /**
     * The flag that POST /app/payments/toggle sets (BankEnableDisableRequestData.is_enabled);
     * 0 when the key is absent.
     */
    @SerializedName("isEnabled")
    private int isEnabled;

    public AIOLinkPaymentMethodRequestData(String paymentMethod, String accountHolderName, String accountNumber, String ifsc, String bankName) {
        this.paymentMethod = paymentMethod;
        this.accountHolderName = accountHolderName;
        this.accountNumber = accountNumber;
        this.ifsc = ifsc;
        this.bankName = bankName;
    }

    public int getId() {
        return id;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getBankName() {
        return bankName;
    }

    public int getIsEnabled() {
        return isEnabled;
    }
}
