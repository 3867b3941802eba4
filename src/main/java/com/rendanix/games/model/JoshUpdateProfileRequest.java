/*
 * Immutable set of twelve profile strings, all public final and assigned once in the constructor.
 * There are no getters or setters, and no value is checked, so null is stored as given.
 */
package com.rendanix.games.model;

public class JoshUpdateProfileRequest {


    public final String first_name, last_name, username, date_of_birth, address,city,country,gender,pincode,state,government_id,government_id_type  ;

    /**
     * The parameter order differs from the field order: date_of_birth is the seventh argument,
     * after country, so callers must pass it there and not second as the field list suggests.
     */
    public JoshUpdateProfileRequest(String first_name, String last_name, String username, String address, String city, String country, String date_of_birth, String gender, String pincode, String state, String government_id, String government_id_type) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.username = username;
        this.date_of_birth = date_of_birth;
        this.address = address;
        this.city = city;
        this.country = country;
        this.gender = gender;
        this.pincode = pincode;
        this.state = state;
        this.government_id = government_id;
        this.government_id_type = government_id_type;
    }

}
