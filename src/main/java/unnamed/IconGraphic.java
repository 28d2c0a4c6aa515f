package unnamed;

/** An icon (the app's vector image, Icons' type) as the settings screens name it; every IconVector is one. */
public interface IconGraphic {
}
