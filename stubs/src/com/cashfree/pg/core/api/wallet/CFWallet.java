// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.wallet.CFWallet (SDK not served): the wallet
// provider chosen and the customer's phone number.
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFWallet {
    private final String provider;
    private final String phone;

    private CFWallet(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public String getProvider() {
        return provider;
    }

    public String getPhone() {
        return phone;
    }

    public static final class CFWalletBuilder {
        private String provider;
        private String phone;

        public CFWalletBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFWalletBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFWallet build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty()) {
                throw new CFInvalidArgumentException("wallet provider is not set");
            }
            if (phone == null || !phone.matches("\\+?[0-9]{10,15}")) {
                throw new CFInvalidArgumentException("phone number is not valid");
            }
            return new CFWallet(provider, phone);
        }
    }
}
