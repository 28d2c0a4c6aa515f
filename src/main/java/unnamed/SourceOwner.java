package unnamed;

import java.util.HashSet;

/**
 * Links one restart scope (SourceBuffer) to its composer: sink holds the states the scope read in
 * its last composition; handle invalidates the scope unless the link is closed.
 */
public final class SourceOwner extends CompositionOwner {
    public final Composer composer;
    public final HashSet<Object> sink = new HashSet<>();
    public boolean closed;

    public SourceOwner(Composer composer) {
        this.composer = composer;
    }

    @Override
    public Outcome detach(ScopeUpdater scope, Object instance) {
        return handle((SourceBuffer) scope, instance);
    }

    public Outcome handle(SourceBuffer scope, Object instance) {
        if (closed) {
            return Outcome.IGNORED;
        }
        return composer.invalidate(scope);
    }

    /** handle under the name a text field's state calls it by. */
    public Outcome invalidate(SourceBuffer scope, Object instance) {
        return handle(scope, instance);
    }
}
