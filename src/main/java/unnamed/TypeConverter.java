package unnamed;

/** Converts an animated value to and from its animation vector. */
public interface TypeConverter {
}
