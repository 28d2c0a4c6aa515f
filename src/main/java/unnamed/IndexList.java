package unnamed;

import java.util.List;

/** A list of track indices. */
public interface IndexList extends List {
}
