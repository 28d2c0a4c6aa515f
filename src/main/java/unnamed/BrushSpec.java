package unnamed;

/** A brush as text styles and cached layouts type it: every Brush is one. */
public interface BrushSpec {
}
