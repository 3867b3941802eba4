/*
 * Provides the silent target that DelegatingLogger.resolveDelegate returns when useNop is set and
 * no delegate exists. Each logging method here is empty and each level check returns false. The
 * marker overloads are inherited from MarkerIgnoringBase through BaseLogger, which forwards them
 * to these non-marker methods, so they drop everything too.
 */
package app.logging;

/**
 * Drops every message and reports every level as disabled. It holds no state, so the single
 * INSTANCE is shared by all callers.
 */
public final class NopLogger extends BaseLogger {

   /**
    * Created eagerly when the class loads; DelegatingLogger hands out this one object instead of
    * creating new ones.
    */
   public static final NopLogger INSTANCE = new NopLogger();

   @Override
   public final String getName() {
      // Fixed regardless of the requested logger, so getName on what resolveDelegate returns
      // reports "NOP", whereas DelegatingLogger.getName reports its own name.
      return "NOP";
   }

   @Override
   public final void trace(String message, Object level, Object argument) {
   }

   @Override
   public final void trace(String message) {
   }

   @Override
   public final void error(String message, Throwable throwable) {
   }

   @Override
   public final void trace(String message, Object argument) {
   }

   @Override
   public final void error(String message) {
   }

   @Override
   public final void error(String message, Object exception) {
   }

   @Override
   public final boolean isTraceEnabled() {
      // Returning false lets callers that guard with a level check skip building the message at
      // all; the other level checks behave the same way.
      return false;
   }

   @Override
   public final void trace(String format, Object... arguments) {
   }

   @Override
   public final void trace(String msg, Throwable t) {
   }

   @Override
   public final boolean isDebugEnabled() {
      return false;
   }

   @Override
   public final void debug(String msg) {
   }

   @Override
   public final void debug(String format, Object arg) {
   }

   @Override
   public final void debug(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void debug(String format, Object... arguments) {
   }

   @Override
   public final void debug(String msg, Throwable t) {
   }

   @Override
   public final boolean isInfoEnabled() {
      return false;
   }

   @Override
   public final void info(String msg) {
   }

   @Override
   public final void info(String format, Object arg) {
   }

   @Override
   public final void info(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void info(String format, Object... arguments) {
   }

   @Override
   public final void info(String msg, Throwable t) {
   }

   @Override
   public final boolean isWarnEnabled() {
      return false;
   }

   @Override
   public final void warn(String msg) {
   }

   @Override
   public final void warn(String format, Object arg) {
   }

   @Override
   public final void warn(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void warn(String format, Object... arguments) {
   }

   @Override
   public final void warn(String msg, Throwable t) {
   }

   @Override
   public final boolean isErrorEnabled() {
      return false;
   }

   @Override
   public final void error(String format, Object arg1, Object arg2) {
   }

   @Override
   public final void error(String format, Object... arguments) {
   }
}
