package unnamed;

/** The scope a DisposableEffect's block runs in (DisposableEffectScope); the block returns what runs on disposal. */
public interface EffectScope {
}
