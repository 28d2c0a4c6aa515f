/*
 * Base for ParcelableData types that fixes describeContents at 0 for all subclasses.
 */
package unnamed;

public abstract class BaseParcelable implements ParcelableData {
    @Override
    public final int describeContents() {
        return 0;
    }
}
