/*
 * Deferred log-message builder: invoke() returns describe()'s text for every kind, because both
 * switch branches call it. Kind 21 formats target as a view alignment and extra as a gravity
 * integer. Any other kind formats a web view's field together with the key event in extra.
 */
package inapp;

import android.view.KeyEvent;

import com.moengage.inapp.internal.html.InAppWebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import layout.ViewAlignment;

public final class ViewEngineLogMessage extends Lambda implements Function0 {
   public final int kind;
   public final Object target;
   public final Object extra;

   public ViewEngineLogMessage(int kind, Object target, Object extra) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      String message;
      switch(this.kind) {
      case 21:
         message = this.describe();
         break;
      default:
         message = this.describe();
      }

      return message;
   }

   public final String describe() {
      int kind = this.kind;
      Object extra = this.extra;
      Object target = this.target;
      switch(kind) {
      case 21:
         return "InApp_8.6.0_ViewEngineUtils setContainerGravity(): viewAlignment: " + (ViewAlignment)target + ", gravity: " + (Integer)extra;
      default:
         // The casts throw ClassCastException if target or extra do not match the kind, and a null
         // extra prints as "null".
         return ((InAppWebView)target).a + " dispatchKeyEvent() : Event: " + (KeyEvent)extra;
      }
   }
}
