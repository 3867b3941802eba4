/*
 * Request body for detail extraction: task and group ids plus a DocumentData with only document1,
 * and no consent field, all fixed at construction.
 */
package com.rendanix.games.model;

public class AIOIDFYExtractPanDetailsRequestData {
    public final String task_id;
    public final String group_id;
    public final DocumentData data;

    public AIOIDFYExtractPanDetailsRequestData(String task_id, String group_id, DocumentData data) {
        this.task_id = task_id;
        this.group_id = group_id;
        this.data = data;
    }

    public static class DocumentData {
        public final String document1;

        public DocumentData(String document1) {
            this.document1 = document1;
        }
    }
}
