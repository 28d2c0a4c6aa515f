package unnamed;

/** Told each new set of load states a paged list shows. */
public interface StatusListener {
    void onChanged(CombinedStatus status);
}
