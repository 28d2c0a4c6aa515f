package unnamed;

/** A shape with rounded corners as the theme names it (see RoundedCornerShape). */
public interface CornerShape extends Shape {
}
