package unnamed;

/**
 * Where the TV guide of the sources stands, as the source summary reads it: ready, loading,
 * missing (no guide provided) or failed; GuideReady, GuideLoading, GuideMissing and GuideFailed
 * are its kinds.
 */
public interface GuideState {
}
