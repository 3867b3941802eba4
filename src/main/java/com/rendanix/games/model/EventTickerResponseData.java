/*
 * Holds a ticker entry that Gson reads from six JSON keys. Only the call-to-action URL and the
 * text have getters and setters. The id, order, title and end date are filled during
 * deserialization but cannot be read through this class.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class EventTickerResponseData {

    @SerializedName("tickerCtaUrl")
    private String tickerCtaUrl;

    @SerializedName("tickerEndDate")
    private String tickerEndDate;

    @SerializedName("tickerId")
    private int tickerId;

    @SerializedName("tickerOrder")
    private int tickerOrder;

    @SerializedName("tickerText")
    private String tickerText;

    @SerializedName("tickerTitle")
    private String tickerTitle;

    public String getTickerCtaUrl() {
        return tickerCtaUrl;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setTickerCtaUrl(String tickerCtaUrl) {
        this.tickerCtaUrl = tickerCtaUrl;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }
}
