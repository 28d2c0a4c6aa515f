package unnamed;

import java.util.List;

/**
 * The enclosing composition of a subcomposition, as its trace is built: the frames out from the
 * group with the given key (the innermost frame of the inner trace, or null), and what remains.
 */
public interface TraceSource {
    List expand(Integer key);

    Object remainder();
}
