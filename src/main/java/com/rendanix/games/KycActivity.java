/*
 * Runs a KYC screen where the user picks Aadhaar or PAN, photographs the front side (and, for
 * Aadhaar, the back side) with the system camera, and uploads each photo through apiService.
 * onCreate binds the views, routes every click to this activity, starts in the Aadhaar layout and
 * asks for profile and KYC details, whose responses are handled by KycUploadCallback. A capture
 * passes through shared fields: a click sets selectedIdType and starts the camera with a
 * FileProvider URI, onActivityResult copies the matching path into imagePath, and
 * processCapturedImage shows the photo and calls uploadKycDocument, which reads imagePath and
 * selectedIdType again. Entries of kycDocuments whose document type matches documentType decide
 * the approved, rejected or pending state drawn for each side.
 */
package com.rendanix.games;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.rendanix.games.model.JoshKycResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.firebase_auth_api.g7_2;
import com.google.android.gms.internal.firebase_auth_api.m8_2;

import tracking.EventTracker;

import app.startup.ProgressDialog2;

import app.dispatch.AlertDialogBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import androidx.core.app.ActivityCompat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.callbacks.DrawableIds;
import app.callbacks.DialogClickListener;
import app.callbacks.ViewIds;
import app.callbacks.KycUploadCallback;
import app.callbacks.LayoutIds;
import app.callbacks.DrawableRes;
import app.callbacks.StringResourceIds;
import app.callbacks.ColorIds;

import androidx.core.content.ContextCompat;

import logging.Logger2;

public class KycActivity extends MainActivity implements View.OnClickListener {

    public JoshProfileDetailsResponseData profileDetails;
    /**
     * Id type of the photo being taken: "pan-card-front", "aadhaar-front" or "aadhaar-back", set
     * by the upload clicks and read after the camera returns; while it is empty, getSelectedIdType
     * and getDocumentKey return "" and applyCapturedImage changes nothing.
     */
    public String selectedIdType = "";

    /**
     * frontImage shows the front side of either document; aadhaarImage is the back-side view, used
     * for any id type that getDocumentSide puts on side 2.
     */
    public ImageView frontImage, aadhaarImage, uploadFrontIcon, uploadBackIcon, navigateBack;
    public LinearLayout unUploadLayout, unUploadBackLayout, frontCameraBackground, backCameraBackground,
            frontUploadCard ,backUploadCard, aadhaarLayout, panLayout, titleInstructionLayout, instructionBackLayout;
    /**
     * Kept as fields because the camera result arrives in a later callback that carries no file
     * location.
     */
    public Uri frontImageUri, backImageUri;
    /**
     * imagePath is the file of the latest capture, copied from frontImagePath or backImagePath in
     * onActivityResult; loadCapturedBitmap and uploadKycDocument decode from it, so it must be set
     * before either runs.
     */
    public String imagePath, frontImagePath, backImagePath;
    public TextView errorMessage, guideMessageFront, titleBack, aadhaarText, panText, instructionBackText, frontKycText;
    /**
     * Sent as the panNumber form field of every upload.
     */
    public final String emptyValue = "";
    public TextView frontApprovalStatus, backApprovalStatus;
    public Button uploadFrontButton, uploadBackButton;
    public CardView scanCard, aadhaarSelection, panCard;
    public KycActivity activity;
    /**
     * Raw list whose elements showUploadedDocuments casts to JoshKycResponseData; any other
     * element type throws ClassCastException there.
     */
    public final ArrayList kycDocuments = new ArrayList();
    /**
     * Set by the two document cards; picks the PAN or Aadhaar front id type on a front capture and
     * the branch taken by scanCard.
     */
    public boolean isPanSelected = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        new ProgressDialog2(KycActivity.this);
        // Must run before the findViewById calls below, which look up views in the inflated layout
        // and would otherwise return null.
        inflateStub(LayoutIds.activity_kyc_verification);

