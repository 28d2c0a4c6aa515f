package unnamed;

/** The block a remembered composable lambda runs (ComposeHelpers2.rememberPainter keeps it); no members of its own. */
public interface PainterFactory {
}
