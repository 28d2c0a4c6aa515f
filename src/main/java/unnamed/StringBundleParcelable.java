/*
 * Carries a name and a Bundle and writes them to a Parcel as fields 1 and 2, inside a header
 * opened by fe2.k0 and closed by fe2.m0. CREATOR is supplied by an n55 built with 9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcelable extends m1 {
    public static final Parcelable.Creator<StringBundleParcelable> CREATOR = new n55((byte) 9);
    public final String name;
    public final Bundle bundle;

    public StringBundleParcelable(String str, Bundle bundle) {
        super();
        // getClass throws NullPointerException, so a null name or a null Bundle is rejected before
        // either field is set.
        str.getClass();
        bundle.getClass();
        this.name = str;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int k0 = fe2.k0(parcel, 20293);
        fe2.h0(parcel, 1, this.name);
        fe2.e0(parcel, 2, this.bundle);
        fe2.m0(parcel, k0);
    }
}
