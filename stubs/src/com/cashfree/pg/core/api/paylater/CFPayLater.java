// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.paylater.CFPayLater (SDK not served): the pay-later
// provider chosen and the customer's phone number.
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFPayLater {
    private final String provider;
    private final String phone;

    private CFPayLater(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public String getProvider() {
        return provider;
    }

    public String getPhone() {
        return phone;
    }

    public static final class CFPayLaterBuilder {
        private String provider;
        private String phone;

        public CFPayLaterBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFPayLaterBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFPayLater build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty()) {
                throw new CFInvalidArgumentException("pay-later provider is not set");
            }
            if (phone == null || !phone.matches("\\+?[0-9]{10,15}")) {
                throw new CFInvalidArgumentException("phone number is not valid");
            }
            return new CFPayLater(provider, phone);
        }
    }
}
