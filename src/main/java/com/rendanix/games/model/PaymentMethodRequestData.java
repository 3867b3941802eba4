/*
 * Carries a payment method with a PIX key and its key type in public fields; accountHolderName is
 * outside the constructor and stays an empty string until assigned.
 */
package com.rendanix.games.model;

@SuppressWarnings("CanBeFinal")
public class PaymentMethodRequestData {

    public String paymentMethod;
    public String pixKey;
    public String pixKeyType;
    public String accountHolderName ="";




    public PaymentMethodRequestData(String paymentMethod, String pixKey, String pixKeyType) {
        this.paymentMethod = paymentMethod;
        this.pixKey = pixKey;
        this.pixKeyType = pixKeyType;

    }

}
