package unnamed;

/** mutableStateOf as ComposeHostView calls it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    /** A read-only view of the map. */
    public static java.util.Map unmodifiableMap(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }

    /** Safe-parcel field writing, as ParcelWriter does it. */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finishHeader(android.os.Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    /** A read-only copy of the elements in their order (kotlin toSet). */
    public static java.util.Set copy(Iterable elements) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return java.util.Collections.unmodifiableSet(set);
    }
}
