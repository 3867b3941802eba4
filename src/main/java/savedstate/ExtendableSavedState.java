/*
 * Saved view state that carries a map of named Bundles alongside the parent's super state.
 * writeToParcel writes the super state, then the entry count, then all keys, then all bundles. The
 * parcel constructor reads them back in that same order, so changing the order or types on one
 * side breaks restoring.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(17);
   public final SimpleArrayMap states;

   public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      int count = parcel.readInt();
      // Both arrays are sized to the written count because readStringArray and readTypedArray fill
      // a preallocated array of matching length. A count of zero yields an empty map.
      String[] keys = new String[count];
      parcel.readStringArray(keys);
      Bundle[] bundles = new Bundle[count];
      parcel.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new SimpleArrayMap(count);

      for(int i = 0; i < count; ++i) {
         this.states.put(keys[i], bundles[i]);
      }

   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap();
   }

   @Override
   public final String toString() {
      String hash = Integer.toHexString(System.identityHashCode(this));
      return "ExtendableSavedState{" + hash + " states=" + this.states + "}";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.getSuperState(), flags);
      SimpleArrayMap map = this.states;
      int size = map.size();
      parcel.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      // Keys and values are split into parallel arrays by index, so key i pairs again with bundle
      // i when read back.
      for(int i = 0; i < size; ++i) {
         keys[i] = (String)map.keyAt(i);
         bundles[i] = (Bundle)map.valueAt(i);
      }

       parcel.writeStringArray(keys);
       parcel.writeTypedArray(bundles, 0);
   }
}
