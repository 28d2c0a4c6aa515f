package unnamed;

import android.os.Parcel;

/**
 * Writes Play services safe-parcel fields: each field starts with a header int (id in the low 16
 * bits, 0xFFFF in the high bits) and a length int that finishHeader fills in afterwards.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts field id and returns the position after its length slot. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of the field that begins at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes a string field; a null string writes nothing. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    /** Writes a bundle field; a null bundle writes nothing. */
    public static void writeBundle(Parcel parcel, int id, android.os.Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    /** Writes a parcelable field; a null value writes nothing. */
    public static void writeParcelable(Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /** Reads a field header and returns its end position; the field id is header & 0xFFFF. */
    public static int fieldEnd(Parcel parcel, int header) {
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
