// Stand-in for the support library's AbsSavedState: a Parcelable that carries its super state.
package r0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {

    /** The super state. */
    public final Parcelable b;

    protected b_2(Parcelable superState) {
        b = superState;
    }

    protected b_2(Parcel parcel, ClassLoader loader) {
        b = parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
