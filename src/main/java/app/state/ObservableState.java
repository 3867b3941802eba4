package app.state;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.flow.GlobalState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one value. An odd or even sequence number ensures only one caller walks the slots at a
 * time.
 */
public final class ObservableState extends GlobalState implements ig.a_2 {

   public int sequence;
   private volatile Object _state;

   public ObservableState(Object value) {
      super(12);
      this._state = value;
   }

   public final void setValue(Object value) {
      if (value == null) {
         // Null is stored as a marker object, so the state field itself is never null.
         value = jg.a_2.a;
      }

      int sequence;
      te.d_2[] curSlots;
      synchronized (this) {
         // If the current and new value are equal, nothing is stored and no pass is made.
         if (Intrinsics.areEqual(STATE_UPDATER.get(this), value)) {
            return;
         }

         STATE_UPDATER.set(this, value);
         sequence = this.sequence;
         // An odd sequence means another call is already walking the slots; it will pick up the new value.
         if ((sequence & 1) != 0) {
            // Adding 2 keeps the number odd and makes the active walker loop once more.
            this.sequence = sequence + 2;
            return;
         }

         sequence = sequence + 1;
         this.sequence = sequence;
         curSlots = (te.d_2[]) this.slots;
      }

      while (true) {
         if (curSlots != null) {
            int length = curSlots.length;
            for (int i = 0; i < length; i++) {
               te.d_2 slot = curSlots[i];
            }
         }

         synchronized (this) {
            int curSequence = this.sequence;
            // An unchanged number means no set happened during the walk. Adding 1 makes it even
            // again. Example: 1 becomes 3 after a concurrent set, the walker reloads and loops,
            // and then 3 becomes 4.
            if (curSequence == sequence) {
               this.sequence = sequence + 1;
               return;
            }

            curSlots = (te.d_2[]) this.slots;
            sequence = curSequence;
         }
      }
   }

   public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ObservableState.class, Object.class, "_state");
}
