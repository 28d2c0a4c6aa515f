package unnamed;

/** Where a NodeBinding reads its value from. */
public interface BindingSource {
}
