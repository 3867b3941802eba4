/*
 * Holds the card values to submit; the no-argument constructor starts each at an empty string,
 * while CardDetails(int) leaves them null.
 */
package app.checkout.view;

public final class CardDetails {
        public String cardHolder;
        public String cardNumber;
        public String expiryMonth;
        public String expiryYear;
        public String cvv;

        public CardDetails() {
            cardHolder = "";
            cardNumber = "";
            expiryMonth = "";
            expiryYear = "";
            cvv = "";
        }

        public CardDetails(int i) {}
    }
