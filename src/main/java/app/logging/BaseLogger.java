/*
 * Serializable SLF4J logger base whose marker overloads come from MarkerIgnoringBase; toString
 * gives e.g. "app.logging.NopLogger(NOP)".
 */
package app.logging;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.helpers.MarkerIgnoringBase;

public abstract class BaseLogger extends MarkerIgnoringBase implements Logger, Serializable {

   @Override
   public final String toString() {
      return this.getClass().getName() + "(NOP)";
   }
}
