/*
 * Gson model of a detail extraction reply that adds a match step. Result holds two parts.
 * ExtractionOutput has the fields read from the card, such as name, birth date, age, minor flag,
 * card type, issue date, address parts and id number. MatchOutput has the birth date, name and
 * number found under "match_output". The top level carries status, type, error, message and the
 * request, task and group ids. Only ExtractionOutput has setters, for address, gender, house
 * number, street, year of birth, pincode and state, so those parsed values can be replaced later.
 */
package com.rendanix.games.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class AIOIDFYExtractPanDetailsResponse {
    /**
     * Null when the reply has no "result" key.
     */
    @SerializedName("result")
    private Result result;

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private String error;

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
     * Either part is null when its key is missing from the result object.
     */
    public class Result {
        @SerializedName("extraction_output")
        private ExtractionOutput extractionOutput;

        @SerializedName("match_output")
        private MatchOutput matchOutput;



        public ExtractionOutput getExtractionOutput() {
            return extractionOutput;
        }

        public MatchOutput getMatchOutput() {
            return matchOutput;
        }
    }


    /**
     * The three values are kept exactly as text from the reply; nothing here parses or compares
     * them.
     */
    public class MatchOutput {
        @SerializedName("dob_on_card")
        private String dob_on_card;

        @SerializedName("name_on_card")
        private String name_on_card;

        @SerializedName("number")
        private String number;


        public String getDob_on_card() {
            return dob_on_card;
        }

        public String getName_on_card() {
            return name_on_card;
        }

        public String getNumber() {
            return number;
        }

    }

    public class ExtractionOutput {
        @SerializedName("date_of_birth")
        private String date_of_birth;

        @SerializedName("is_scanned")
        private String is_scanned;

        @SerializedName("gender")
        private String gender;

        /**
         * minor and age are Strings, so Gson stores a JSON boolean or number here as its text,
         * such as "true" or "25".
         */
        @SerializedName("minor")
        private String minor;

        @SerializedName("house_number")
        private String house_number;

        @SerializedName("street_address")
        private String street_address;

        @SerializedName("address")
        private String address;

        @SerializedName("fathers_name")
        private String fathers_name;

        @SerializedName("year_of_birth")
        private String year_of_birth;

        @SerializedName("pincode")
        private String pincode;

        @SerializedName("name_on_card")
        private String name_on_card;

        @SerializedName("state")
        private String state;

        @SerializedName("pan_type")
        private String pan_type;

        @SerializedName("date_of_issue")
        private String date_of_issue;

        @SerializedName("id_number")
        private String id_number;

        @SerializedName("age")
        private String age;

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getIs_scanned() {
            return is_scanned;
        }

        public String getGender() {
            return gender;
        }

        public String getMinor() {
            return minor;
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

        public String getPan_type() {
            return pan_type;
        }

        public String getDate_of_issue() {
            return date_of_issue;
        }

        public String getId_number() {
            return id_number;
        }

        public String getAge() {
            return age;
        }

        /**
         * Replaces the parsed value, and toString afterwards shows the new one.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        public void setStreet_address(String street_address) {
            this.street_address = street_address;
        }

        public void setYear_of_birth(String year_of_birth) {
            this.year_of_birth = year_of_birth;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * serializeNulls keeps null fields in the output, so all sixteen keys always appear; a new
         * Gson is built on every call.
         */
        @Override
        public String toString() {
            return new GsonBuilder().serializeNulls().create().toJson(this);
        }
    }
}
