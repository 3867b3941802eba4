package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs where a saved image ended up once the media scanner has indexed it.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("MediaScanListener", "Scanned " + path + " -> " + uri);
    }
}
