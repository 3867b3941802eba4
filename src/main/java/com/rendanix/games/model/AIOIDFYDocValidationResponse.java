/*
 * Gson model of a document validation reply: status, type, action, error and message text, the
 * request, task and group ids, and a Result with the detected document type and a readability
 * flag. Every field is read-only after parsing.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class AIOIDFYDocValidationResponse {

    /**
     * This is null when the JSON has no "result" key, so getResult() can return null.
     */
    @SerializedName("result")
    private Result result;

    @SerializedName("action")
    private String action;

    @SerializedName("error")
    private String error;

    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("task_id")
    private String taskId;

    @SerializedName("group_id")
    private String groupId;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getGroupId() {
        return groupId;
    }

    public Result getResult() {
        return result;
    }

    public class Result {

        @SerializedName("detected_doc_type")
        private String detectedDocType;

        /**
         * A primitive, so a missing key reads as false.
         */
        @SerializedName("is_readable")
        private boolean isReadable;

        public String getDetectedDocType() {
            return detectedDocType;
        }

        public boolean isReadable() {
            return isReadable;
        }

    }

}
