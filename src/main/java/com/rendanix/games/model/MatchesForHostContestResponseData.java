/*
 * Declares an empty type with no fields, methods or state.
 */
package com.rendanix.games.model;

@SuppressWarnings("ALL")
public class MatchesForHostContestResponseData {
}
