package unnamed;

/** An animation spec: gives its vectorized form for values carried by the converter. */
public interface SpecProvider {
    VectorSpec createSpec(TypeConverter converter);
}
