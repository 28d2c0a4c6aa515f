/*
 * Parcelable creator for two types chosen by kind. Kind 0 restores a saved mutable-state value
 * with its equality policy, and any other kind restores an empty saved-state holder. Both
 * createFromParcel variants and newArray switch on the same kind, so one instance always yields
 * one type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateCreator(byte b) {
        this.kind = b;
    }

    /**
     * Reads the value first and then the policy int, so the writer must use the same order. Codes
     * 0, 1 and 2 map to NEVER_EQUAL, STRUCTURAL and REFERENTIAL; any other code, such as 5, is
     * reported with a message built from it.
     */
    public static RestoredState readState(Parcel parcel, ClassLoader classLoader) {
        NodeFlags policy;
        // With no loader given, this class's own loader is used to read the value.
        if (classLoader == null) {
            classLoader = StateCreator.class.getClassLoader();
        }
        Object readValue = parcel.readValue(classLoader);
        int readInt = parcel.readInt();
        switch (readInt) {
            case 0:
                policy = NodeFlags.NEVER_EQUAL;
                break;
            case 1:
                policy = NodeFlags.STRUCTURAL;
                break;
            case 2:
                policy = NodeFlags.REFERENTIAL;
                break;
            default:
                Diagnostics.throwIllegalStateMessage(StringFormatter.wrapInt(readInt, "Unsupported MutableState policy ", " was restored"));
                return null;
        }
        return new RestoredState(readValue, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return readState(parcel, null);
            default:
                // The holder has no content of its own: a null super state yields the shared EMPTY
                // instance, and anything else is rejected.
                Parcelable readParcelable = parcel.readParcelable((ClassLoader) null);
                if (readParcelable == null) {
                    return SavedStateHolder.EMPTY;
                }
                Diagnostics.throwIllegalStateMessage("superState must be null");
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return new RestoredState[i];
            default:
                return new SavedStateHolder[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return readState(parcel, classLoader);
            default:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return SavedStateHolder.EMPTY;
                }
                Diagnostics.throwIllegalStateMessage("superState must be null");
                return null;
        }
    }
}
