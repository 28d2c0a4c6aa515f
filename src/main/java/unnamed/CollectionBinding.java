/*
 * Holds a candidate Set, a TransportEvent store and a CandidateResolver in final public fields
 * that the constructor sets once.
 */
package unnamed;

import java.util.Set;

public final class CollectionBinding implements BindingSource
{
    public final CandidateResolver resolver;
    public final TransportEvent store;
    public final Set candidates;

    public CollectionBinding(final Set candidates, final TransportEvent store, final CandidateResolver resolver) {
        this.candidates = candidates;
        this.store = store;
        this.resolver = resolver;
    }
}
