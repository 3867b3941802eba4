/*
 * Robolectric tests that launch the app with no signed-in user, so the launch ends on the sign-up
 * screen. One test answers the notification permission request with a denial and follows the
 * dialog to the system's app-details settings. The other picks Portuguese in the sign-up screen's
 * language popup, then launches again to check that the choice is stored and applied.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.callbacks.ViewIds;

/** The notification permission prompt and the language switch on the sign-up screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndPermissionTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // No user is signed in, so every launch here ends on sign-up.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void deniedNotificationsOfferTheAppSettings() {
        Activity signUp = host.launch();
        // The sign-up screen asks for the notification permission on start. The denial below is
        // sent back with this same request code.
        assertEquals(1806, shadowOf(signUp).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(signUp).getLastRequestedPermission().requestedPermissions[0]);

        // The system answers the request: denied.
        signUp.onRequestPermissionsResult(1806, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Open Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the button's click handler start the settings screen before it is
        // read.
        ShadowLooper.idleMainLooper();

        Intent settings = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app's own package through a "package" URI.
        assertEquals(Uri.fromParts("package", signUp.getPackageName(), null), settings.getData());
    }

    @Test
    public void choosingPortugueseShowsPortugueseTextsAndIsKept() {
        Activity signUp = host.launch();
        TextView spinnerText = signUp.findViewById(ViewIds.languageSpinnerText);
        assertEquals("English", spinnerText.getText().toString());
        // English is the starting language, so the sign-up screen shows the English greeting.
        assertTrue(AppHost.texts(signUp).contains("Welcome"));

        signUp.findViewById(ViewIds.languageSpinnerLayout).performClick();
        RecyclerView list = (RecyclerView) ((SignUpActivity) signUp).popupWindow.getContentView();
        // The popup's list is not laid out by any window here. It is measured and laid out by hand
        // at 500 by 500 so that its holders get bound.
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        // Position 1 of the language list is Portuguese.
        RecyclerView.ViewHolder portuguese = list.findViewHolderForAdapterPosition(1);
        assertEquals("Portuguese", ((TextView) portuguese.itemView.findViewById(ViewIds.languageName)).getText().toString());
        portuguese.itemView.performClick();
        ShadowLooper.idleMainLooper();

        // A new start reads the stored choice: the sign-up screen comes up in Portuguese.
        Activity again = host.launch();
        assertEquals("Portuguese", ((TextView) again.findViewById(ViewIds.languageSpinnerText)).getText().toString());
        // The full list of texts is the failure message, so a failing run shows what the screen
        // held.
        assertTrue(AppHost.texts(again).toString(), AppHost.texts(again).contains("Bem-vindo"));
    }
}
