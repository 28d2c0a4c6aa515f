package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcels that the kind byte names (17: CategoryState, in the order its writeToParcel
 * writes; its entries and typed lists hold EntryItems).
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 17) {
            throw new IllegalArgumentException("No parcel kind " + kind);
        }
        CategoryState state = new CategoryState();
        state.names = parcel.createStringArrayList();
        state.labels = parcel.createStringArrayList();
        state.entries = parcel.createTypedArray(EntryItem.CREATOR);
        state.version = parcel.readInt();
        state.title = parcel.readString();
        state.ids = parcel.createStringArrayList();
        state.items = parcel.createTypedArrayList(EntryItem.CREATOR);
        state.options = parcel.createTypedArrayList(EntryItem.CREATOR);
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return new CategoryState[size];
    }
}
