package unnamed;

/** The logger a platform context hands its users. */
public interface EventLogger {
}
