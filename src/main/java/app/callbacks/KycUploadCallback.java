/*
 * Routes the results of the KYC network calls made from KycActivity back into that activity. An
 * integer callbackType, fixed at construction, picks the branch in each override. Types 0 and 1
 * handle the raw Retrofit response themselves in onResponse: on success they ask for fresh KYC and
 * profile data, and on failure they turn the JSON error body into a toast. Types 2 and 3 pass
 * through ApiCallback's onResponse, and handleSuccess acts on them: type 2 rebuilds the activity's
 * kycDocuments list from a KycResponseDetailsData body, and type 3 stores a
 * JoshProfileDetailsResponseData body. The callback writes straight into the activity's public
 * fields and views, so it shares that state with the activity.
 */
package app.callbacks;

import android.view.View;
import android.content.Context;

import com.rendanix.games.KycActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.JoshKycResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.KycResponseDetailsData;
import com.rendanix.games.util.AIOApplication;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ApiCallback;
import logging.Logger2;

public final class KycUploadCallback extends ApiCallback {
    /**
     * Selects the branch in every override. 0 and 1 get their own onResponse handling, 2 the
     * document list and 3 the profile. Other values either fall through to the base class or do
     * nothing.
     */
    public final int callbackType;
    /**
     * Activity whose public fields and views every handler reads and writes.
     */
    public final KycActivity activity;

    public KycUploadCallback(KycActivity activity, Context context, int callbackType) {
        // The base class gets the context, and the second argument is 0 for every callback type.
        super(context, 0);
        this.callbackType = callbackType;
        this.activity = activity;
    }

