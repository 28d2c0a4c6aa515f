package unnamed;

/** A two-argument lambda (a suspend block taking scope and continuation, a composable slot) as LocalLookup names it: a ComposeFunction. */
public interface ComposeFunction2 extends ComposeFunction {
}
