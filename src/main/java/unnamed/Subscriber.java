package unnamed;

/** One entry of a KeyedLists list, taken out again by ThreadStore.removeFromList. */
public interface Subscriber {
}
