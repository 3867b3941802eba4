package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/** Top-level wrapper returned by the API, holding the bonus detail under "data". */
public class PlayBonusDetailResponse {

    @SerializedName("data")
    private PlayBonusDetail data;

    /**
     * Null when the response has no "data" key or its value is null.
     */
    public PlayBonusDetail getData() { return data; }
}
