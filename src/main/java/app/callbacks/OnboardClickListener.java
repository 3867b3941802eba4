/*
 * Handles the onboarding buttons, chosen by type. Types 0 and 1 do the same thing: open
 * SignUpActivity, save aio_completed_onboarding as true, and finish the onboarding screen. Any
 * other type moves the pager one page forward.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.startup.AppComponent;

import com.rendanix.games.OnboardActivity;
import com.rendanix.games.SignUpActivity;

public final class OnboardClickListener implements View.OnClickListener {
    public final OnboardActivity activity;
    public final int type;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                OnboardActivity onboardActivity = this.activity;
                onboardActivity.startActivity(new Intent(onboardActivity, SignUpActivity.class));
                AppComponent.getInstance(this.activity).getClass();
                // The flag is saved before finish, right after sign-up is started.
                AppComponent.saveBoolean("aio_completed_onboarding", true);
                this.activity.finish();
                return;
            case 1:
                OnboardActivity onboardActivity2 = this.activity;
                onboardActivity2.startActivity(new Intent(onboardActivity2, SignUpActivity.class));
                AppComponent.getInstance(this.activity).getClass();
                AppComponent.saveBoolean("aio_completed_onboarding", true);
                this.activity.finish();
                return;
            default:
                // setCurrentItem reads activity.currentPage after updateIndicators runs, so the
                // pager moves to whatever page that call leaves in currentPage.
                this.activity.updateIndicators(this.activity.currentPage + 1);
                this.activity.viewPager.setCurrentItem(this.activity.currentPage);

        }
    }

    public OnboardClickListener(OnboardActivity onboardActivity, int i) {
        this.type = i;
        this.activity = onboardActivity;
    }
}
