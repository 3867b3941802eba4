/*
 * Stores string-valued campaign attribution fields, each read and replaced through its own getter
 * and setter with no checks. There are no SerializedName annotations, so Gson would use the field
 * names themselves as JSON keys.
 */
package com.rendanix.games.model;

public class UtmData {

    private String utm_source;
    private String utm_medium;
    private String utm_campaign;
    private String utm_content;
    private String utm_term;
    private String stag;
    private String campaign_id;
    private String refferal_url;

    public String getCampaign_id() {
        return campaign_id;
    }

    /**
     * getCampaignsignup and setCampaignsignup both work on utm_campaign; there is no separate
     * campaignsignup field, so the two names always refer to the same value.
     */
    public String getCampaignsignup() {
        return utm_campaign;
    }

    public String getRefferal_url() {
        return refferal_url;
    }

    public String getStag() {
        return stag;
    }

    public String getUtm_content() {
        return utm_content;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public String getUtm_term() {
        return utm_term;
    }

    /**
     * Setters store whatever they are given, null included, and replace the earlier value.
     */
    public void setCampaign_id(String campaign_id) {
        this.campaign_id = campaign_id;
    }

    public void setCampaignsignup(String campaignsignup) {
        this.utm_campaign = campaignsignup;
    }

    public void setRefferal_url(String refferal_url) {
        this.refferal_url = refferal_url;
    }

    public void setStag(String stag) {
        this.stag = stag;
    }

    public void setUtm_content(String utm_content) {
        this.utm_content = utm_content;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }
}
