package com.rendanix.games.model;

/**
 * A reply that no screen reads: it is named only by AIOServicesInterface. Declares no fields,
 * so Gson sends an empty object and reads any reply into an empty instance.
 */
public class FantasyContestsForMatchResponseData {
}