    /**
     * Only the document-list (2) and profile (3) branches do anything here; any other type leaves
     * the response unused.
     */
    @Override
    public final void handleSuccess(Response response) {
        KycActivity kycActivity = this.activity;
        switch(this.callbackType) {
            case 2: {
                // The loading indicator is closed first, so it goes away even when the list turns
                // out empty.
                kycActivity.dismissLoading();
                ArrayList<JoshKycResponseData> array = kycActivity.kycDocuments;

                // Only a non-empty list replaces kycDocuments. A null body or an empty list keeps
                // the previous entries, and the status loop below then applies those again.
                if(response != null && response.body() != null && ((KycResponseDetailsData)response.body()).getKycList().size() > 0) {
                    array.clear();
                    new ArrayList<JoshKycResponseData>();
                    List<JoshKycResponseData> list = ((KycResponseDetailsData)response.body()).getKycList();
                    // Each entry is tagged with a document type taken from its idType. An idType
                    // matching neither pair keeps the kycDocumentType it arrived with.
                    for(int i = 0; i < list.size(); ++i) {
                        JoshKycResponseData data = list.get(i);
                        data.setIdType(list.get(i).getIdType());
                        data.setIdFileURL(list.get(i).getIdFileURL());
                        data.setIdApprovalStatus(list.get(i).getIdApprovalStatus());
                        data.setIdDescription(list.get(i).getIdDescription());
                        data.setRejectReason(data.getRejectReason());
                        data.setRejectDescription(data.getRejectDescription());
                        data.setId(data.getId());
                        // Aadhaar documents are type 1, PAN card documents type 2
                        if(!list.get(i).getIdType().equalsIgnoreCase("pan-card-front") && !list.get(i).getIdType().equalsIgnoreCase("pan-card-back")) {
                            // For example, "PAN-CARD-BACK" fails the outer test case-insensitively
                            // and gets "2", while "aadhaar-front" passes it, matches here and gets
                            // "1".
                            if(list.get(i).getIdType().equalsIgnoreCase("aadhaar-front") || list.get(i).getIdType().equalsIgnoreCase("aadhaar-back")) {
                                data.setKycDocumentType(String.valueOf(1));
                            }
                        }
                        else {
                            data.setKycDocumentType(String.valueOf(2));
                        }
                        array.add(data);
                    }
                }

                // Only entries whose type string equals the activity's documentType are applied.
                // With documentType 2, only the PAN entries are considered.
                if(array != null && array.size() > 0) {
                    for(int j = 0; j < array.size(); ++j) {
                        if(array.get(j).getKycDocumentType().equalsIgnoreCase(String.valueOf(kycActivity.documentType))) {
                            JoshKycResponseData data2 = array.get(j);
                            // Approval status 1 means approved. A PAN match hides the back card,
                            // title, instructions and status, then breaks out of the loop, so no
                            // later entry is applied. An Aadhaar match applies its status, keeps
                            // the back views visible, and the loop goes on.
                            if(array.get(j).getIdApprovalStatus() == 1) {
                                if(data2.getIdType().equalsIgnoreCase("pan-card-front") || data2.getIdType().equalsIgnoreCase("pan-card-back")) {
                                    kycActivity.backUploadCard.setVisibility(View.INVISIBLE);
                                    kycActivity.titleBack.setVisibility(View.INVISIBLE);
                                    kycActivity.instructionBackLayout.setVisibility(View.GONE);
                                    kycActivity.backApprovalStatus.setVisibility(View.GONE);
                                    KycActivity.applyDocumentStatus(kycActivity, data2);
                                    break;
                                }
                                else if(data2.getIdType().equalsIgnoreCase("aadhaar-front") || data2.getIdType().equalsIgnoreCase("aadhaar-back")) {
                                    KycActivity.applyDocumentStatus(kycActivity, data2);
                                    kycActivity.backUploadCard.setVisibility(View.VISIBLE);
                                    kycActivity.instructionBackLayout.setVisibility(View.VISIBLE);
                                    kycActivity.backApprovalStatus.setVisibility(View.VISIBLE);
                                }
                            }
                            else if(data2.getKycDocumentType().equalsIgnoreCase(String.valueOf(kycActivity.documentType))) {
                                if(array.get(j).getIdType().equalsIgnoreCase("pan-card-front") || array.get(j).getIdType().equalsIgnoreCase("pan-card-back")) {
                                    kycActivity.backApprovalStatus.setVisibility(View.GONE);
                                    kycActivity.frontUploadCard.setEnabled(false);
                                    kycActivity.uploadFrontIcon.setVisibility(View.GONE);
                                    kycActivity.updateDocumentStatus(data2);
                                }
                                else if(array.get(j).getIdType().equalsIgnoreCase("aadhaar-front") || array.get(j).getIdType().equalsIgnoreCase("aadhaar-back")) {
                                    kycActivity.backApprovalStatus.setVisibility(View.VISIBLE);
                                    // An Aadhaar front locks the front card and an Aadhaar back
                                    // locks the back card, whereas a PAN document only ever locks
                                    // the front.
                                    if(array.get(j).getIdType().equalsIgnoreCase("aadhaar-front")) {
                                        kycActivity.frontUploadCard.setEnabled(false);
                                        kycActivity.uploadFrontIcon.setVisibility(View.GONE);
                                    }
                                    else {
                                        kycActivity.backUploadCard.setEnabled(false);
                                        kycActivity.uploadBackIcon.setVisibility(View.GONE);
                                    }
                                    kycActivity.updateDocumentStatus(data2);
                                }
                            }
                        }
                    }
                }

                // The check below reads whatever profileDetails is stored at this point. A null
                // profile skips showing the uploaded documents.
                kycActivity.fetchProfileDetails();
                JoshProfileDetailsResponseData data3 = kycActivity.profileDetails;
                if(data3 != null && (!data3.ismIsKycVerified())) {
                    kycActivity.showUploadedDocuments();
                }
                break;
            }
            case 3: {
                // The body replaces the stored profile even when it is null.
                kycActivity.profileDetails = (JoshProfileDetailsResponseData)response.body();
                // A verified profile hides the scan card and instructions and disables both upload
                // cards.
                if(kycActivity.profileDetails != null && kycActivity.profileDetails.ismIsKycVerified()) {
                    kycActivity.scanCard.setVisibility(View.GONE);
                    kycActivity.titleInstructionLayout.setVisibility(View.GONE);
                    kycActivity.frontUploadCard.setEnabled(false);
                    kycActivity.backUploadCard.setEnabled(false);
                }
                else if(kycActivity.kycDocuments.size() > 0) {
                    AIOApplication.showToast(kycActivity.activity, kycActivity.activity.getResources().getString(StringResourceIds.kyc_approval_pending_msg));
                    kycActivity.errorMessage.setText(kycActivity.activity.getResources().getString(StringResourceIds.kyc_approval_pending_msg));
                    kycActivity.showUploadedDocuments();
                }
                else {
                    kycActivity.errorMessage.setText("Upload Kyc documents");
                }

                break;
            }
            default: {
                break;
            }
        }

    }

    /**
     * Closes whichever progress UI the type opened: the activity's loading indicator for 0 and 2,
     * and the application-wide dialog for 1. Types 0 and 1 also toast a retry message, and type 3
     * does nothing.
     */
    @Override
    public final void handleError(Response response) {
        KycActivity kycActivity = this.activity;
        switch(this.callbackType) {
            case 0: {
                kycActivity.dismissLoading();
                AIOApplication.showToast(kycActivity.activity, kycActivity.activity.getResources().getString(StringResourceIds.kyc_failed_try_again));
                break;
            }
            case 1: {
                AIOApplication.dismissProgressDialog();
                AIOApplication.showToast(kycActivity.activity, kycActivity.activity.getResources().getString(StringResourceIds.kyc_failed_try_again));
                break;
            }
            case 2: {
                kycActivity.dismissLoading();
                break;
            }
            default: {
                break;
            }
        }

    }


