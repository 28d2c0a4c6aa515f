package unnamed;

/** The value-to-vector converter (TypeConverter) as the duration-based specs name it. */
public interface VectorConverter extends TypeConverter {
}
