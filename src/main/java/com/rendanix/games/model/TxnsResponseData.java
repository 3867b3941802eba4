/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.rendanix.games.model;

public class TxnsResponseData {
}
