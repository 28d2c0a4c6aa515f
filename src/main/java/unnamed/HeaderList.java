package unnamed;

import java.util.Iterator;

/**
 * HTTP headers in arrival order as one array alternating name, value, name, value (OkHttp Headers);
 * iterating gives each header as a PairValue(name, value).
 */
public final class HeaderList implements Iterable<Object> {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    @Override
    public Iterator<Object> iterator() {
        PairValue[] pairs = new PairValue[namesAndValues.length / 2];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new PairValue(namesAndValues[2 * i], namesAndValues[2 * i + 1]);
        }
        return new ArrayIterator(pairs);
    }
}
