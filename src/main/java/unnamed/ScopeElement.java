package unnamed;

/** One observer of derived-state calculations on a thread (Compose's DerivedStateObserver), as ContextHolder keeps them. */
public interface ScopeElement {
}
