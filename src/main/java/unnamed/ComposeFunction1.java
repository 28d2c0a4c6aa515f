package unnamed;

/** A one-argument lambda (a value change, a focus callback, a view factory) as LocalLookup names it: a ComposeFunction. */
public interface ComposeFunction1 extends ComposeFunction {
}
