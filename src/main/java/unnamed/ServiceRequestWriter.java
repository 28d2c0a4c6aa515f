package unnamed;

import android.os.Parcel;

/** Writes a ServiceRequest as a safe parcel: field 4 holds the calling package. */
public final class ServiceRequestWriter {
    private ServiceRequestWriter() {
    }

    public static void write(ServiceRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        ParcelWriter.finishHeader(parcel, start);
    }
}
