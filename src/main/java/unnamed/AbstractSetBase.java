package unnamed;

import java.util.AbstractSet;

/** kotlin's AbstractMutableSet (a java.util.AbstractSet) as the compiled sets extend it. */
public abstract class AbstractSetBase extends AbstractSet<Object> {
    public AbstractSetBase(int unused) {
    }
}
