/*
 * Gson model of a detail extraction reply. The top level carries status, type, error and message
 * text and the request, task and group ids. Result wraps an ExtractionOutput whose fields are read
 * from the card, such as name, birth date, gender, address parts, pincode, state and id number.
 * All of these values are strings and read-only once parsed.
 */
package com.rendanix.games.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class AIOIDFYExtractAadhaarDetailsResponse {
    /**
     * Null when the reply has no "result" key; getResult().getExtractionOutput() then throws.
     */
    @SerializedName("result")
    private Result result;

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    @SerializedName("error")
    private String error;

    @SerializedName("message")
    private String message;

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("task_id")
    private String taskId;

    @SerializedName("group_id")
    private String groupId;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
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

    /**
     * Only wraps the object found under "extraction_output"; it is null when that key is missing.
     */
    public class Result {
        @SerializedName("extraction_output")
        private ExtractionOutput extractionOutput;

        public ExtractionOutput getExtractionOutput() {
            return extractionOutput;
        }
    }

    public class ExtractionOutput {
        @SerializedName("date_of_birth")
        private String date_of_birth;

        /**
         * Stored as a String; Gson reads a JSON boolean or number into a String field as its text,
         * such as "true".
         */
        @SerializedName("is_scanned")
        private String is_scanned;

        @SerializedName("gender")
        private String gender;

        @SerializedName("house_number")
        private String house_number;

        @SerializedName("street_address")
        private String street_address;

        @SerializedName("address")
        private String address;

        @SerializedName("fathers_name")
        private String fathers_name;

        /**
         * Held apart from date_of_birth, so each can be filled while the other is null.
         */
        @SerializedName("year_of_birth")
        private String year_of_birth;

        @SerializedName("pincode")
        private String pincode;

        @SerializedName("name_on_card")
        private String name_on_card;

        @SerializedName("state")
        private String state;

        @SerializedName("id_number")
        private String id_number;

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getIs_scanned() {
            return is_scanned;
        }

        public String getGender() {
            return gender;
        }

        public String getHouse_number() {
            return house_number;
        }

        public String getStreet_address() {
            return street_address;
        }

        public String getAddress() {
            return address;
        }

        public String getFathers_name() {
            return fathers_name;
        }

        public String getYear_of_birth() {
            return year_of_birth;
        }

        public String getPincode() {
            return pincode;
        }

        public String getName_on_card() {
            return name_on_card;
        }

        public String getState() {
            return state;
        }

        public String getId_number() {
            return id_number;
        }

        /**
         * serializeNulls writes null fields too, so the output always has all twelve keys, such as
         * {"date_of_birth":null,...}; a new Gson is built on every call.
         */
        @Override
        public String toString() {
            return new GsonBuilder().serializeNulls().create().toJson(this);
        }
    }
}
