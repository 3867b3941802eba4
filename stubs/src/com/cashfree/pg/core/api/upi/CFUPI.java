// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.upi.CFUPI (SDK not served): a UPI
// payment by collect request (a VPA such as name@bank) or by intent (the UPI app's id).
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFUPI {
    public enum Mode { COLLECT, INTENT }

    private final Mode mode;
    private final String upiId;

    private CFUPI(Mode mode, String upiId) {
        this.mode = mode;
        this.upiId = upiId;
    }

    public Mode getMode() {
        return mode;
    }

    public String getUPIID() {
        return upiId;
    }

    public static final class CFUPIBuilder {
        private Mode mode;
        private String upiId;

        public CFUPIBuilder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public CFUPIBuilder setUPIID(String upiId) {
            this.upiId = upiId;
            return this;
        }

        public CFUPI build() throws CFInvalidArgumentException {
            if (mode == null) {
                throw new CFInvalidArgumentException("UPI mode is not set");
            }
            if (upiId == null || upiId.trim().isEmpty()) {
                throw new CFInvalidArgumentException("UPI id is not set");
            }
            if (mode == Mode.COLLECT && !upiId.matches("[\\w.-]{2,64}@[\\w]{2,64}")) {
                throw new CFInvalidArgumentException("UPI id is not valid");
            }
            return new CFUPI(mode, upiId);
        }
    }
}
