/*
 * Defines no fields or methods; Gson would drop every key parsing into it.
 */
package com.rendanix.games.model;

@SuppressWarnings("ALL")
public class MyTeamsForContestSelectionResponseData {

}
