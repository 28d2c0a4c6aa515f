package unnamed;

/**
 * The parameters a draw cache is built with (Compose's BuildDrawCacheParams): density and the
 * packed size; with LayoutDirectionProvider, the layout direction.
 */
public interface ScopeProvider extends LayoutDirectionProvider {
    ScreenDensity getDimensions();

    long getSize();
}
