package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question and answer of an FAQ page, parsed from the page's JSON list. The answer may hold
 * HTML; either string is null when its key is absent.
 */
public class FaqResponse {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
