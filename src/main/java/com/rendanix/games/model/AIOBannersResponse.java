/*
 * Describes one banner: an image URL, a call-to-action naming the page to open, and its text
 * fields, mostly read from JSON. The nested AIOCallTOAction carries the target page, two keys and
 * a page id. The four-argument constructor builds a banner locally and wraps the page name in a
 * call-to-action with no keys.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class AIOBannersResponse {

    @SerializedName("imageUrl")
    private String mImageUrl;
    @SerializedName("cta")
    private AIOCallTOAction mCallToAction;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    /**
     * There is no SerializedName here, so Gson uses the field name as the JSON key; an absent key
     * leaves 0.
     */
    private int pageId;

    @SerializedName("notes")
    private String notes;
    @SerializedName("desc")
    private String desc;

    public String getPageTitle() {
        return pageTitle;
    }

    private String pageTitle;

    /**
     * Never null: notes when set, else desc when set, else "". With notes null and desc "x", the
     * result is "x".
     */
    public String getNotes() {
        return notes == null && desc != null ? desc : notes != null ? notes : "";
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @SerializedName("title")
    private String title;

    public static class AIOCallTOAction {

        @SerializedName("page")
        private String mPageToOpen;

        @SerializedName("key")
        private String mKey;

        @SerializedName("key2")
        private String mParentKey;

        @SerializedName("pageId")
        private String mPageId;

        /**
         * mPageId stays null for an action built this way.
         */
        public AIOCallTOAction(String mPageToOpen, String mKey, String mParentKey) {
            this.mPageToOpen = mPageToOpen;
            this.mKey = mKey;
            this.mParentKey = mParentKey;
        }

        public String getmPageToOpen() {
            return mPageToOpen;
        }

        public String getmKey() {
            return mKey;
        }

        public String getmParentKey() {
            return mParentKey;
        }

        public String getmPageId() {
            return mPageId;
        }

        public void setmPageToOpen(String mPageToOpen) {
            this.mPageToOpen = mPageToOpen;
        }
    }

    public String getmImageUrl() {
        return mImageUrl;
    }

    public AIOBannersResponse(String mImageUrl, AIOCallTOAction mCallToAction) {
        this.mImageUrl = mImageUrl;
        this.mCallToAction = mCallToAction;
    }

    /**
     * desc is stored in pageTitle, not in desc, so a banner built here returns null from getDesc()
     * and "" from getNotes().
     */
    public AIOBannersResponse(String title, String image, String desc, String page) {
        this.title = title;
        this.mImageUrl = image;
        this.mCallToAction = new AIOCallTOAction(page, null, null);
        this.pageTitle = desc;
    }

    public AIOCallTOAction getmCallToAction() {
        return mCallToAction;
    }
}
