package unnamed;

import java.util.ArrayList;

/** The pages a paged list holds, in order; pages can be added at either end. */
public final class PageList extends ArrayList<Object> {
    public void addFirst(Object page) {
        add(0, page);
    }
}
