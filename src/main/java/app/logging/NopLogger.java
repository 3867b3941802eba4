package app.logging;

import org.java_websocket.exceptions.InvalidDataException;

/**
 * Drops every message and reports h as false. It holds no state, so the single INSTANCE is shared
 * by all callers.
 */
public final class NopLogger extends BaseLogger {

   public static final NopLogger INSTANCE = new NopLogger();

   @Override
   public final String a() {
      return "NOP";
   }

   @Override
   public final void b(Integer level, Object argument, String message) {
   }

   @Override
   public final void c(String message) {
   }

   @Override
   public final void d(String message, Throwable throwable) {
   }

   @Override
   public final void e(Object argument, String message) {
   }

   @Override
   public final void f(String message) {
   }

   @Override
   public final void g(String message, InvalidDataException exception) {
   }

   @Override
   public final boolean h() {
      return false;
   }
}
