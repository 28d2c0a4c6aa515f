package unnamed;

/** How a lazy layout measures and places its items for some constraints (LazyLayoutMeasurePolicy). */
public interface ItemLookup {
    MeasureResult measure(ItemRequest scope, long constraints);
}
