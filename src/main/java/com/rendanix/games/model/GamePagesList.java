/*
 * Gson model of a page entry with its code, numeric id and name; it is read-only, and a missing id
 * parses as 0.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class GamePagesList {

    @SerializedName("code")
    private String pageCode;

    @SerializedName("id")
    private int pageId;

    @SerializedName("name")
    private String pageName;

    public String getPageCode() {
        return pageCode;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }
}
