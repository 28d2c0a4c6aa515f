package unnamed;

/** A shape as the buttons, surfaces and borders type it: every Shape is one. */
public interface Brush2 {
}
