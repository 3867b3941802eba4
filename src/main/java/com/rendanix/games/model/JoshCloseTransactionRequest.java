package com.rendanix.games.model;

/**
 * A request body that no screen builds: it is named only by AIOServicesInterface. Declares no fields,
 * so Gson sends an empty object and reads any reply into an empty instance.
 */
public class JoshCloseTransactionRequest {
}
