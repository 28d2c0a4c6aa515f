package unnamed;

/** How a derived float is made from its source (the transformation a mapped float source applies). */
public interface TransformSpec {
}
