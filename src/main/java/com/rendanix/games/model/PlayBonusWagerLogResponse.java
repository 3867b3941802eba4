/*
 * One page of wager log rows plus the paging counters current, pageSize and total. Each counter
 * reads 0 when its key is missing.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBonusWagerLogResponse {

    @SerializedName("current")
    private int current;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("total")
    private int total;

    /**
     * Null when the response omits "data"; callers iterating it need to check for that.
     */
    @SerializedName("data")
    private List<PlayBonusWagerLog> data;

    public int getCurrent()                   { return current; }
    public List<PlayBonusWagerLog> getData()  { return data; }
    public int getPageSize()                  { return pageSize; }
    public int getTotal()                     { return total; }
}