    /**
     * Types 1, 3 and any unknown type get only the base failure handling.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch(this.callbackType) {
            case 2: {
                // Type 2 skips the base failure handling and closes the progress dialog and the
                // activity's loading indicator.
                AIOApplication.dismissProgressDialog();
                this.activity.dismissLoading();
                break;
            }
            case 0: {
                // The submission also shows the activity's loading indicator.
                this.activity.dismissLoading();
                super.onFailure(call, t);
                break;
            }
            default: {
                super.onFailure(call, t);
            }
        }
    }

    /**
     * Types 0 and 1 consume the response here without calling super.onResponse; every other type
     * is handed to ApiCallback.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        KycActivity kycActivity = this.activity;
        switch(this.callbackType) {
            case 0: {
                // The request URL is logged with the HTTP status for success and error alike.
                Logger2.log(call.request().url().toString(), "Status Code " + response.code());
                kycActivity.dismissLoading();
                // Fallback text, shown when the error body cannot be parsed or carries none of the
                // three fields.
                String err = "Kyc Submission Failed:Unknown Error";
                if(response.isSuccessful()) {
                    // On success, both the KYC details and the profile are requested again so the
                    // screen reflects the submission.
                    kycActivity.fetchKycDetails();
                    kycActivity.fetchProfileDetails();
                }
                else if(response.errorBody() != null) {
                    Gson gson = new Gson();
                    try {
                        // The error body is read as AIOErrorResponse, where error wins over
                        // message, which wins over errorString. For example, a body with only a
                        // message containing "kyc_already_exists" ends up showing the
                        // already-in-use text.
                        AIOErrorResponse errorResponse = gson.fromJson(response.errorBody().charStream(), AIOErrorResponse.class);
                        if(errorResponse != null && errorResponse.getmError() != null) {
                            err = errorResponse.getmError();
                        }
                        else if(errorResponse != null && errorResponse.getmMessage() != null) {
                            err = errorResponse.getmMessage();
                        }
                        else if(errorResponse != null && errorResponse.getmErrorString() != null) {
                            err = errorResponse.getmErrorString();
                        }

                        if(err.contains("kyc_already_exists")) {
                            err = "This KYC is already in use. Please Scan a new one.";
                        }
                        AIOApplication.showToast(kycActivity.activity, err);
                    }
                    catch(Exception e) {
                        // Any exception while parsing still shows the fallback text, so the user
                        // always gets a message.
                        AIOApplication.showToast(kycActivity.activity, err);
                    }
                }
                else {
                    // A response with no error body falls back to the generic retry string
                    // resource.
                    AIOApplication.showToast(kycActivity.activity, kycActivity.activity.getResources().getString(StringResourceIds.error_tryagain));
                }

                break;
            }
            case 1: {
                Logger2.log(call.request().url().toString(), "Status Code " + response.code());
                // Type 1 closes the global progress dialog rather than the activity loader. Apart
                // from the chained upload, it repeats type 0's handling.
                AIOApplication.dismissProgressDialog();
                String err = "Kyc Submission Failed:Unknown Error";
                if(response.isSuccessful()) {
                    // After the back side is uploaded, the front side follows
                    if(kycActivity.selectedIdType.equalsIgnoreCase("aadhaar-back")) {
                        kycActivity.selectedIdType = "aadhaar-front";
                        kycActivity.uploadKycDocument();
                    }
                    else {
                        kycActivity.fetchKycDetails();
                        kycActivity.fetchProfileDetails();
                    }
                }
                else if(response.errorBody() != null) {
                    Gson gson = new Gson();
                    try {
                        AIOErrorResponse errorResponse = gson.fromJson(response.errorBody().charStream(), AIOErrorResponse.class);
                        if(errorResponse != null && errorResponse.getmError() != null) {
                            err = errorResponse.getmError();
                        }
                        else if(errorResponse != null && errorResponse.getmMessage() != null) {
                            err = errorResponse.getmMessage();
                        }
                        else if(errorResponse != null && errorResponse.getmErrorString() != null) {
                            err = errorResponse.getmErrorString();
                        }

                        if(err.contains("kyc_already_exists")) {
                            err = "This KYC is already in use. Please Scan a new one.";
                        }
                        AIOApplication.showToast(kycActivity.activity, err);
                    }
                    catch(Exception e) {
                        AIOApplication.showToast(kycActivity.activity, err);
                    }

                }
                else {
                    AIOApplication.showToast(kycActivity.activity, kycActivity.activity.getResources().getString(StringResourceIds.error_tryagain));
                }
                break;
            }
            default: {
                // Types 2, 3 and any other value go to the base handling.
                super.onResponse(call, response);
            }
        }
    }
}
