package unnamed;

/** Composable content as the rails take it: render composes it (a composable lambda, see ComposeConfig). */
public interface ComposableContent2 {
    Object render(Composer composer, int changed);
}
