/*
 * Runs the account screen: it shows wallet balances and the profile, pages through the transaction
 * history, and lets the user replace the profile photo by camera or gallery. onCreate binds the
 * views, makes this activity the one click listener for all of them, and starts the profile,
 * transaction and balance requests, whose replies go to AccountCallback and HistoryListCallback
 * objects built with this activity. A photo change runs in a fixed order: onClick checks the
 * runtime permission, and onRequestPermissionsResult resumes the flow once it is granted. Then
 * openCamera or pickImage launches the picker, and onActivityResult sets photoPath before starting
 * a BackgroundTask. historyList backs the adapter, and its size is both the paging offset and the
 * value onPause writes back into the scroll listener.
 */
package com.rendanix.games;

import android.Manifest;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TransactionsAdapter;
import tracking.EventTracker;
import app.callbacks.AccountCallback;
import app.callbacks.DialogClickListener;
import app.callbacks.HistoryListCallback;
import app.callbacks.LoadMoreListener;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import app.dispatch.AlertDialogBuilder;
import logging.Logger2;
import app.startup.AppInfoProvider;
import app.work.BackgroundTask;
import androidx.core.app.ActivityCompat;

import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;

import retrofit2.Call;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AccountActivity extends MainActivity implements View.OnClickListener {

    /**
     * Each flow has its own request code so the result callbacks can tell them apart.
     * CAMERA_REQUEST is used both for the camera permission request and for the capture result,
     * but those arrive through different callbacks (onRequestPermissionsResult and
     * onActivityResult), so sharing the code does not mix them up.
     */
    private static final int CAMERA_REQUEST = 2241;
    private static final int GALLERY_REQUEST = 18178;
    private static final int STORAGE_REQUEST = 2925;
    public static final int initialPage = 0;
    public ImageView depositMessageIcon, withdrawMessageIcon, bonusMessageIcon, lockedMessageIcon, profileImage, selectPhotoButton;
    public AccountActivity accountActivity;
    public AppInfoProvider navigator;
    public TextView depositLabel, withdrawLabel, paymentHistoryLabel, depositButtonLabel, withdrawButtonLabel, messageText, issuesText, usernameText;
    public ImageView backButton, amountInfoIcon;
    public TextView balanceText, bonusAmountText, lockedBonusText, depositAmountText, winningAmountText, balanceLabel2;
    public LinearLayout sideMenuLayout, toolbarTitleLayout;
    public ImageView dropDownIcon;
    public AppCompatButton withdrawButton, depositButton;
    public JoshProfileDetailsResponseData profileDetails;
    /**
     * Absolute path of the captured or picked image. It stays null until a photo flow runs, and it
     * is set before each BackgroundTask is created: by openCamera before the capture starts, and
     * by onActivityResult for gallery picks.
     */
    public String photoPath = null;
    public ImageView playBonusInfoIcon;
    public AppCompatTextView playBonusAmountText, viewPlayBonusButton;
    public RecyclerView historyRecyclerView;
    public TransactionsAdapter historyAdapter;
    public LinearLayoutManager layoutManager;
    public LoadMoreListener scrollListener;
    /**
     * Always prints exactly two decimals and no grouping separators, so 5 becomes "5.00" and
     * 1234.5 becomes "1234.50".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * The adapter reads this list and it is never replaced, so the adapter and the paging code
     * always see the same items. Its current size is the offset for the next page request.
     */
    public final ArrayList historyList = new ArrayList<>();

    /**
     * If no installed app can handle the capture intent, resolveActivity returns null and nothing
     * happens, with no message to the user and photoPath left unchanged.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
            // The folder sits in the app-specific pictures directory and is created on first use.
            // The return value of mkdirs is not checked, so a failure here only shows up later,
            // when the camera app tries to write.
            if (!photoDir.exists()) photoDir.mkdirs();

            // The name includes the current time in milliseconds, so each capture writes a new
            // file instead of overwriting the previous one.
            File photoFile = new File(photoDir, "rendanix_" + System.currentTimeMillis() + "profileimage.jpg");
            // photoPath is stored before the camera starts, because the capture result delivers no
            // path; onActivityResult and the BackgroundTask it starts depend on this field being
            // set already.
            photoPath = photoFile.getAbsolutePath();

            // The authority string must match a FileProvider declared for this package, or
            // getUriForFile throws IllegalArgumentException. The content URI lets another app
            // write the file without seeing a raw file path.
            Uri photoURI = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".GenericFileProvider",
                    photoFile
            );
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // The camera app can write the image to the content URI only because of this grant.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    /**
     * Sends the API key and the saved login token. The reply goes to AccountCallback in mode 1,
     * which keeps it apart from the balance reply (mode 0) that onCreate sends to the same
     * callback class.
     */
    public final void loadProfile() {
        Call<?> call = apiRepository.apiService.getProfileDetails(accountActivity.getResources().getString(R.string.aoi_server_api_key), AIOApplication.getLoginAuthToken(accountActivity));
        Logger2.log("com.rendanix.games.AccountActivity", call.request().url().toString());
        call.enqueue(new AccountCallback(this, accountActivity, 1));
    }

    /**
     * Looks up the file-system path for a content URI by querying the DATA column and reading the
     * first row. Calling loadInBackground directly runs the query on the calling thread, so this
     * blocks the UI thread when called from onActivityResult. If no row matches, the value read
     * after moveToFirst is not defined.
     */
    public final String getImagePath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        CursorLoader cursorLoader = new CursorLoader(accountActivity, uri, projection, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Asks for a page of 10 transactions starting at offset; both values are sent as strings. With
     * 20 items already in historyList the call sends offset "20" and page size "10". The offset is
     * also passed to HistoryListCallback along with the reply.
     */
    public final void loadTransactions(int offset) {
        apiRepository.apiService.getAllTransactionsApi(getResources().getString(R.string.aoi_server_api_key), AIOApplication.getLoginAuthToken(accountActivity),
                String.valueOf(offset), "10").enqueue(new HistoryListCallback(this, accountActivity, offset, 0));
    }

    /**
     * On Android 13 and later this opens the system photo picker. Older versions use ACTION_PICK
     * on external image storage. In both cases the reply comes back to onActivityResult under
     * GALLERY_REQUEST.
     */
    public final void pickImage() {
        Intent i;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            i = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(i, GALLERY_REQUEST);
    }

    /**
     * Used only when a permission was denied and the system will no longer show its own prompt.
     * The positive button's behaviour is in DialogClickListener mode 1; the negative button has no
     * listener attached.
     */
    public final void showPermissionRationale(String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle("Permission Required");
        builder.setMessage(message);
        builder.setPositiveButton("Open Settings", new DialogClickListener(this, 1));
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a camera result, photoPath was already set by openCamera before the capture started.
        // A cancelled capture (resultCode other than RESULT_OK) skips both branches, so no loading
        // indicator or upload starts.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Log.d("com.rendanix.games.AccountActivity", "getpath CAMERA - " + photoPath);
            showLoading(accountActivity.getResources().getString(R.string.updating_profile_data));
            new BackgroundTask(this).execute();
        } else if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK) {
            // For a gallery pick, the returned content URI is turned into a file path so the
            // background upload sees the same kind of photoPath as the camera branch.
            Uri selectedImageUri = data.getData();
            Log.d("com.rendanix.games.AccountActivity", "getpath GALLERY - " + getImagePath(selectedImageUri));
            photoPath = getImagePath(selectedImageUri);
            showLoading(accountActivity.getResources().getString(R.string.updating_profile_data));

            new BackgroundTask(this).execute();
        }
        // super runs for every request code, including ones this activity did not start.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The view is matched by identity, and the first match wins. Each view has been registered
        // in onCreate with this activity as its listener, so a view missing from this chain does
        // nothing when clicked.
        if (view == depositMessageIcon) {
            AIOApplication.showToast(this.accountActivity, getString(R.string.deposit_cash_toast));
        } else if (view == withdrawMessageIcon) {
            AIOApplication.showToast(this.accountActivity, getString(R.string.withdrawable_cash_toast));
        } else if (view == bonusMessageIcon) {
            AIOApplication.showToast(this.accountActivity, getString(R.string.earned_bonus_toast));
        } else if (view == lockedMessageIcon) {
            AIOApplication.showToast(this.accountActivity, getString(R.string.locked_bonus_toast));
        } else if (view == amountInfoIcon) {
            AIOApplication.showToast(this.accountActivity, getString(R.string.account_info_toast));
        } else if (view == depositButton) {
            Intent intent = new Intent(AccountActivity.this.getApplicationContext(), DepositActivity.class);
            // pendingKey is set before startActivity so the next screen can read it. The deposit
            // and withdraw buttons also call finish, which removes this screen from the back
            // stack; the label clicks further down keep it.
            AIOApplication.pendingKey = navigator.getDepositLabel();
            startActivity(intent);
            finish();
        } else if (view == backButton) {
            AccountActivity.this.onBackPressed();
        } else if (view == withdrawButton) {
            Intent intent = new Intent(AccountActivity.this.getApplicationContext(), DepositWithdrawFragmentActivity.class);
            // Page index 1 and walletType "withdraw" both go to DepositWithdrawFragmentActivity.
            // The withdraw label click below sends only the page index.
            intent.putExtra("lobby_navigate_to_page", 1);
            intent.putExtra("walletType", "withdraw");
            AIOApplication.pendingKey = navigator.getWithdrawLabel();
            startActivity(intent);
            finish();
        } else if (view == this.balanceLabel2) {
            // This click starts a new instance of this same activity on top of the current one, so
            // every request in onCreate runs again.
            Intent intent = new Intent(AccountActivity.this.accountActivity, AccountActivity.class);
            AIOApplication.pendingKey = navigator.getBalanceLabel();
            startActivity(intent);
        } else if (view == this.depositLabel) {
            Intent intent = new Intent(AccountActivity.this.accountActivity, DepositActivity.class);
            AIOApplication.pendingKey = navigator.getDepositLabel();
            startActivity(intent);
        } else if (view == this.withdrawLabel) {
            Intent intent = new Intent(AccountActivity.this.accountActivity, DepositWithdrawFragmentActivity.class);
            intent.putExtra("lobby_navigate_to_page", 1);
            AIOApplication.pendingKey = navigator.getWithdrawLabel();
            startActivity(intent);
        } else if (view == this.paymentHistoryLabel) {
            Intent intent = new Intent(AccountActivity.this.accountActivity, PaymentHistoryActivity.class);
            AIOApplication.pendingKey = navigator.getPaymentHistoryLabel();
            startActivity(intent);
        } else if (view == sideMenuLayout || view == toolbarTitleLayout || view == dropDownIcon) {
            // the side menu views have no action on this screen
        } else if (view == this.depositButtonLabel) {
            Intent intent = new Intent(AccountActivity.this.accountActivity, DepositActivity.class);
            // These bottom options go through AIOApplication.launchActivity and do not set
            // pendingKey, unlike the label clicks above.
            AIOApplication.launchActivity(AccountActivity.this.accountActivity, intent);
        } else if (view == this.withdrawButtonLabel) {
            Intent intent = new Intent(AccountActivity.this.accountActivity, WithdrawCashActivity.class);
            AIOApplication.launchActivity(AccountActivity.this.accountActivity, intent);
        } else if (view == profileImage) {
            // If permission is already granted, the camera opens at once. Otherwise the request is
            // sent, and onRequestPermissionsResult opens the camera once the user grants it.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // Ask for permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            }
        } else if (view == selectPhotoButton) {
            // Android 13 and later use READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE, so
            // both the check and the request pick the permission that matches the running SDK.
            boolean hasStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    : ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (hasStorage) {
                pickImage();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, STORAGE_REQUEST);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST);
                }
            }
        } else if (view == this.viewPlayBonusButton) {
            Intent intent = new Intent(AccountActivity.this.accountActivity, PlayBonusActivity.class);
            AIOApplication.launchActivity(AccountActivity.this.accountActivity, intent);
        } else if (view == this.playBonusInfoIcon) {
            AIOApplication.showToast(this.accountActivity, getString(R.string.Play_bonus_toast));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(R.layout.activity_account);
        // Must be assigned before loadProfile and loadTransactions run, because both read
        // accountActivity.
        accountActivity = this;
        navigator = new AppInfoProvider(this);
        EventTracker.trackEvent(this, "af_Account_Visited");
        depositMessageIcon = findViewById(R.id.messageDeposit);
        withdrawMessageIcon = findViewById(R.id.messageWithdraw);
        bonusMessageIcon = findViewById(R.id.messageBonus);
        lockedMessageIcon = findViewById(R.id.messageLocked);
        amountInfoIcon = findViewById(R.id.amount_info);
        TextView headerTitle = findViewById(R.id.tvTitle);
        headerTitle.setText(getString(R.string.back));
        backButton = findViewById(R.id.navigateBack);
        balanceText = findViewById(R.id.txtBalanceAmt);
        bonusAmountText = findViewById(R.id.txtBonusAmt);
        lockedBonusText = findViewById(R.id.txtLockedBonus);
        depositAmountText = findViewById(R.id.txtDepositAmt);
        winningAmountText = findViewById(R.id.txtWinningAmt);
        ConstraintLayout shimmerTop = findViewById(R.id.shimmer_animation);
        withdrawButton = findViewById(R.id.withdrawal_btn);
        depositButton = findViewById(R.id.deposit_btn);
        ConstraintLayout rootLayout = findViewById(R.id.parentLayout);
        depositLabel = findViewById(R.id.label_deposit);
        withdrawLabel = findViewById(R.id.label_withdraw);
        usernameText = findViewById(R.id.tvUsername);
        profileImage = findViewById(R.id.profileCV);
        selectPhotoButton = findViewById(R.id.selectPP);
        playBonusInfoIcon = findViewById(R.id.play_bonus_info);
        playBonusAmountText = findViewById(R.id.play_bonus_amt_tv);
        viewPlayBonusButton = findViewById(R.id.view_play_bonus);
        viewPlayBonusButton.setOnClickListener(this);
        playBonusInfoIcon.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        selectPhotoButton.setOnClickListener(this);
        this.depositLabel.setOnClickListener(this);
        this.depositButton.setOnClickListener(this);
        this.withdrawButton.setOnClickListener(this);
        this.withdrawLabel.setOnClickListener(this);
        ConstraintLayout paymentsRootLayout = findViewById(R.id.shimmer_animation);
        this.depositButton.setText(getString(R.string.deposit_cash_now));
        this.withdrawButton.setText(getString(R.string.withdraw_cash));
        // This profile request is sent before the remaining views are bound. A second profile
        // request is sent at the end of onCreate, after the balance request.
        loadProfile();
        this.balanceLabel2 = findViewById(R.id.label_Balance);
        this.paymentHistoryLabel = findViewById(R.id.label_payment_history);
        this.toolbarTitleLayout = findViewById(R.id.toolbar_headertext_ll);
        this.sideMenuLayout = findViewById(R.id.linear_sidemenu_pages);
        this.dropDownIcon = findViewById(R.id.img_drop_down);
        this.dropDownIcon.setVisibility(View.GONE);
        // The balance label gets its own background drawable, which sets it apart from the other
        // labels on the screen.
        this.balanceLabel2.setBackground(accountActivity.getResources().getDrawable(R.drawable.light_sky_blue_bg_1dp));
        this.depositButtonLabel = findViewById(R.id.btn_deposit);
        this.withdrawButtonLabel = findViewById(R.id.btn_withdraw);
        this.issuesText = findViewById(R.id.txtIssues);
        this.messageText = findViewById(R.id.text_view_message);
        this.historyRecyclerView = findViewById(R.id.historyTransactionRv);
        // The adapter holds the same historyList instance that the history callbacks fill, so the
        // list must stay the same object and not be replaced.
        this.historyAdapter = new TransactionsAdapter(this.accountActivity, this.historyList, 1);
        this.historyRecyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.historyRecyclerView.setLayoutManager(this.layoutManager);
        this.historyRecyclerView.setAdapter(this.historyAdapter);
        // Mode 0 is the account-history variant of LoadMoreListener; AllGamesActivity uses mode 1.
        this.scrollListener = new LoadMoreListener(this, this.layoutManager, 0);
        this.historyRecyclerView.addOnScrollListener(this.scrollListener);
        // On a fresh create historyList is empty, so the first page is requested at offset 0.
        this.loadTransactions(this.historyList.size());
        this.balanceLabel2.setOnClickListener(this);
        this.paymentHistoryLabel.setOnClickListener(this);
        this.toolbarTitleLayout.setOnClickListener(this);
        this.sideMenuLayout.setOnClickListener(this);
        this.dropDownIcon.setOnClickListener(this);

        backButton.setOnClickListener(this);

        //Bottom Options

        this.depositButtonLabel.setOnClickListener(this);
        this.withdrawButtonLabel.setOnClickListener(this);

        //Info Icons

        amountInfoIcon.setOnClickListener(this);
        depositMessageIcon.setOnClickListener(this);
        withdrawMessageIcon.setOnClickListener(this);
        bonusMessageIcon.setOnClickListener(this);
        lockedMessageIcon.setOnClickListener(this);

        String option = getString(R.string.wallet);

        // The balance reply is handled by AccountCallback in mode 0, while the profile reply uses
        // mode 1.
        apiRepository.apiService.getRummyBalance(this.accountActivity.getResources().getString(R.string.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.accountActivity)).enqueue(new AccountCallback(this, this.accountActivity, 0));

        loadProfile();

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (scrollListener != null) {
            scrollListener.previousTotal = historyList.size();
            scrollListener.loading = false;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // After a denial, a false shouldShowRequestPermissionRationale means the system
                // will no longer prompt, so the settings dialog is shown instead. When it is true,
                // the denial is accepted without any message and the user can tap again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    showPermissionRationale("Camera permission is required. Please enable it in app settings.");
                }
            }
        }
        if (requestCode == STORAGE_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                // Checks the same per-SDK storage permission that was requested in onClick, so the
                // rationale check matches what was actually asked for.
                boolean denied = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)
                        : !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (denied) {
                    showPermissionRationale("Storage permission is required. Please enable it in app settings.");
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.sideMenuLayout.getVisibility() == View.VISIBLE) {
            this.sideMenuLayout.setVisibility(View.GONE);
            this.dropDownIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.arrow_down));
        }
    }
}
