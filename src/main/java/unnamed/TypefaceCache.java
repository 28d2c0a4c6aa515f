package unnamed;

/** Holds the typeface holder a span's fonts are resolved through. */
public final class TypefaceCache {
    public final Object holder;

    public TypefaceCache(Object holder) {
        this.holder = holder;
    }
}
