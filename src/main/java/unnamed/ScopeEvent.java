package unnamed;

/** An event a scope hands to its listener. */
public interface ScopeEvent {
}
