/*
 * Logs Pusher connection errors and state changes at info level under the "Pusher" tag, only when
 * BooleanConstants.DEBUG is true; the message strings are built either way.
 */
package app.callbacks;

import android.util.Log;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;

public final class PusherConnectionLogger implements ConnectionEventListener {
   @Override
   public void onError(String message, String code, Exception e) {
      String logString = "There was a problem connecting! \n" + "code: " + code + "\n" + "message: " + message + "\n" + "Exception: " + e;
      if (BooleanConstants.DEBUG) {
         Log.i("Pusher", logString);
      }

   }

   @Override
   public void onConnectionStateChange(ConnectionStateChange change) {
      String logString = "State changed from " + change.getPreviousState() + " to " + change.getCurrentState();
      if (BooleanConstants.DEBUG) {
         Log.i("Pusher", logString);
      }

   }
}
