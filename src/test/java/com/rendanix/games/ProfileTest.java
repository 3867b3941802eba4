/*
 * Covers the profile photo upload, the edit-profile form, e-mail validation and KYC documents for
 * a user signed in with a +55 number. After each screen acts, the test checks the backend's user
 * record: details, media and kycDocs. takePhoto plays the camera's part: it makes a capture app
 * resolvable, taps the screen's control, writes a 2000x1500 JPEG at the screen's path and returns
 * RESULT_OK. AppHost.await polls for uploads and reloads before the assertions run.
 */
package com.rendanix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.Supplier;

import backend.BackendServer;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.startup.AppComponent;

/** The player's profile photo, profile fields, e-mail check and KYC documents. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws
public class ProfileTest {
    /**
     * The test application, used for permissions, the package manager and the screen intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signedInUser("+5511987654321");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Grants the camera and installs a camera app; answers the screen's capture request with a 2000x1500 photo. */
    private void takePhoto(Activity screen, Runnable tap, Supplier<String> path) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registering a resolver for ACTION_IMAGE_CAPTURE makes a camera app findable, so the
        // screen's capture intent can start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        tap.run();
        // The tap must have started an activity for result; its intent is kept so it can be
        // answered.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The path is read only now, after the tap, because the screen sets it when the capture
        // starts; the Supplier delays the read until then.
        try (OutputStream out = new FileOutputStream(path.get())) {
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No data intent comes back, so the screen has to read the photo from the path it chose.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    @Test
    public void cameraPhotoIsCompressedAndBecomesTheProfilePhoto() throws Exception {
        AccountActivity account = (AccountActivity) host.start(new Intent(app, AccountActivity.class));
        takePhoto(account, () -> account.profileImage.performClick(), () -> account.photoPath);

        // Upload and profile save are asynchronous, so the test polls the user's details.
        AppHost.await(() -> user.details.containsKey("profile_pic_url"));
        String url = (String) user.details.get("profile_pic_url");
        // The media key is the text after the last slash of the saved URL.
        byte[] sent = host.backend.media.get(url.substring(url.lastIndexOf('/') + 1));
        // The 2000-pixel-wide capture arrives 1080 wide, so the screen scales the photo before
        // upload.
        assertEquals(1080, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
        // The profile is reloaded after the upload and keeps the new photo's address.
        AppHost.await(() -> url.equals(AppComponent.prefs.getString("aoi_userprofileurl", "")));
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.textView1)).getText().toString();
    }

    @Test
    public void editedFieldsAreSavedOnceTheCpfIsValid() throws Exception {
        user.email = "player7@mail.example";
        // Registered as verified, so the form loads with a verified e-mail.
        host.backend.verifiedEmails.put(user.email, user);
        user.details.put("state", "São Paulo");
        EditProfileActivity profile = (EditProfileActivity) host.start(new Intent(app, EditProfileActivity.class));
        AppHost.await(() -> profile.profile != null);
        profile.firstNameField.setText("Ana");
        profile.lastNameField.setText("Souza");
        profile.datePickerButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May; the save stores day-month-year as
        // 12-5-1990.
        picker.updateDate(1990, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's date callback reach the screen before submit.
        ShadowLooper.idleMainLooper();

        // A CPF whose check digits are wrong is refused on the screen.
        profile.governmentIdField.setText("12345678900");
        profile.submitButton.performClick();
        assertEquals(View.VISIBLE, profile.errorView.getVisibility());
        // 52998224725 is accepted and saved formatted as 529.982.247-25.
        profile.governmentIdField.setText("52998224725");
        profile.submitButton.performClick();

        AppHost.await(() -> "Ana".equals(user.details.get("first_name")));
        assertEquals("12-5-1990", user.details.get("date_of_birth"));
        assertEquals("529.982.247-25", user.details.get("government_id"));
        // What the screen does not edit stays as it was.
        assertEquals("São Paulo", user.details.get("state"));
        // The success toast arrives after the save reply, so the test waits for it.
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(profile.getString(StringResourceIds.profile_update_success), toastText());
    }

    /** The code check itself is ContactOtpTest's; an address that is no address gets no code. */
    @Test
    public void emailVerificationNeedsAValidAddress() throws Exception {
        EditProfileActivity profile = (EditProfileActivity) host.start(new Intent(app, EditProfileActivity.class));
        AppHost.await(() -> profile.profile != null);
        // "player7@mail" is refused with a toast, and no code is recorded for it.
        profile.emailField.setText("player7@mail");
        profile.verifyButton.performClick();
        assertEquals(profile.getString(StringResourceIds.please_enter_valid_email_address), toastText());
        assertTrue(host.backend.otpByEmail.isEmpty());
    }

    @Test
    public void kycPhotoAwaitsReviewThenShowsApproved() throws Exception {
        KycActivity kyc = (KycActivity) host.start(new Intent(app, KycActivity.class));
        // With no documents uploaded, the screen first shows the upload prompt.
        AppHost.await(() -> "Upload Kyc documents".contentEquals(kyc.errorMessage.getText()));
        takePhoto(kyc, () -> kyc.frontUploadCard.performClick(), () -> kyc.frontImagePath);

        // The front photo becomes a single document of type aadhaar-front.
        AppHost.await(() -> user.kycDocs.size() == 1);
        assertEquals("aadhaar-front", user.kycDocs.get(0).get("idType"));
        String pending = kyc.getString(StringResourceIds.kyc_approval_pending_msg);
        // Until a review sets its status, the document shows the pending message.
        AppHost.await(() -> pending.contentEquals(kyc.frontApprovalStatus.getText()));

        // The review approves it: the screen shows so when it opens again.
        user.kycDocs.get(0).put("idApprovalStatus", 1);
        // A new screen instance is started so that the status is loaded again.
        KycActivity again = (KycActivity) host.start(new Intent(app, KycActivity.class));
        // The approved text is read from the first screen's resources, which hold the same string.
        String approved = kyc.getString(StringResourceIds.kyc_approved);
        AppHost.await(() -> approved.contentEquals(again.frontApprovalStatus.getText()));
    }
}
