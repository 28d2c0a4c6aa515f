package unnamed;

/** A shape as the status and progress panels hold it (see Shape). */
public interface ShapeSpec extends Shape {
}
