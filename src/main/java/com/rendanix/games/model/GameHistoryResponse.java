/*
 * Has no fields or methods, so its instances carry no data.
 */
package com.rendanix.games.model;

public class GameHistoryResponse {

}
