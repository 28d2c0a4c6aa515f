package unnamed;

import android.os.Parcelable;

/** A Parcelable data object. */
public interface ParcelableData extends Parcelable {
}
