package unnamed;

/** A modifier node told when its host goes away and comes back, so it can drop state it set. */
public interface FocusAware {
    void onHostResumed();
}
