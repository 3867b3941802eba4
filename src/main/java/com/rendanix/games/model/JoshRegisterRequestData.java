/*
 * Builds a registration request either from token-style login data or from phone, password and
 * email details; whichever constructor is used, the fields it does not take stay null, or false
 * for auto_login. A separate map of tracking values can then be copied in through setDataFromMap,
 * which fills the stag field and a fresh UtmData object. Optional keys are read with fallbacks, so
 * the same request can be built from maps that name a value in two different ways.
 */
package com.rendanix.games.model;

import java.util.Map;

public class JoshRegisterRequestData {
    private String credential, install_key, accessToken;
    private boolean auto_login;
    private String promo_code, username;
    private String phone_number, password, emailId;
    private String stag;

    /**
     * Token-based constructor; phone_number, password, emailId, stag and utm_data are left null
     * until set.
     */
    public JoshRegisterRequestData(String accessToken, String credential, String install_key, boolean auto_login, String promo_code, String username) {

        this.accessToken = accessToken;
        this.credential = credential;
        this.install_key = install_key;
        this.auto_login = auto_login;
        this.promo_code = promo_code;
        this.username = username;
    }

    /**
     * A key counts as present only if it exists and maps to a non-null value, so a key stored with
     * null falls through to its fallback key. Each value is cast to String, so a non-String value
     * for a read key throws ClassCastException.
     */
    public void setDataFromMap(Map<String, Object> map) {

        if (map != null && map.containsKey("stag") && map.get("stag") != null) {

            this.stag = (String) map.get("stag");
        }
        // Replaced on every call, even when map is null, so a later call discards values set by an
        // earlier one, and a null map leaves a UtmData with none of its setters called.
        utm_data = new UtmData();
        // refferal_url wins over ref_url; for example {"refferal_url":"a","ref_url":"b"} stores
        // "a", and "b" is used only when refferal_url is absent or null.
        if (map != null && map.containsKey("refferal_url") && map.get("refferal_url") != null) {
            utm_data.setRefferal_url((String) map.get("refferal_url"));

        } else if (map != null && map.containsKey("ref_url") && map.get("ref_url") != null) {
            utm_data.setRefferal_url((String) map.get("ref_url"));
        }
        if (map != null && map.containsKey("utm_source") && map.get("utm_source") != null) {
            utm_data.setUtm_source((String) map.get("utm_source"));
        }

        if (map != null && map.containsKey("utm_medium") && map.get("utm_medium") != null) {
            utm_data.setUtm_medium((String) map.get("utm_medium"));
        }
        if (map != null && map.containsKey("utm_content") && map.get("utm_content") != null) {
            utm_data.setUtm_content((String) map.get("utm_content"));
        }
        if (map != null && map.containsKey("utm_campaign") && map.get("utm_campaign") != null) {
            // The utm_campaign key is stored through setCampaignsignup, not under a utm-named
            // setter.
            utm_data.setCampaignsignup((String) map.get("utm_campaign"));

        }
        // campaign_id takes priority and pid is only the fallback; both feed the same campaign id
        // slot.
        if (map != null && map.containsKey("campaign_id") && map.get("campaign_id") != null) {
            utm_data.setCampaign_id((String) map.get("campaign_id"));

        } else if (map != null && map.containsKey("pid") && map.get("pid") != null) {
            utm_data.setCampaign_id((String) map.get("pid"));
        }

        // stag is written both to this object's own field and into utm_data, so each carries the
        // same value after the call.
        if (map != null && map.containsKey("stag") && map.get("stag") != null) {
            utm_data.setStag((String) map.get("stag"));
        }
        if (map != null && map.containsKey("utm_term") && map.get("utm_term") != null) {
            utm_data.setUtm_term((String) map.get("utm_term"));
        }
    }

    private UtmData utm_data;

    /**
     * Despite taking a map, this runs the whole setDataFromMap routine, so it also overwrites the
     * stag field whenever the map holds a non-null stag.
     */
    public void setUtm_data(Map<String, Object> utmMap) {
        setDataFromMap(utmMap);
    }

    /**
     * Credential-based constructor; accessToken, credential, install_key, stag and utm_data are
     * left null.
     */
    public JoshRegisterRequestData(boolean auto_login, String phone_number, String username, String password, String emailId, String promo_code) {
        this.auto_login = auto_login;
        this.phone_number = phone_number;
        this.username = username;
        this.password = password;
        this.emailId = emailId;
        this.promo_code = promo_code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCredential() {
        return credential;
    }

    public String getInstall_key() {
        return install_key;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public boolean isAuto_login() {
        return auto_login;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setInstall_key(String install_key) {
        this.install_key = install_key;
    }

    public void setStag(String stag) {
        this.stag = stag;
    }
}
