package unnamed;

/** Map helpers (kotlin.collections). */
public class MapFactory {
    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Safe-parcel writing, as ParcelWriter does it. */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        ParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    /** kotlin's mapOf(pairs): an insertion-ordered map; a later pair wins for a repeated key. */
    public static java.util.Map mapOf(Pair[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** kotlin's toMap on a list of pairs. */
    public static java.util.Map toMap(java.util.List pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            map.put(((Pair) pair).first, ((Pair) pair).second);
        }
        return map;
    }

    /** mutableStateOf, as the theme's cards name it. */
    public static MutableState stateOf(Object value) {
        return new MutableState(value);
    }

    /** mutableStateOf, as the clickable modifier names it for its press in progress. */
    public static ObservedState newState(Object value) {
        return new ObservedState(value);
    }

    /** rememberUpdatedState: one state per call site, set to value at every composition. */
    public static ObservedState rememberLatest(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CompositionEmpty.EMPTY) {
            state = new ObservedState(value);
            composer.updateRememberedValue(state);
        }
        ObservedState holder = (ObservedState) state;
        holder.setValue(value);
        return holder;
    }
}
