package unnamed;

/** The image loader local: the loader image requests of a subtree go through (LoaderHandle.DEFAULT unless provided). */
public final class Locals2 {
    public static final CompositionLocal LOADER = new CompositionLocal(() -> LoaderHandle.DEFAULT);

    private Locals2() {
    }
}
