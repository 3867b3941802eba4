/*
 * An empty type: no fields, no methods, nothing to keep consistent.
 */
package com.rendanix.games.model;

@SuppressWarnings("ALL")
public class MyMatchesContestsResponseData {
}
