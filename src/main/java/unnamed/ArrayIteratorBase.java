package unnamed;

import java.util.Iterator;

/** Iterator over {@link #array} from {@link #index} up to {@link #size}; subclasses say how far next() steps. */
public abstract class ArrayIteratorBase implements Iterator {
    public Object[] array = new Object[0];
    public int index;
    public int size;

    @Override
    public boolean hasNext() {
        return index < size;
    }
}
