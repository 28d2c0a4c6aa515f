/*
 * Static forwarders to ParcelWriter: k0 opens a header and returns its start, h0 and e0 write
 * fields by id, and m0 closes the header at that start.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** Safe-parcel writing (ParcelWriter) under the short names some Play services classes keep. */
public final class fe2 {
    private fe2() {
    }

    /**
     * Hand the returned start to m0 after writing the fields.
     */
    public static int k0(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void m0(Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void h0(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void e0(Parcel parcel, int id, Bundle value) {
        ParcelWriter.writeBundle(parcel, id, value);
    }
}
