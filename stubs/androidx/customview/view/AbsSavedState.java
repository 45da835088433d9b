// Stand-in for the support library's AbsSavedState: a Parcelable that carries its super state.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {

    private final Parcelable mSuperState;

    protected AbsSavedState(Parcelable superState) {
        // Null is kept here; AndroidX throws on it.
        mSuperState = superState;
    }

    protected AbsSavedState(Parcel parcel, ClassLoader loader) {
        mSuperState = parcel.readParcelable(loader);
    }

    public final Parcelable getSuperState() {
        return mSuperState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
