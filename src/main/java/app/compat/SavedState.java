/*
 * Carries a position and a boolean flag through a Parcel alongside the base view state; the Parcel
 * constructor must read values in exactly the order writeToParcel writes them.
 */
package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Estado guardado con una posición y un indicador booleano,
 * además del estado de la clase base.
 */
public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(1);
    public int position;
    public boolean enabled;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedState(Parcel parcel, ClassLoader loader) {
        // The base constructor consumes the parent state first, matching the writeParcelable call
        // in writeToParcel.
        super(parcel, loader);
        position = parcel.readInt();
        // The flag travels as an int, so 1 reads back as true.
        enabled = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        parcel.writeInt(position);
        parcel.writeInt(enabled ? 1 : 0);
    }
}
