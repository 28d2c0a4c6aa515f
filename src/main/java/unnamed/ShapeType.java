package unnamed;

/** A shape as some widgets name it (RoundedCornerShape is one). */
public interface ShapeType extends Shape {
}
