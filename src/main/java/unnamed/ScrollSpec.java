package unnamed;

/** The animation a scroll by an amount runs along (every Animations.Spec is one). */
public interface ScrollSpec {
}
