package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable state that goes into saved instance state (a parcel holds its value, then its policy
 * as 0 never equal, 1 structural, 2 referential; StateCreator reads it back). Its policy decides
 * whether a set value counts as a change.
 */
public class RestoredState extends StateCell implements Parcelable {
    public final NodeFlags policy;

    public RestoredState(Object value, NodeFlags policy) {
        super(value);
        this.policy = policy;
    }

    @Override
    boolean equivalent(Object old, Object value) {
        if (policy == NodeFlags.NEVER_EQUAL) {
            return false;
        }
        return policy == NodeFlags.REFERENTIAL ? old == value : super.equivalent(old, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(getValue());
        out.writeInt(policy.kind);
    }
}
