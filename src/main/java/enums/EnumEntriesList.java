/*
 * Exposes an array of enum constants as a read-only, serializable list. Size and element access
 * come straight from the array. Membership and position tests do not scan: they use the value's
 * ordinal as an index and accept it only if that exact constant is stored there, so both are
 * constant-time.
 */
package enums;

import errors.ErrorThrower;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends AbstractList implements Serializable {
   /**
    * Each constant is expected at the index equal to its ordinal. contains and indexOf rely on
    * this, so a constant stored anywhere else is reported absent.
    */
   public final Enum[] entries;

   public EnumEntriesList(Enum[] entries) {
      this.entries = entries;
   }

   @Override
   public final boolean contains(Object value) {
      boolean isEnum = value instanceof Enum;
      boolean result = false;
      if (!isEnum) {
         return false;
      } else {
         Enum element = (Enum)value;
         Intrinsics.checkNotNull(element, "element");
         int ordinal = element.ordinal();
         Enum[] entries = this.entries;
         Intrinsics.checkNotNull(entries, "<this>");
         boolean found = result;
         // A negative or too-large ordinal leaves found false. For example, ordinal 5 with 3
         // entries gives a null candidate. The identity check also rejects a constant of another
         // enum type that shares an in-range ordinal.
         if (ordinal >= 0) {
            Enum candidate;
            if (ordinal <= entries.length - 1) {
               candidate = entries[ordinal];
            } else {
               candidate = null;
            }

            found = result;
            if (candidate == element) {
               found = true;
            }
         }

         return found;
      }
   }

   @Override
   public final Object get(int index) {
      Enum[] entries = this.entries;
      int length = entries.length;
      if (index >= 0 && index < length) {
         return entries[index];
      } else {
         // The message includes both values; index 3 on a 2-element list reads "index: 3, size:
         // 2".
         throw new IndexOutOfBoundsException(ErrorThrower.concat("index: ", index, ", size: ", length));
      }
   }

   @Override
   public final int indexOf(Object value) {
      boolean isEnum = value instanceof Enum;
      int result = -1;
      if (!isEnum) {
         return -1;
      } else {
         Enum element = (Enum)value;
         Intrinsics.checkNotNull(element, "element");
         int ordinal = element.ordinal();
         Enum[] entries = this.entries;
         Intrinsics.checkNotNull(entries, "<this>");
         if (ordinal >= 0 && ordinal <= entries.length - 1) {
            value = entries[ordinal];
         } else {
            value = null;
         }

         if (value == element) {
            result = ordinal;
         }

         return result;
      }
   }

   @Override
   public final int lastIndexOf(Object value) {
      if (value instanceof Enum) {
         Enum element = (Enum)value;
         Intrinsics.checkNotNull(element, "element");
         // indexOf can only report the one slot matching the ordinal, so the first and last index
         // are the same.
         return this.indexOf(element);
      } else {
         return -1;
      }
   }

   @Override
   public final int getSize() {
      return this.entries.length;
   }
}
