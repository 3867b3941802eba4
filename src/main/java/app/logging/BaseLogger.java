package app.logging;

import java.io.Serializable;

public abstract class BaseLogger implements gh.a_2, Serializable {

   @Override
   public final String toString() {
      // Every subclass prints as its class name followed by "(NOP)".
      return this.getClass().getName() + "(NOP)";
   }
}
