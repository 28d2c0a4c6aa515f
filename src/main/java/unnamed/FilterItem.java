package unnamed;

/** An item a list filter is asked about; the filter that names it accepts every item. */
public final class FilterItem {
}
