/*
 * Gives the Parcelable machinery a creator whose product is fixed by the kind chosen at
 * construction; the one-argument read forwards to the class-loader read, and both reads and
 * newArray throw for any kind they do not handle.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.ExtendableSavedState;

/**
 * The app's int-keyed Parcelable creator; kind 17 reads an ExtendableSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 17:
                return new ExtendableSavedState(parcel, loader);
            default:
                // Failing loudly keeps a wrong kind from quietly yielding an object the parcel was
                // not written for.
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Forwards with a null loader, so both reads share the one kind switch.
        return this.createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 17:
                return new ExtendableSavedState[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }
}
