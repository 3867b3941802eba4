/*
 * One page of bonus list entries plus the paging counters and a flag named hasActive. The data
 * list goes to PlayBonusMapper.mapList, which turns a null list into an empty one.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBonusListResponse {

    @SerializedName("current")
    private int current;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("total")
    private int total;

    @SerializedName("hasActive")
    private boolean hasActive;

    /**
     * Null if the key is absent from the response.
     */
    @SerializedName("data")
    private List<PlayBonusListItem> data;

    public int getCurrent()  { return current; }
    public int getPageSize() { return pageSize; }
    public int getTotal()    { return total; }
    public boolean isHasActive() { return hasActive; }
    public List<PlayBonusListItem> getData() { return data; }
}
