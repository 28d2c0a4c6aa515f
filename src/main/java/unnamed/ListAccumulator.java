package unnamed;

/** {@link ItemList} (kotlin's list builder) under the name the channel query gives it. */
public final class ListAccumulator extends ItemList {
}
