package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The empty saved state of a view (AbsSavedState): it has no super state, and EMPTY is the only one. */
public final class SavedStateHolder implements Parcelable {
    public static final SavedStateHolder EMPTY = new SavedStateHolder();

    private SavedStateHolder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(null, flags);
    }
}
