/*
 * Request body for detail extraction: task and group ids plus a DocumentData holding document1,
 * all in public final fields fixed at construction.
 */
package com.rendanix.games.model;

public class AIOIDFYExtractAadhaarDetailsRequestData {
    public final String task_id;
    public final String group_id;
    public final DocumentData data;

    public AIOIDFYExtractAadhaarDetailsRequestData(String task_id, String group_id, DocumentData data) {
        this.task_id = task_id;
        this.group_id = group_id;
        this.data = data;
    }

    public static class DocumentData {
        public final String document1;
        public final String consent;

        public DocumentData(String document1) {
            // Consent is always "yes" and no constructor can change it.
            this.consent = "yes";
            this.document1 = document1;
        }
    }
}
