package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Reads Play services safe parcels written with ParcelWriter; the kind byte says which class. */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.fieldEnd(parcel, parcel.readInt());
        ArrayList candidates = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = ParcelWriter.fieldEnd(parcel, header);
            int id = header & 0xFFFF;
            if (kind == 12 && id == 1) {
                candidates = parcel.createStringArrayList();
            } else if (kind == 12 && id == 2) {
                message = parcel.readString();
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        if (kind == 12) {
            return new ResultList(message, candidates);
        }
        return new ParcelablePayload();
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 12 ? new ResultList[size] : new ParcelablePayload[size];
    }
}
