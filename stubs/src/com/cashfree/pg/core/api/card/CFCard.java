// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.card.CFCard (SDK not served): card
// details, checked when built (12-19 digit number passing the Luhn check, month 01-12, two- or
// four-digit year, 3-4 digit CVV).
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFCard {
    private final String holderName;
    private final String number;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvv;

    private CFCard(String holderName, String number, String expiryMonth, String expiryYear, String cvv) {
        this.holderName = holderName;
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    public String getCardNumber() {
        return number;
    }

    public static final class CFCardBuilder {
        private String holderName;
        private String number;
        private String expiryMonth;
        private String expiryYear;
        private String cvv;

        public CFCardBuilder setCardHolderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        public CFCardBuilder setCardNumber(String number) {
            this.number = number;
            return this;
        }

        public CFCardBuilder setCardExpiryMonth(String expiryMonth) {
            this.expiryMonth = expiryMonth;
            return this;
        }

        public CFCardBuilder setCardExpiryYear(String expiryYear) {
            this.expiryYear = expiryYear;
            return this;
        }

        public CFCardBuilder setCVV(String cvv) {
            this.cvv = cvv;
            return this;
        }

        public CFCard build() throws CFInvalidArgumentException {
            String digits = number == null ? "" : number.replaceAll("\\s", "");
            if (!digits.matches("[0-9]{12,19}") || !luhn(digits)) {
                throw new CFInvalidArgumentException("card number is not valid");
            }
            if (expiryMonth == null || !expiryMonth.matches("0[1-9]|1[0-2]")) {
                throw new CFInvalidArgumentException("card expiry month is not valid");
            }
            if (expiryYear == null || !expiryYear.matches("[0-9]{2}|[0-9]{4}")) {
                throw new CFInvalidArgumentException("card expiry year is not valid");
            }
            if (cvv == null || !cvv.matches("[0-9]{3,4}")) {
                throw new CFInvalidArgumentException("card CVV is not valid");
            }
            return new CFCard(holderName, digits, expiryMonth, expiryYear, cvv);
        }

        private static boolean luhn(String digits) {
            int sum = 0;
            boolean doubled = false;
            for (int i = digits.length() - 1; i >= 0; i--) {
                int d = digits.charAt(i) - '0';
                if (doubled) {
                    d *= 2;
                    if (d > 9) {
                        d -= 9;
                    }
                }
                sum += d;
                doubled = !doubled;
            }
            return sum % 10 == 0;
        }
    }
}
