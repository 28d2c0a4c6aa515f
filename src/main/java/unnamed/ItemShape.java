package unnamed;

/** A shape as list items name it (see ListItemShapes). */
public interface ItemShape extends Shape {
}
