package unnamed;

/** A shape with rounded corners as some screens name it (see RoundedCornerShape). */
public interface RoundedShape extends Shape {
}
