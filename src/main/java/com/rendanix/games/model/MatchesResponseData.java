/*
 * Defines no fields or methods, so instances hold no data.
 */
package com.rendanix.games.model;

public class MatchesResponseData {


}
