package unnamed;

/**
 * An icon (the app's vector image, Icons' type) as some screens name it; the icon class
 * implements it.
 */
public interface IconAsset {
}
