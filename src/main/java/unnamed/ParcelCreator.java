/*
 * Decodes one safe parcel into the object its kind selects. It reads the outer header to find the
 * end, walks each field header, keeps the fields the kind knows and jumps past the rest, then
 * builds the result. Any kind other than 9, 12 or 27 returns a ParcelablePayload built from no
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Reads Play services safe parcels written with ParcelWriter; the kind byte says which class (5 payload, 9 name and bundle, 12 result list, 27 intent extra). */
public class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // fieldEnd takes the size from the header's high half, or from the next int when those
        // bits are 0xFFFF.
        int end = ParcelWriter.fieldEnd(parcel, parcel.readInt());
        ArrayList candidates = null;
        String message = null;
        android.content.Intent intent = null;
        android.os.Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = ParcelWriter.fieldEnd(parcel, header);
            // Example: header 0xFFFF0002 is field 2, with its length in the following int.
            int id = header & 0xFFFF;
            if (kind == 12 && id == 1) {
                candidates = parcel.createStringArrayList();
            } else if (kind == 12 && id == 2) {
                message = parcel.readString();
            } else if (kind == 9 && id == 1) {
                message = parcel.readString();
            } else if (kind == 9 && id == 2) {
                bundle = parcel.readBundle(getClass().getClassLoader());
            } else if (kind == 27 && id == 1) {
                intent = android.content.Intent.CREATOR.createFromParcel(parcel);
            }
            // Jumping to each field's end skips unknown ids and unread bytes, so the next readInt
            // lands on a header.
            parcel.setDataPosition(fieldEnd);
        }
        // Leaves the position exactly at end for whatever is read after this object.
        parcel.setDataPosition(end);
        if (kind == 12) {
            return new ResultList(message, candidates);
        }
        if (kind == 27) {
            return new IntentExtra(intent);
        }
        if (kind == 9) {
            return new StringBundleParcelable(message, bundle);
        }
        return new ParcelablePayload();
    }

    @Override
    public Object[] newArray(int size) {
        // Chooses the array type by the same kind mapping as createFromParcel.
        return kind == 12 ? new ResultList[size] : kind == 27 ? new IntentExtra[size]
                : kind == 9 ? new StringBundleParcelable[size] : new ParcelablePayload[size];
    }
}
