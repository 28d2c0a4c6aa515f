package unnamed;

/** An animation spec that makes its vectorized form for values carried by the converter (see SpecProvider). */
public interface SpecFactory {
    Spec create(SpecContext converter);
}
