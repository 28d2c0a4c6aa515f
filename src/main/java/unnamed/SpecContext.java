package unnamed;

/** The value-to-vector converter (TypeConverter) as SpecFactory is given it. */
public interface SpecContext extends TypeConverter {
}
