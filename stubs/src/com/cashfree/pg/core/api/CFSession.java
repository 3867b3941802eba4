// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.CFSession (SDK not served): an order's
// payment session (order id, session token, environment).
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    private final String orderId;
    private final String token;
    private final Environment environment;

    private CFSession(String orderId, String token, Environment environment) {
        this.orderId = orderId;
        this.token = token;
        this.environment = environment;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public Environment getCFEnvironment() {
        return environment;
    }

    public static final class CFSessionBuilder {
        private String orderId;
        private String token;
        private Environment environment = Environment.SANDBOX;

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSessionBuilder setPaymentSessionID(String token) {
            this.token = token;
            return this;
        }

        public CFSessionBuilder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public CFSession build() throws CFInvalidArgumentException {
            if (orderId == null || orderId.isEmpty()) {
                throw new CFInvalidArgumentException("orderId is not set");
            }
            if (token == null || token.isEmpty()) {
                throw new CFInvalidArgumentException("payment session id is not set");
            }
            return new CFSession(orderId, token, environment);
        }
    }
}
