/*
 * Holds one onboarding entry: styled text as an Android SpannableString, which can carry
 * formatting spans, plus two int values for a top and a middle image, all set and read through
 * plain accessors.
 */
package com.rendanix.games.model;

import android.text.SpannableString;

@SuppressWarnings({"RedundantSuppression", "unused"})
public class OnBoardingItems {
    
    private SpannableString text;
    
    private int imageTop;
    
    private int imageMiddle;
    
    public int getImageMiddle() {
        return imageMiddle;
    }
    
    public int getImageTop() {
        return imageTop;
    }
    
    public SpannableString getText() {
        return text;
    }
    
    public void setImageMiddle(int imageMiddle) {
        this.imageMiddle = imageMiddle;
    }
    
    public void setImageTop(int imageTop) {
        this.imageTop = imageTop;
    }
    
    public void setText(SpannableString text) {
        this.text = text;
    }
}
