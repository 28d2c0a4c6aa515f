package unnamed;

/** A state collected from a flow as the main screen names it (see Effects.collectAsState). */
public interface CollectedState extends ReadOnlyState {
}
