package unnamed;

/** kotlinx's Job, as one continuation names the type of a local it keeps. */
public interface Job2 extends kotlinx.coroutines.Job {
}
