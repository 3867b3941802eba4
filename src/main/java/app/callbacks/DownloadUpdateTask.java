/*
 * Downloads an update on an AsyncTask and reports through UpdateAppActivity's static button and
 * percent views. onPreExecute marks the activity busy on the UI thread, and doInBackground streams
 * the HTTP body to a file while publishing percentages. onPostExecute clears the busy flag,
 * re-enables the button, and then either hands the file to installApk or restores the update label
 * with a toast.
 */
package app.callbacks;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rendanix.games.UpdateAppActivity;
import com.rendanix.games.util.AIOApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update APK named by the server into the app's external Downloads folder, shows the
 * progress on the update screen and asks the system to install the file once it is complete.
 * The caller sets activity, url and fileName before execute().
 */
public final class DownloadUpdateTask extends AsyncTask<Void, Integer, Boolean> {
    public UpdateAppActivity activity;
    public String url;
    public String fileName;

    @Override
    public final void onPreExecute() {
        // The flag stays true until onPostExecute sets it back on either outcome.
        activity.downloadStarted = true;
        UpdateAppActivity.updateButton.setEnabled(false);
        UpdateAppActivity.updateButton.setText(activity.getString(StringResourceIds.downloading));
        UpdateAppActivity.percentText.setVisibility(View.VISIBLE);
        UpdateAppActivity.percentText.setText("0%");
    }

    @Override
    public final Boolean doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // Any status other than 200 fails before a file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // getContentLength gives -1 when the length is unknown, which the progress check below
            // relies on.
            int total = connection.getContentLength();
            // The same fileName is later passed to installApk, which has to find the file here.
            File apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // Try-with-resources closes both streams before true is returned, so the file is
            // complete when installation starts.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apkFile)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // The progress is unknown when the server sends no length.
                    if (total > 0) {
                        // With total 2,000,000 and done 500,000, this gives 500,000 * 100 /
                        // 2,000,000 = 25. Because done is a long, the multiplication cannot
                        // overflow on large files.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Every exception, network ones included, ends as false, so the invalid_url toast
            // covers all of them.
            return false;
        } finally {
            if (connection != null) {
                // Disconnecting in finally runs on the non-200, success and exception paths alike.
                connection.disconnect();
            }
        }
    }

    @Override
    public final void onProgressUpdate(Integer... values) {
        // The screen's views are cleared when it is destroyed during the download.
        if (UpdateAppActivity.percentText != null) UpdateAppActivity.percentText.setText(values[0] + "%");
    }

    @Override
    public final void onPostExecute(Boolean success) {
        activity.downloadStarted = false;
        Button button = UpdateAppActivity.updateButton;
        TextView percent = UpdateAppActivity.percentText;
        if (button != null) button.setEnabled(true);
        if (success) {
            if (percent != null) percent.setText("100%");
            if (button != null) button.setText(activity.getString(StringResourceIds.install_update_now));
            UpdateAppActivity.installApk(activity, fileName);
        } else {
            if (button != null) button.setText(activity.getString(StringResourceIds.update));
            AIOApplication.showToast(activity, activity.getString(StringResourceIds.invalid_url));
        }
    }
}
