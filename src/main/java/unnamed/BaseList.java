package unnamed;

import java.util.AbstractList;

/** Read-only list whose size comes from getSize() (kotlin AbstractList). */
public abstract class BaseList extends AbstractList {
    public BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
