package unnamed;

/** The type of LazyStateHolder, a holder of a lazily wrapped state supplier; callers use no member of it. */
public interface LazyState {
}
