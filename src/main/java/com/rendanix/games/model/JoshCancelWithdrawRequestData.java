package com.rendanix.games.model;

/**
 * Body of /app/withdrawals/cancel. The field is read only through reflection, as Gson does, so
 * its name is the JSON key.
 */
public class JoshCancelWithdrawRequestData {

    /**
     * Id of the pending withdrawal to cancel.
     */
    private int id;

    public JoshCancelWithdrawRequestData(int id) {
        this.id = id;
    }
}