        frontImage = findViewById(ViewIds.updated_img);
        errorMessage = findViewById(ViewIds.txt_errormsg);
        aadhaarSelection = findViewById(ViewIds.aadharSelection);
        panCard = findViewById(ViewIds.panCard);
        aadhaarImage = findViewById(ViewIds.aadharImage);
        instructionBackLayout = findViewById(ViewIds.instructionBackTv);
        instructionBackText = findViewById(ViewIds.tvInstructionBack);
        guideMessageFront = findViewById(ViewIds.tvGuideMsgFront);
        scanCard = findViewById(ViewIds.card_bottom_scan);
        uploadFrontIcon = findViewById(ViewIds.uploadFI);
        uploadFrontButton = findViewById(ViewIds.uploadFrontImage);
        uploadBackButton = findViewById(ViewIds.uploadBackImage);
        backUploadCard = findViewById(ViewIds.cardUploadBackImage);
        scanCard.setBackgroundResource(DrawableIds.fresh_green_btn_bg);
        unUploadLayout = findViewById(ViewIds.layout_unUpload);
        frontCameraBackground = findViewById(ViewIds.linear_front_camera_bg);
        backCameraBackground = findViewById(ViewIds.linear_back_camera_bg);
        unUploadBackLayout = findViewById(ViewIds.layout_unUploadBack);
        backUploadCard = findViewById(ViewIds.cardUploadBackImage);
        frontUploadCard = findViewById(ViewIds.cardUploadFrontImage);
        frontApprovalStatus = findViewById(ViewIds.frontImgApprovalStatus);
        backApprovalStatus = findViewById(ViewIds.backImgApprovalStatus);
        frontKycText = findViewById(ViewIds.front_kyc_tv);
        navigateBack = findViewById(ViewIds.navigateBack);
        uploadBackIcon = findViewById(ViewIds.uploadBI);
        aadhaarLayout = findViewById(ViewIds.aadharLayout);
        panLayout = findViewById(ViewIds.panLayout);
        aadhaarText = findViewById(ViewIds.aadharTv);
        panText = findViewById(ViewIds.panTv);
        titleBack = findViewById(ViewIds.titleBack);
        titleInstructionLayout = findViewById(ViewIds.titleInstructionLayout);

        // Every listener is this activity, so onClick tells the views apart by reference
        // comparison.
        aadhaarSelection.setOnClickListener(this);
        panCard.setOnClickListener(this);
        uploadFrontIcon.setOnClickListener(this);
        frontUploadCard.setOnClickListener(this);
        uploadBackIcon.setOnClickListener(this);
        backUploadCard.setOnClickListener(this);
        uploadFrontButton.setOnClickListener(this);
        uploadBackButton.setOnClickListener(this);
        guideMessageFront.setOnClickListener(this);
        scanCard.setOnClickListener(this);
        navigateBack.setOnClickListener(this);

        // Starting state matches the Aadhaar branch of onClick and documentType's default of 1.
        scanCard.setVisibility(View.GONE);
        frontKycText.setText(getString(StringResourceIds.aadhaar_front));
        aadhaarLayout.setBackgroundResource(DrawableIds.kyc_select_button_bg);
        aadhaarText.setTextColor(getResources().getColor(ColorIds.white));
        panLayout.setBackgroundResource(DrawableIds.kyc_unselect_button_bg);
        panText.setTextColor(getResources().getColor(ColorIds.text_color_disabled));

        // Both requests are enqueued asynchronously; responses arrive in KycUploadCallback with
        // modes 3 and 2.
        fetchProfileDetails();
        fetchKycDetails();

