package com.rendanix.games.model;

/**
 * Has no fields or methods, so instances hold no data at all.
 */
public class DummyModel {
}
