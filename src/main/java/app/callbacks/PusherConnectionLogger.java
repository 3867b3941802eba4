package app.callbacks;

import android.util.Log;

import xe.a_2;
import xe.c_2;

public final class PusherConnectionLogger implements a_2 {
   @Override
   public void a(Exception e, String message, String code) {
      // The text is built on every call, but it reaches the log only when ENABLE_LOGGING is true.
      String logString = "There was a problem connecting! \n" + "code: " + code + "\n" + "message: " + message + "\n" + "Exception: " + e;
      if (BooleanConstants.ENABLE_LOGGING) {
         Log.i("Pusher", logString);
      }

   }

   @Override
   public void b(c_2 change) {
      String logString = "State changed from " + change.a + " to " + change.b;
      if (BooleanConstants.ENABLE_LOGGING) {
         Log.i("Pusher", logString);
      }

   }
}
