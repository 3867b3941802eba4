/*
 * Declares no members; an instance carries no state at all.
 */
package com.rendanix.games.model;

@SuppressWarnings("ALL")
public class MyContestsForMatchesResponseData {
}
