/*
 * Wraps a Bundle so it can be written to a Parcel and read back. writeToParcel writes only the
 * bundle, and CREATOR reads it into a new item.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One saved entry of a CategoryState (a back-stack record's state), kept as a Bundle. */
public final class EntryItem implements Parcelable {
    public static final Parcelable.Creator<EntryItem> CREATOR = new Parcelable.Creator<EntryItem>() {
        @Override
        public EntryItem createFromParcel(Parcel parcel) {
            // Passing this class's loader lets the Parcelable values inside the bundle be rebuilt.
            return new EntryItem(parcel.readBundle(EntryItem.class.getClassLoader()));
        }

        @Override
        public EntryItem[] newArray(int size) {
            return new EntryItem[size];
        }
    };

    public final Bundle state;

    public EntryItem(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(state);
    }
}
