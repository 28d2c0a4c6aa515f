package unnamed;

/** {@link ProgressReporter} under the name the repository's channel import gives it. */
public interface ImportListener extends ProgressReporter {
}
