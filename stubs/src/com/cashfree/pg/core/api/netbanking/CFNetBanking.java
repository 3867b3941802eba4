// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.netbanking.CFNetBanking (SDK not
// served): the bank chosen for a net-banking payment, by its numeric bank code.
package com.cashfree.pg.core.api.netbanking;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFNetBanking {
    private final int bankCode;

    private CFNetBanking(int bankCode) {
        this.bankCode = bankCode;
    }

    public int getBankCode() {
        return bankCode;
    }

    public static final class CFNetBankingBuilder {
        private int bankCode;

        public CFNetBankingBuilder setBankCode(int bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public CFNetBanking build() throws CFInvalidArgumentException {
            if (bankCode <= 0) {
                throw new CFInvalidArgumentException("bank code is not set");
            }
            return new CFNetBanking(bankCode);
        }
    }
}
