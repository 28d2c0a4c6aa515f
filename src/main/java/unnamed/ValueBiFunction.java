package unnamed;

/** Composable content of (composer, changed flags) as some dialogs name it (see ComposeLambda2). */
public interface ValueBiFunction extends ComposeLambda2 {
}
