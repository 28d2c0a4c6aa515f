/*
 * A Parcelable with no fields of its own. writeToParcel writes only an empty header, and CREATOR
 * is a ParcelCreator built with selector 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends BaseParcelable {

    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelCreator((byte) 5);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
