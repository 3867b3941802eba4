/*
 * Downloads and installs an app update whose URL and version arrive as intent extras. onCreate
 * derives the file name from the URL, shows the version and attaches an ActionClickListener to the
 * update button. downloadUpdate hands the URL, file name and this activity to a
 * DownloadUpdateTask, and installApk opens a saved APK with the system package installer. The
 * button and percent label sit in static fields shared by every instance, and onDestroy releases
 * them. onResume may ask once for notification permission, and onActivityResult restarts the
 * download after the unknown-sources check.
 */
package com.rendanix.games;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.rendanix.games.util.AIOApplication;

import java.io.File;
import java.util.LinkedHashMap;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.callbacks.DownloadUpdateTask;

import app.dispatch.ActionClickListener;

import common.CommonConstants;

public class UpdateAppActivity extends AIOActivity {

    public String updateUrl = "";
    public int updateVersion;
    public boolean permissionRequested;
    public boolean downloadStarted = false;
    public UpdateAppActivity activity;
    public String updateFileName;
    public static Button updateButton;
    public static TextView percentText;

    @Override
    
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_update_app);
        activity = this;
        updateUrl = getIntent().getStringExtra("app_update_url");
        updateVersion = getIntent().getIntExtra("app_update_version", 0);
        // Keeps the text after the last slash, so a URL ending in /files/game.apk yields game.apk.
        // The extra must be present and contain a slash, otherwise this line throws.
        updateFileName = updateUrl.substring(updateUrl.lastIndexOf("/")).substring(1);

        updateButton = findViewById(ViewIds.btn_update);
        updateButton.setOnClickListener(new ActionClickListener(this, 7));

        percentText = findViewById(ViewIds.txt_percent);

        TextView txtVersion = findViewById(ViewIds.txt_version);
        txtVersion.setText(getString(StringResourceIds.about_update_v, String.valueOf(updateVersion)));
    }

    @Override
    
    public final void onDestroy() {
        super.onDestroy();
        // Clears the statics only if they still hold this instance's views. A newer instance that
        // has already replaced them keeps its references.
        if (updateButton == findViewById(ViewIds.btn_update)) {
            updateButton = null;
        }
        if (percentText == findViewById(ViewIds.txt_percent)) {
            percentText = null;
        }
    }

    /**
     * Relies on onCreate having set updateFileName, because the task saves under that name rather
     * than one taken from the url argument. A null or invalid URL only shows a toast.
     */
    public final void downloadUpdate(String url) {
        if(url != null && URLUtil.isValidUrl(url)) {
            DownloadUpdateTask downloadTask = new DownloadUpdateTask();
            downloadTask.activity = activity;
            downloadTask.url = url;
            downloadTask.fileName = updateFileName;
            downloadTask.execute();
        } else {
            AIOApplication.showToast(this.activity, this.activity.getResources().getString(StringResourceIds.invalid_url));
        }
    }

    
    @Override
    public final void onResume() {
        super.onResume();
        // permissionRequested limits this to one pass per instance. It is set even when no request
        // was needed, so later resumes skip the check. Arrivals from SignUpActivity never get the
        // prompt.
        if (!permissionRequested && getIntent().hasExtra("intent_from_activiy")) {
            String activity = getIntent().getStringExtra("intent_from_activiy");
            if (activity != null && !activity.equalsIgnoreCase(SignUpActivity.class.getName())) {
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1806);
                }

                permissionRequested = true;
            }
        }
    }

    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On API 26 and above, the download restarts only if installing unknown apps is now
        // allowed. Below 26 the check cannot pass, so the not-granted toast is shown.
        if (requestCode == 2389) {
            if (Build.VERSION.SDK_INT >= 26 && getPackageManager().canRequestPackageInstalls()) {
                // You have permission to install unknown apps.
                // Proceed with download/update.
                downloadUpdate(updateUrl);
            } else {
                // You do not have permission.
                AIOApplication.showToast(activity, getString(StringResourceIds.install_permission_not_granted));
            }
        }
    }

    public static void installApk(Context context, String updateFileName) {
        // Looks for the file in the app-specific external Downloads folder, so the name must match
        // the one the download saved under.
        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), updateFileName);

        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For Android 7.0 and above, use FileProvider
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".GenericFileProvider", apkFile);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);

        LinkedHashMap EVENT_VALUES = CommonConstants.registry;
    }
}
