package unnamed;

/** An animation spec for values of any type; apply gives it over the vectors of a converter (Compose's vectorize). */
public interface ScaleTransform {
    ScaleResult apply(ImageContext context);
}
