/*
 * Source variant whose fixed range comes from extractorInfo: a positive length e builds a range
 * that starts at d and is returned by e(). Otherwise e() returns null and d() returns a wrapper
 * around a range with start 0 and length -1.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class zm3 extends an3 {
    public final ci3 p;
    public final ge1 q;

    public zm3(u91 trackFormat, go1 sourceEntry, ku3 extractorInfo, ArrayList arrayList) {
        super(trackFormat, sourceEntry, extractorInfo, arrayList);
        // The parsed result is discarded, but the call still needs sourceEntry to have a first
        // element that is an sp.
        Uri.parse(((sp) sourceEntry.get(0)).a);
        long length = extractorInfo.e;
        p = length <= 0L ? null : new ci3(extractorInfo.d, length, null);
        // Exactly one of p and q ends up non-null.
        q = p == null ? new ge1(new ci3(0L, -1L, null)) : null;
    }

    @Override
    public final String c() {
        return null;
    }

    @Override
    public final yg0 d() {
        return q;
    }

    @Override
    public final ci3 e() {
        return p;
    }
}
