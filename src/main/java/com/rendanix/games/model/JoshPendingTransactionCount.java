/*
 * Holds a single int count, public and also reachable through a plain getter and setter.
 */
package com.rendanix.games.model;

public class JoshPendingTransactionCount {
    public int pendingWdCount;

    public int getPendingWdCount() {
        return pendingWdCount;
    }

    public void setPendingWdCount(int pendingWdCount) {
        this.pendingWdCount = pendingWdCount;
    }
}
