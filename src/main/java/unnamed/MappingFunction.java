package unnamed;

/** A function of one value (run on the event store's database by EventStore.loadAll). */
public interface MappingFunction {
    Object apply(Object value);
}
