/*
 * Checks the onboarding carousel that opens when AppHost starts with onboarded set to false. The
 * start button and the skip link must each open SignUpActivity, finish the carousel and store true
 * under the completed-onboarding key in the app's preferences.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.startup.AppComponent;

/** The intro carousel that a fresh install opens before sign-up. */
@RunWith(RobolectricTestRunner.class)
public class OnboardTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Cleared before any launch, so that host.launch opens OnboardActivity.
        host.onboarded = false;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void nextAndSwipeReachStartWhichOpensSignUp() {
        OnboardActivity onboard = (OnboardActivity) host.launch();
        // Hidden on the first page; the test sees it only on the last one.
        assertEquals(View.GONE, onboard.startButton.getVisibility());

        onboard.nextArrow.performClick();
        // Jumps to index 2, the last page; idling the main looper lets the page-change callback
        // switch the start button and the skip link.
        onboard.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, onboard.startButton.getVisibility());
        assertEquals(View.GONE, onboard.skipText.getVisibility());

        onboard.startButton.performClick();
        assertSignUpAndDone(onboard);
    }

    @Test
    public void skipOpensSignUp() {
        OnboardActivity onboard = (OnboardActivity) host.launch();
        onboard.skipText.performClick();
        assertSignUpAndDone(onboard);
    }

    private void assertSignUpAndDone(OnboardActivity onboard) {
        // follow yields the screen that the carousel went to next.
        Activity next = host.follow(onboard);
        assertTrue(next.getClass().getName(), next instanceof SignUpActivity);
        assertTrue(onboard.isFinishing());
        assertTrue(AppComponent.prefs.getBoolean("aio_completed_onboarding", false));
    }
}
