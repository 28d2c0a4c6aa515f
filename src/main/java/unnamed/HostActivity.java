package unnamed;

/** An activity that hosts screens, as a lifecycle owner (its lifecycle is the one lifecycle effects watch). */
public interface HostActivity extends LifecycleHost {
}
