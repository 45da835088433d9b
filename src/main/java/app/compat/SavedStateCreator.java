/*
 * Recreates SavedState from a Parcel for the Parcelable machinery. Both read paths delegate to the
 * SavedState constructor, and the one without a class loader passes null.
 */
package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads SavedState back from a Parcel; kind 1 is SavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SavedState(parcel, loader);
    }

    @Override
    public SavedState[] newArray(int size) {
        // The array holds only nulls of the requested size, as the Parcelable contract expects.
        return new SavedState[size];
    }
}
