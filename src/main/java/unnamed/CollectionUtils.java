package unnamed;

/** mutableStateOf (under both names callers use) and rememberUpdatedState; system property and parallelism checks. */
public final class CollectionUtils {
    /** The scratch bitmap, its canvas and draw cache that ComposeHelpers2.renderDrawToBitmap reuses (grown when too small). */
    public static ImageHolder scratchBitmap;
    public static CanvasHolder scratchCanvas;
    public static DrawCache scratchDraw;

    private CollectionUtils() {
    }

    /** A key event's type as Compose numbers it: 2 key down, 1 key up, 0 anything else. */
    public static int getEventType(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** Whether the pointer went up in this change and nobody consumed it. */
    public static boolean changedToUp(PointerInfo change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }

    /** Whether the pointer went down in this change and nobody consumed it. */
    public static boolean changedToDown(PointerInfo change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    /** Whether the pointer went down in this change, consumed or not (changedToDownIgnoreConsumed). */
    public static boolean isSelected(StateEntry change) {
        return !change.locked && change.hidden;
    }

    /**
     * How far the pointer moved in this change (x and y float bits packed, x high); a consumed
     * change moved by zero unless ignoreConsumed.
     */
    public static long movement(StateEntry change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        float x = VectorComponents.x(change.id) - VectorComponents.x(change.previousId);
        float y = VectorComponents.y(change.id) - VectorComponents.y(change.previousId);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }

    /** A remembered state that holds the value of the latest composition. */
    public static StateHolder rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CompositionEmpty.EMPTY) {
            state = new StateHolder(value);
            composer.updateRememberedValue(state);
        }
        StateHolder holder = (StateHolder) state;
        holder.setValue(value);
        return holder;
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
    /**
     * The long system property name, or def when unset; a value that is no number or lies outside
     * min..max is refused (kotlinx.coroutines' systemProp).
     */
    public static long readSystemProperty(String name, long def, long min, long max) {
        String text = System.getProperty(name);
        if (text == null) {
            return def;
        }
        long value;
        try {
            value = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    /** Refuses a parallelism below 1 (kotlinx.coroutines' checkParallelism). */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** A copy of the map keeping its order (kotlin toMap). */
    public static java.util.Map copyOf(java.util.Map map) {
        return new java.util.LinkedHashMap(map);
    }

    /** A new list holding the elements in iteration order. */
    public static <T> java.util.List<T> toList(Iterable<? extends T> elements) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    /** The collection's size, or the default when the iterable is no collection (kotlin collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The value under key; NoSuchElementException when the map has none (kotlin's Map.getValue). */
    public static Object getValue(Object key, java.util.Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** kotlin's getOrNull: the element at index, null outside the list. */
    public static Object getOrNull(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** kotlin's take: the first n elements (all when fewer). */
    public static java.util.List take(int n, java.util.List list) {
        return new java.util.ArrayList<Object>(list.subList(0, Math.min(n, list.size())));
    }

    /** The first element of a list; throws NoSuchElementException when it is empty. */
    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The last element of a list; throws NoSuchElementException when it is empty. */
    public static Object last(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** kotlin's mapOf(a, b, c): each pair's first to its second, in the given order. */
    public static java.util.Map mergeMaps(Pair a, Pair b, Pair c) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        map.put(a.first, a.second);
        map.put(b.first, b.second);
        map.put(c.first, c.second);
        return map;
    }

    /** kotlin's Collection.plus(Iterable): a new list of the first's items, then the second's. */
    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        java.util.ArrayList out = new java.util.ArrayList(first);
        for (Object item : second) {
            out.add(item);
        }
        return out;
    }

    /** kotlin's chunked(size): consecutive sublists of at most size items. */
    public static java.util.List chunked(java.util.List list, int size) {
        java.util.ArrayList chunks = new java.util.ArrayList();
        for (int start = 0; start < list.size(); start += size) {
            chunks.add(new java.util.ArrayList(list.subList(start, Math.min(list.size(), start + size))));
        }
        return chunks;
    }

    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return ListHelper.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** kotlin's Map.getValue for a JSON object: the member named key; a missing one throws NoSuchElementException. */
    public static Object getElement(String key, JsonObject json) {
        return getValue(key, json);
    }

    /** remember { mutableStateOf(initial) }: one state per call site, made at its first composition. */
    public static MutableState rememberState(Object initial, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CompositionEmpty.EMPTY) {
            state = mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /** rememberUpdatedState as a MutableState: one state per call site, set to value at every composition. */
    public static MutableState remember(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CompositionEmpty.EMPTY) {
            state = new MutableState(value);
            composer.updateRememberedValue(state);
        }
        MutableState holder = (MutableState) state;
        holder.setValue(value);
        return holder;
    }

    /** kotlin's toMap() of a map: an unmodifiable copy, in the map's order. */
    public static java.util.Map toImmutableMap(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }

    /** kotlin's Iterable<Pair>.toMap(): a map of each pair's first to its second, in order (a later pair wins). */
    public static java.util.Map toMap(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object p : pairs) {
            map.put(((Pair) p).first, ((Pair) p).second);
        }
        return map;
    }

    /** Packs x and y into one long the way {@link VectorComponents#x} and {@link VectorComponents#y} read it. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
