/*
 * Request body for document validation: task and group ids plus a DocumentData that pairs
 * document1 with doc_type, all public final fields set once by the constructors.
 */
package com.rendanix.games.model;

public class AIOIDFYValidateDocumentRequestData {
    public final String task_id;
    public final String group_id;
    public final DocumentData data;

    public AIOIDFYValidateDocumentRequestData(String task_id, String group_id, DocumentData data) {
        this.task_id = task_id;
        this.group_id = group_id;
        this.data = data;
    }

    public static class DocumentData {
        public final String document1;
        public final String doc_type;

        /**
         * Both values are stored exactly as given; no check is made on doc_type.
         */
        public DocumentData(String document1, String doc_type) {
            this.document1 = document1;
            this.doc_type = doc_type;
        }
    }
}