        EventTracker.trackEvent(KycActivity.this, "af_Kyc_Visited");
    }

    @Override
    public void onClick(View v) {
        if (v == aadhaarSelection) {
            // Compared as the string "1" with each entry's document type in showUploadedDocuments.
            documentType = 1;
            frontKycText.setText(getString(StringResourceIds.aadhaar_front));
            aadhaarLayout.setBackgroundResource(DrawableIds.kyc_select_button_bg);
            aadhaarText.setTextColor(getResources().getColor(ColorIds.white));

            panLayout.setBackgroundResource(DrawableIds.kyc_unselect_button_bg);
            panText.setTextColor(getResources().getColor(ColorIds.text_color_disabled));

            frontUploadCard.setEnabled(true);
            backUploadCard.setEnabled(true);
            uploadFrontIcon.setVisibility(View.GONE);
            uploadBackIcon.setVisibility(View.GONE);
            frontApprovalStatus.setText("Upload Kyc documents");
            backApprovalStatus.setVisibility(View.VISIBLE);
            frontApprovalStatus.setTextColor(activity.getResources().getColor(ColorIds.error_clr));
            instructionBackLayout.setVisibility(View.VISIBLE);
            instructionBackText.setVisibility(View.VISIBLE);
            backUploadCard.setVisibility(View.VISIBLE);
            titleBack.setVisibility(View.VISIBLE);

            isPanSelected = false;

            // Clears the front side to its empty state first, so showUploadedDocuments can redraw
            // only the sides that have a matching entry.
            showFrontUploadState();

            // Reset the upload views if an image is shown but no document is known
            if (frontImage.getDrawable() != null || aadhaarImage.getDrawable() != null) {
                // Check if there's no document
                if (kycDocuments.size() == 0) {
                    // With imagePath null, the scanCard PAN branch cannot upload a photo taken
                    // before the switch.
                    imagePath = null;
                    showFrontUploadState();
                    showBackUploadState();
                }
            }

            // Runs last so entries of document type 1 override the reset states set above.
            showUploadedDocuments();
        }
        else if (v == panCard) {
            // 2 selects PAN entries in showUploadedDocuments.
            documentType = 2;
            frontKycText.setText(getString(StringResourceIds.pan_front));
            panLayout.setBackgroundResource(DrawableIds.kyc_select_button_bg);
            panText.setTextColor(getResources().getColor(ColorIds.white));

            aadhaarLayout.setBackgroundResource(DrawableIds.kyc_unselect_button_bg);
            aadhaarText.setTextColor(getResources().getColor(ColorIds.text_color_disabled));

            frontUploadCard.setEnabled(true);
            uploadFrontIcon.setVisibility(View.GONE);
            backApprovalStatus.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the back card's space, so the front card does not
            // move.
            backUploadCard.setVisibility(View.INVISIBLE);
            titleBack.setVisibility(View.INVISIBLE);
            instructionBackLayout.setVisibility(View.INVISIBLE);

            isPanSelected = true;

            showFrontUploadState();

            // Reset the upload views if an image is shown but no document is known
            if (frontImage.getDrawable() != null || aadhaarImage.getDrawable() != null) {
                if (kycDocuments.size() == 0) {
                    imagePath = null;
                    showFrontUploadState();
                    showBackUploadState();
                }
            }

            showUploadedDocuments();
        }
        else if (v == frontUploadCard || v == uploadFrontIcon) {

            // Both document types use launchCamera and request code 2241 and differ only in
            // selectedIdType; without permission the same code 2241 is used to ask for CAMERA, and
            // onRequestPermissionsResult calls launchCamera when it is granted.
            if (isPanSelected) {
                selectedIdType = "pan-card-front";
                if (ContextCompat.checkSelfPermission(KycActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    ActivityCompat.requestPermissions(KycActivity.this, new String[]{Manifest.permission.CAMERA}, 2241);
                }
            } else {
                selectedIdType = "aadhaar-front";
                if (ContextCompat.checkSelfPermission(KycActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    ActivityCompat.requestPermissions(KycActivity.this, new String[]{Manifest.permission.CAMERA}, 2241);
                }
            }
        }
        else if (v == backUploadCard || v == uploadBackIcon) {
            // Repeats launchCamera's steps but stores the path and URI in the back fields and uses
            // request code 10001, so onActivityResult picks backImagePath.
            selectedIdType = "aadhaar-back";
            if (ContextCompat.checkSelfPermission(KycActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When no app handles ACTION_IMAGE_CAPTURE nothing happens and the user gets no
                // message.
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    // Photos go into a folder named after app_name under the app's own external
                    // Pictures directory.
                    File mediaStorageDir = new File(getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES), getString(StringResourceIds.app_name));
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }
                    // The millisecond timestamp keeps names apart, giving e.g.
                    // "playhub_<millis>_kyc.jpg".
                    File fileNameUri = new File(mediaStorageDir, "playhub_" + System.currentTimeMillis() + "_kyc" + ".jpg");
                    backImagePath = fileNameUri.getAbsolutePath();
                    // The authority must match a FileProvider declared as the package name plus
                    // ".GenericFileProvider"; getUriForFile throws IllegalArgumentException for a
                    // path outside that provider's configured paths.
                    backImageUri = FileProvider.getUriForFile(KycActivity.this, getPackageName() + ".GenericFileProvider", fileNameUri);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, backImageUri);
                    // Lets the camera app write the photo to this content URI.
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(cameraIntent, 10001);
                }
            } else {
                ActivityCompat.requestPermissions(KycActivity.this, new String[]{Manifest.permission.CAMERA}, 2241);
            }
        }
        else if (v == navigateBack) {
            onBackPressed();
        }
        else if (v == scanCard) {
            // scanCard starts GONE; only the PAN branch uploads from here, and only after a
            // capture has set imageCaptured and imagePath.
            if (!isPanSelected) {
                if (imageCaptured) {
                    AIOApplication.showToast(activity, "Please click all required images..");
                }
            } else if (isPanSelected) {
                if (imageCaptured) {
                    if (imagePath != null)
                        uploadKycDocument();
                }
            } else {
                AIOApplication.showToast(activity, "Please click all required images..");
            }
        }
    }

    /**
     * Walks every entry and keeps those whose document type string equals documentType ignoring
     * case, e.g. documentType 2 matches "2"; a matching PAN entry hides the back card and locks
     * the front card, a matching Aadhaar entry locks only the side it covers, and each is drawn by
     * updateDocumentStatus, so a later entry for the same side overrides an earlier one; type and
     * id type fields must be non-null.
     */
    public final void showUploadedDocuments() {

        // With an empty list every view keeps the state set by the caller.
        if (kycDocuments.size() > 0) {
            for (int i = 0; i < kycDocuments.size(); i++) {
                JoshKycResponseData jDoc = (JoshKycResponseData) kycDocuments.get(i);

                if (jDoc.getKycDocumentType().equalsIgnoreCase(String.valueOf(documentType))) {

                    // A "pan-card-back" entry is still drawn by updateDocumentStatus into the back
                    // views, which are hidden here.
                    if (jDoc.getIdType().equalsIgnoreCase("pan-card-front") || jDoc.getIdType().equalsIgnoreCase("pan-card-back")) {
                        backUploadCard.setVisibility(View.INVISIBLE);
                        titleBack.setVisibility(View.INVISIBLE);
                        backApprovalStatus.setVisibility(View.GONE);
                        frontUploadCard.setEnabled(false);
                        // Made visible so it can be tapped to retake while the card is disabled;
                        // updateDocumentStatus hides it again unless the status is -1.
                        uploadFrontIcon.setVisibility(View.VISIBLE);

                        updateDocumentStatus(jDoc);

                    } else if (jDoc.getIdType().equalsIgnoreCase("aadhaar-front") || jDoc.getIdType().equalsIgnoreCase("aadhaar-back")) {
                        backApprovalStatus.setVisibility(View.VISIBLE);
                        if (jDoc.getIdType().equalsIgnoreCase("aadhaar-front")) {
                            frontUploadCard.setEnabled(false);
                            uploadFrontIcon.setVisibility(View.GONE);
                        } else {
                            backUploadCard.setEnabled(false);
                            uploadBackIcon.setVisibility(View.GONE);
                        }

                        updateDocumentStatus(jDoc);
                    }
                }
            }
        }
    }

    /**
     * Puts the back side in its not-uploaded state: image hidden, placeholder shown and tinted;
     * getDrawable on a color resource yields a ColorDrawable.
     */
    public final void showBackUploadState() {
        aadhaarImage.setVisibility(View.GONE);
        unUploadBackLayout.setVisibility(View.VISIBLE);
        backCameraBackground.setBackground(activity.getResources().getDrawable(ColorIds.dark_cyan_blue));
        uploadBackIcon.setColorFilter(ContextCompat.getColor(activity, ColorIds.white));
    }

    /**
     * Front counterpart of showBackUploadState that also makes frontCameraBackground visible,
     * which the back version leaves as it is.
     */
    public final void showFrontUploadState() {
        frontImage.setVisibility(View.GONE);
        unUploadLayout.setVisibility(View.VISIBLE);
        frontCameraBackground.setVisibility(View.VISIBLE);
        frontCameraBackground.setBackground(activity.getResources().getDrawable(ColorIds.dark_cyan_blue));
        uploadFrontIcon.setColorFilter(ContextCompat.getColor(activity, ColorIds.white));
    }

    /**
     * Picks the side with getDocumentSide, shows the entry's image there, then maps the approval
     * status: 1 is approved with no retake, -1 shows the rejection text and brings back the camera
     * icon and background for a retake, and any other value, e.g. 0, shows the pending message
     * with the retake controls hidden.
     */
    public final void updateDocumentStatus(JoshKycResponseData kycData) {

        // showing the view which captured image or reuploaded
        if (getDocumentSide(kycData.getIdType()) == 1) {

            // Makes frontImage visible before Glide fills it.
            resetFrontView();

            loadImage(activity, frontImage, kycData.getIdFileURL());
            if (1 == kycData.getIdApprovalStatus()) {
                uploadFrontIcon.setVisibility(View.GONE);
                frontCameraBackground.setVisibility(View.GONE);
                frontApprovalStatus.setText(activity.getResources().getString(StringResourceIds.kyc_approved));
                frontApprovalStatus.setTextColor(Color.parseColor("#00FF00"));
            } else {
                if (kycData.getIdApprovalStatus() == -1) {
                    uploadFrontIcon.setVisibility(View.VISIBLE);
                    frontCameraBackground.setVisibility(View.VISIBLE);
                    frontApprovalStatus.setText(kycData.getRejectDescription());
                    frontApprovalStatus.setTextColor(activity.getResources().getColor(ColorIds.error_clr));
                } else {
                    uploadFrontIcon.setVisibility(View.GONE);
                    frontCameraBackground.setVisibility(View.GONE);
                    frontApprovalStatus.setText(activity.getResources().getString(StringResourceIds.kyc_approval_pending_msg));
                    frontApprovalStatus.setTextColor(activity.getResources().getColor(ColorIds.error_clr));
                }
            }
        } else {

            // Side 2 covers every id type outside getDocumentSide's front list, including
            // "pan-card-back".
            resetBackView();

            loadImage(activity, aadhaarImage, kycData.getIdFileURL());
            if (1 == kycData.getIdApprovalStatus()) {
                uploadBackIcon.setVisibility(View.GONE);
                backCameraBackground.setVisibility(View.GONE);
                backApprovalStatus.setText(activity.getResources().getString(StringResourceIds.kyc_approved));
                backApprovalStatus.setTextColor(Color.parseColor("#00FF00"));
            } else {
                if (kycData.getIdApprovalStatus() == -1) {
                    uploadBackIcon.setVisibility(View.VISIBLE);
                    backCameraBackground.setVisibility(View.VISIBLE);
                    backApprovalStatus.setText(kycData.getRejectDescription());
                    backApprovalStatus.setTextColor(activity.getResources().getColor(ColorIds.error_clr));
                } else {
                    uploadBackIcon.setVisibility(View.GONE);
                    backCameraBackground.setVisibility(View.GONE);
                    backApprovalStatus.setText(activity.getResources().getString(StringResourceIds.kyc_approval_pending_msg));
                    backApprovalStatus.setTextColor(activity.getResources().getColor(ColorIds.error_clr));
                }
            }
        }
    }

    /**
     * Inverse of showBackUploadState; unlike resetFrontView it leaves backCameraBackground's
     * visibility to the caller.
     */
    public final void resetBackView() {
        aadhaarImage.setVisibility(View.VISIBLE);
        unUploadBackLayout.setVisibility(View.GONE);
        backCameraBackground.setBackground(activity.getResources().getDrawable(ColorIds.dark_cyan_blue));
        uploadBackIcon.setColorFilter(ContextCompat.getColor(activity, ColorIds.white));
    }

    /**
     * Hides frontCameraBackground; updateDocumentStatus shows it again only for a rejected entry.
     */
    public final void resetFrontView() {
        frontImage.setVisibility(View.VISIBLE);
        unUploadLayout.setVisibility(View.GONE);
        frontCameraBackground.setVisibility(View.GONE);
        frontCameraBackground.setBackground(activity.getResources().getDrawable(ColorIds.dark_cyan_blue));
        uploadFrontIcon.setColorFilter(ContextCompat.getColor(activity, ColorIds.white));
    }

    /**
     * Maps selectedIdType, matched ignoring case, onto its lowercase form, e.g. "Aadhaar-Back"
     * gives "aadhaar-back"; any other value gives "", which is what uploadKycDocument then sends
     * as idType.
     */
    public final String getSelectedIdType() {
        String idType = "";

        if (selectedIdType.equalsIgnoreCase("pan-card-front"))
            idType = "pan-card-front";
        else if (selectedIdType.equalsIgnoreCase("aadhaar-front"))
            idType = "aadhaar-front";
        else if (selectedIdType.equalsIgnoreCase("aadhaar-back"))
            idType = "aadhaar-back";

        return idType;
    }

    /**
     * Both Aadhaar sides map to "ind_aadhaar", the PAN front to "ind_pan" and anything else to "";
     * processCapturedImage applies and uploads only for the two known keys.
     */
    public final String getDocumentKey() {
        String docKey = "";

        if (selectedIdType.equalsIgnoreCase("pan-card-front"))
            docKey = "ind_pan";
        else if (selectedIdType.equalsIgnoreCase("aadhaar-front"))
            docKey = "ind_aadhaar";
        else if (selectedIdType.equalsIgnoreCase("aadhaar-back"))
            docKey = "ind_aadhaar";

        return docKey;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // The camera writes to the EXTRA_OUTPUT file, so the returned intent is not read; a result
        // other than RESULT_OK, such as a cancel, leaves imagePath unchanged.
        if (requestCode == 2241 && resultCode == RESULT_OK) {
            // Must be set before processCapturedImage, whose helpers decode from imagePath and not
            // from the URI.
            imagePath = frontImagePath;
            processCapturedImage(frontImageUri);

        } else if (requestCode == 10001 && resultCode == RESULT_OK) {

            imagePath = backImagePath;
            processCapturedImage(backImageUri);
        }
    }

    /**
     * A null URI only shows an error toast; otherwise the photo is read back through the content
     * resolver, shown and uploaded when getDocumentKey is known, and KYC details are requested
     * again whatever the key.
     */
    public final void processCapturedImage(Uri capturedImageUri) {

        if (capturedImageUri == null) {
            AIOApplication.showToast(activity, activity.getResources().getString(StringResourceIds.something_went_wromg));
            return;
        }

        try {
            InputStream in = getContentResolver().openInputStream(capturedImageUri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
            }
            // Scales to exactly 500 by 500 without keeping the aspect ratio, e.g. 4000 by 3000
            // becomes 500 by 500.
            Bitmap bmap = Bitmap.createScaledBitmap(bitmap, 500, 500, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            String frontImageString = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);

            if (getDocumentKey().equalsIgnoreCase("ind_aadhaar")) {
                applyCapturedImage();
                uploadKycDocument();
            } else if (getDocumentKey().equalsIgnoreCase("ind_pan")) {
                applyCapturedImage();
                uploadKycDocument();
            }
            // Enqueued straight after the upload without waiting for its response.
            fetchKycDetails();

        } catch (FileNotFoundException e) {
            AIOApplication.showToast(activity, "File Not Found");
        }
    }

    /**
     * Compares selectedIdType exactly, unlike the case-insensitive helpers, then shows the
     * full-size decode of imagePath in the matching view and sets imageCaptured; the values set in
     * onClick are already lowercase, so they match.
     */
    public final void applyCapturedImage()
    {
        if (Objects.equals(selectedIdType, "aadhaar-front")) {
            resetFrontView();
            uploadFrontIcon.setBackgroundTintList(ContextCompat.getColorStateList(activity, ColorIds.white));
            frontImage.setImageBitmap(loadCapturedBitmap());
            imageCaptured = true;
        } else if (Objects.equals(selectedIdType, "aadhaar-back")) {
            resetBackView();
            aadhaarImage.setImageBitmap(loadCapturedBitmap());
            imageCaptured = true;
        } else if (Objects.equals(selectedIdType, "pan-card-front")) {
            resetFrontView();
            frontImage.setImageBitmap(loadCapturedBitmap());
            imageCaptured = true;
        }
    }

    /**
     * Front-side capture: stores the target file in frontImagePath and frontImageUri and starts
     * the camera with request code 2241, which onActivityResult maps back to the front fields.
     */
    public final void launchCamera()
    {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File mediaStorageDir = new File(getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), getString(StringResourceIds.app_name));
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            // Gives e.g. "playhub_<millis>kyc.jpg".
            File fileNameUri = new File(mediaStorageDir, "playhub_" + System.currentTimeMillis() + "kyc" + ".jpg");
            frontImagePath = fileNameUri.getAbsolutePath();
            frontImageUri = FileProvider.getUriForFile(KycActivity.this, getPackageName() + ".GenericFileProvider", fileNameUri);

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, frontImageUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, 2241);
        }
    }

    /**
     * Decodes imagePath at full size with default options; imagePath must point to a decodable
     * file, since decodeFile returns null otherwise and createBitmap then throws.
     */
    public final Bitmap loadCapturedBitmap()
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        Bitmap imageOne = Bitmap.createBitmap(bitmap);

        return imageOne;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // This callback receives only permission results, so sharing 2241 with the camera request
        // does not clash.
        if (requestCode == 2241) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Launch Camera
                launchCamera();
            } else {

                // After a denial, a false rationale usually means the user chose not to be asked
                // again, so only a dialog pointing to the app settings can help; when it is true
                // nothing is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(KycActivity.this, Manifest.permission.CAMERA)) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(KycActivity.this);
                    builder.setTitle("Permission Required");
                    builder.setMessage("Camera permission is required. Please enable it in app settings.");
                    builder.setPositiveButton("Open Settings", new DialogClickListener(KycActivity.this, 3));
                    builder.setNegativeButton("Cancel", null);
                    builder.create().show();
                }
            }
        }
    }

    /**
     * Returns 1 for the four front id types and 2 for everything else, e.g. "aadhaar-back" and
     * "pan-card-back" give 2; a null idType throws NullPointerException.
     */
    public final int getDocumentSide(String idType) {
        if (idType.equals("pan-card-front") || idType.equals("aadhaar-front")
                || idType.equals("drivers-license-front") || idType.equals("voter-id-front")) {
            return 1;
        }
        return 2;
    }

    /**
     * 1 for Aadhaar and 2 for PAN, set by the document cards.
     */
    public int documentType = 1;

    /**
     * Sends the API key from string resources and the stored login token; the response goes to
     * KycUploadCallback in mode 3 with this activity.
     */
    public final void fetchProfileDetails() {

        apiRepository.apiService.getProfileDetails(
                activity.getResources().getString(StringResourceIds.aoi_server_api_key),
                AIOApplication.getLoginAuthToken(activity)
        ).enqueue(new KycUploadCallback(KycActivity.this, activity, 3));
    }

    public static final int DEFAULT_CODE = 0;

    public final void fetchKycDetails() {

        // Shows the loading indicator before the request is enqueued.
        showLoading("Loading KYC Details");
        apiRepository.apiService.getKycDetails(
                activity.getResources().getString(StringResourceIds.aoi_server_api_key),
                AIOApplication.getLoginAuthToken(activity)
        ).enqueue(new KycUploadCallback(KycActivity.this, activity, 2));
    }

    /**
     * Decodes imagePath, corrects its rotation, saves it under the user id plus "_KycPic", passes
     * the file through g7_2 and posts it as a multipart upload whose response goes to
     * KycUploadCallback in mode 0.
     */
    public final void uploadKycDocument() {

        showLoading(activity.getResources().getString(StringResourceIds.updating_kyc));

        String capturedImage = imagePath;

        Bitmap bitmap = loadCapturedBitmap();
        Bitmap filePath = AIOApplication.rotateBitmapIfRequired(capturedImage, bitmap);
        File imageFile = AIOApplication.saveBitmapToFile(KycActivity.this, filePath, AIOApplication.getUserId(KycActivity.this) + "_KycPic");

        try {
            g7_2 c = new g7_2(KycActivity.this);
            c.a = 1080;
            c.b = 60;
            c.b(AIOApplication.getUserId(KycActivity.this) + "_kyc");
            c.f = imageFile;
            // The returned file replaces imageFile; on IOException the file saved above is
            // uploaded instead.
            File compressedImageFile = c.a();
            imageFile = compressedImageFile;
        } catch (IOException e) {
            e.printStackTrace();
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), imageFile);
        // The image travels in the form part "idFile" under the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("idFile", imageFile.getName(), requestFile);
        RequestBody idType = RequestBody.create(MultipartBody.FORM, getSelectedIdType());
        // panNumber is sent empty for every document type.
        RequestBody panNumber = RequestBody.create(MultipartBody.FORM, emptyValue);
        Log.d("Testing",getSelectedIdType());
        Logger2.log(KycActivity.class.getName(),getSelectedIdType());
        Logger2.log(KycActivity.class.getName(),emptyValue);

        apiRepository.apiService.uploadKycDocument(
                activity.getResources().getString(StringResourceIds.aoi_server_api_key),
                AIOApplication.getLoginAuthToken(activity),
                idType, panNumber,
                body
        ).enqueue(new KycUploadCallback(KycActivity.this, activity, 0));
    }

    public boolean imageCaptured = false;

    /**
     * Static variant of updateDocumentStatus that always disables the side's upload card and hides
     * its icon, and knows only approved (1) or pending for any other value, with no rejected case;
     * the back pending text uses red_E6214E.
     */
    public static void applyDocumentStatus(KycActivity kycActivity, JoshKycResponseData jData) {

        if (kycActivity.getDocumentSide(jData.getIdType()) == 1) {

            kycActivity.resetFrontView();
            kycActivity.frontUploadCard.setEnabled(false);
            kycActivity.uploadFrontIcon.setVisibility(View.GONE);

            // if this condition is true document side is pan card front or aadhaar front or voter front or driving front
            loadImage(kycActivity.activity, kycActivity.frontImage, jData.getIdFileURL());
            if (1 == jData.getIdApprovalStatus()) {
                kycActivity.frontApprovalStatus.setText(kycActivity.activity.getResources().getString(StringResourceIds.kyc_approved));
                kycActivity.frontApprovalStatus.setTextColor(Color.parseColor("#00FF00"));
            } else {
                kycActivity.frontApprovalStatus.setText(kycActivity.activity.getResources().getString(StringResourceIds.kyc_approval_pending_msg));
                kycActivity.frontApprovalStatus.setTextColor(kycActivity.activity.getResources().getColor(ColorIds.error_clr));
            }
        } else {

            kycActivity.backUploadCard.setEnabled(false);
            kycActivity.uploadBackIcon.setVisibility(View.GONE);

            loadImage(kycActivity.activity, kycActivity.aadhaarImage, jData.getIdFileURL());
            // Runs after loadImage, which is fine because resetBackView only changes visibility
            // and tint, not the image.
            kycActivity.resetBackView();
            if (1 == jData.getIdApprovalStatus()) {
                kycActivity.backApprovalStatus.setText(kycActivity.activity.getResources().getString(StringResourceIds.kyc_approved));
                kycActivity.backApprovalStatus.setTextColor(Color.parseColor("#00FF00"));
            } else {
                kycActivity.backApprovalStatus.setText(kycActivity.activity.getResources().getString(StringResourceIds.kyc_approval_pending_msg));
                kycActivity.backApprovalStatus.setTextColor(kycActivity.activity.getResources().getColor(ColorIds.red_E6214E));
            }
        }
    }

    /**
     * Does nothing unless m8_2.k0 returns true; a non-null URL is loaded with Glide, falling back
     * to offer_banner_one on error, and a null URL sets a plain color drawable.
     */
    public static void loadImage(KycActivity ctx, ImageView imgView, String url) {

        if (m8_2.k0(ctx)) {
            if (imgView != null && url != null) {
                RequestBuilder glideReqB = (RequestBuilder) Glide
                        .with(ctx)
                        .load(url)
                        .error(ctx.getResources().getDrawable(DrawableRes.offer_banner_one));
                glideReqB.into(imgView);
            } else {
                if (imgView != null) {
                    imgView.setImageDrawable(ctx.getResources().getDrawable(ColorIds.red_40_E6214E));
                }
            }
            imgView.setClickable(false);
        }
    }
}
