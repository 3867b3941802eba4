/*
 * Builds a three-page onboarding carousel and wires its controls. Each page pairs a top and a
 * middle drawable with a caption whose two parts carry two shared ColoredLinkSpan objects, and the
 * pages go to a MediaPagerAdapter on an auto-scrolling pager. A row of dot ImageViews, one per
 * adapter page, is added to the indicator container. updateIndicators then highlights the current
 * page's dot and swaps the skip text and next arrow for the start button on any page past the
 * second. The page-change, checkbox and click listeners each receive this activity and an int tag.
 */
package com.rendanix.games;

import app.adapter.MediaPagerAdapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.callbacks.ColoredLinkSpan;
import app.callbacks.CheckedChangeListener;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.OnboardClickListener;
import app.callbacks.PageChangeListener;
import app.callbacks.ViewIds;

import com.rendanix.games.model.OnBoardingItems;
import com.rendanix.games.util.AutoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OnboardActivity extends AIOActivity {


    /**
     * Page index highlighted before any page change is reported; it is passed to updateIndicators
     * once the dots exist.
     */
    public static final int START_PAGE = 0;

    /**
     * Pages in display order, all added in onCreate before MediaPagerAdapter receives the list.
     */
    public final ArrayList<OnBoardingItems> items = new ArrayList<>();
    public LinearLayout pageIndicatorContainer;
    public CheckBox checkBox;
    public Button startButton;
    public MediaPagerAdapter pagerAdapter;
    public CircleImageView nextArrow;
    public TextView skipText;
    public AutoScrollViewPager viewPager;
    /**
     * Last index passed to updateIndicators; it is only written inside that method's dot loop, so
     * it stays unchanged while the container has no children.
     */
    public int currentPage = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_onboarding1);
        viewPager = findViewById(ViewIds.vp_carousel);
        checkBox = findViewById(ViewIds.check_box);
        // The checkbox starts checked and the start button enabled; the checkbox listener is
        // attached only at the end of onCreate, so setting the default here does not trigger it.
        checkBox.setChecked(true);
        startButton = findViewById(ViewIds.btn_start);
        startButton.setEnabled(true);
        OnBoardingItems onBoardingItems1 = new OnBoardingItems();
        onBoardingItems1.setImageTop(DrawableRes.onboarding_top_one_img1);
        onBoardingItems1.setImageMiddle(DrawableRes.onboarding_middle_one_img);
        String onboardingText = "Your One Stop for all Fantasy,\n Cards & Casual games";
        SpannableString spannableString = new SpannableString(onboardingText);
        // The two span objects are created once and reused by all three captions; each caption
        // applies the first to its opening words and the second to the rest.
        ColoredLinkSpan clickableSpan1 = new ColoredLinkSpan(OnboardActivity.this, 0);
        ColoredLinkSpan clickableSpan2 = new ColoredLinkSpan(OnboardActivity.this, 1);
        // Ranges are end-exclusive character offsets: 0 to 21 covers "Your One Stop for all", and
        // 22 to 52 runs from "Fantasy" to the end of the 52-character string, skipping the space
        // at index 21.
        spannableString.setSpan(clickableSpan1, 0, 21, -16777216);
        spannableString.setSpan(clickableSpan2, 22, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        onBoardingItems1.setText(spannableString);
        items.add(onBoardingItems1);

        OnBoardingItems onBoardingItems2 = new OnBoardingItems();
        onBoardingItems2.setImageTop(DrawableRes.onboarding_top_two_img2);
        onBoardingItems2.setImageMiddle(DrawableRes.onboarding_middle_two_img);
        String onboardingText2 = "Show your Gaming skills,\n and compete";
        SpannableString spannableString2 = new SpannableString(onboardingText2);
        // Here the split is at 10, right after "Show your ", and 37 is the full length of the
        // caption.
        spannableString2.setSpan(clickableSpan1, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(clickableSpan2, 10, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        onBoardingItems2.setText(spannableString2);
        items.add(onBoardingItems2);

        OnBoardingItems onBoardingItems3 = new OnBoardingItems();
        onBoardingItems3.setImageTop(DrawableRes.onboarding_top_three_img3);
        onBoardingItems3.setImageMiddle(DrawableRes.onboarding_middle_three_img);
        String onboardingText3 = "Win and Withdraw \nCash Instantly";
        SpannableString spannableString3 = new SpannableString(onboardingText3);
        // 0 to 7 covers "Win and"; 8 to 32 runs from "Withdraw" to the end of the 32-character
        // caption.
        spannableString3.setSpan(clickableSpan1, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(clickableSpan2, 8, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        onBoardingItems3.setText(spannableString3);
        items.add(onBoardingItems3);

        pageIndicatorContainer = findViewById(ViewIds.ll_page_indicator_container);
        skipText = findViewById(ViewIds.txt_skip);
        LinearLayout layoutNextArrow = findViewById(ViewIds.layout_next_arrow);
        nextArrow = findViewById(ViewIds.img_next_arrow);
        // Created only after all three pages are in items, since the adapter is built from that
        // list.
        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), items);

        viewPager.setAdapter(pagerAdapter);
        // Adding the dots
        int dotCount = pagerAdapter.getCount();
        // One indicator per page reported by the adapter; each starts with the unselected
        // drawable.
        ImageView[] dots = new ImageView[dotCount];

        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Every dot shares this single LayoutParams instance, with 8-pixel left and right margins
        // and no vertical margin.
        dotParams.setMargins(8, 0, 8, 0);
        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(getApplicationContext());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.unselector_carousel_page_indicator));
            dots[i].setLayoutParams(dotParams);
            pageIndicatorContainer.addView(dots[i]);
        }
        // Must follow the dot loop, because updateIndicators walks the container's children, and
        // needs startButton, nextArrow and skipText already looked up.
        updateIndicators(START_PAGE);

        viewPager.setInterval(4000L);
        viewPager.setCycle(true);
        viewPager.addOnPageChangeListener(new PageChangeListener(OnboardActivity.this, 0));
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(OnboardActivity.this, 0));
        // The click listener tag is 0 for the start button, 1 for the skip text and 2 for the next
        // arrow.
        startButton.setOnClickListener(new OnboardClickListener(OnboardActivity.this, 0));
        skipText.setOnClickListener(new OnboardClickListener(OnboardActivity.this, 1));
        nextArrow.setOnClickListener(new OnboardClickListener(OnboardActivity.this, 2));
    }
    /**
     * Marks the dot whose index equals currentPage as selected and resets the rest. It shows the
     * next arrow and skip text on pages 0 and 1 and only the start button on any other index. For
     * example, updateIndicators(2) with three dots selects the third dot and shows the start
     * button. An index of 3 or more leaves every dot unselected but still shows the start button.
     */
    public final void updateIndicators(int currentPage) {
        int childCount = pageIndicatorContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) pageIndicatorContainer.getChildAt(i);
            // The field and the footer visibility get the same values on every pass, and change
            // only when the container has at least one dot.
            this.currentPage = currentPage;
            if (currentPage == 0) {
                startButton.setVisibility(View.GONE);
                nextArrow.setVisibility(View.VISIBLE);
                skipText.setVisibility(View.VISIBLE);
            } else if (currentPage == 1) {
                startButton.setVisibility(View.GONE);
                nextArrow.setVisibility(View.VISIBLE);
                skipText.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.GONE);
                skipText.setVisibility(View.GONE);
            }
            if (i == currentPage) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.selected_carousel_page_indicator));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.unselector_carousel_page_indicator));
            }
        }
    }
}
