package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a context menu: the coordinates of the node it is anchored to (null until that node
 * is placed) and the items it offers.
 */
public final class ContextMenuHost {
    public final MutableState anchor = new MutableState(null);
    public final List<Object> items = new ArrayList<>();
}
