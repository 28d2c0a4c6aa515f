package unnamed;

import java.util.List;

/** A list of state entries as the compiled callers name it; SnapshotList, the observable list, is one. */
public interface StateList<T> extends List<T> {
}
