/*
 * Holds a category's lists, entries, title and version for passing through a Parcel. writeToParcel
 * writes them in one fixed order, and CREATOR, a ParcelCreator2 built with 17, supplies the
 * reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CategoryState implements Parcelable {
    public static final Parcelable.Creator<CategoryState> CREATOR = new ParcelCreator2((byte) 17);
    public ArrayList ids;
    public ArrayList items;
    public ArrayList labels;
    public ArrayList names;
    public ArrayList options;
    public EntryItem[] entries;
    public String title;
    public int version;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is names, labels, entries, version, title, ids, items, options, and a reader
        // must follow the same sequence.
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.labels);
        parcel.writeTypedArray(this.entries, i);
        parcel.writeInt(this.version);
        parcel.writeString(this.title);
        parcel.writeStringList(this.ids);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.options);
    }
}
