package unnamed;

import android.os.Parcel;

/** Writes the values of a Play services call parcel. */
public final class ParcelHelper {
    /** The flags a value is written with (none). */
    public static final int initFlag = 0;

    private ParcelHelper() {
    }

    /** A nullable value: 0 for null, else 1 and the request as a bundle. */
    public static void writeTyped(Parcel parcel, Request request) {
        if (request == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeBundle(request.toBundle());
    }
}
