/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.rendanix.games.model;

public class ContestPrizesForMatchesResponseData {
}
