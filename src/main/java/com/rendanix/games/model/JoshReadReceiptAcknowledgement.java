package com.rendanix.games.model;

/**
 * Serves as both request body and reply of /app/notification/readReceipt. Declares no fields,
 * so Gson sends an empty object and reads any reply into an empty instance.
 */
public class JoshReadReceiptAcknowledgement {
}
