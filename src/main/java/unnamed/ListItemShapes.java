/*
 * Groups, as an immutable value, the eight ItemShape values a list item uses for its plain state
 * and for the focused, pressed, selected, disabled, focused-selected, focused-disabled and
 * pressed-selected states. equals compares all eight pairwise with EqualityHelpers.safeEquals,
 * hashCode folds the same eight into one number, and toString lists them, so instances are
 * compared by content rather than identity.
 */
package unnamed;

public final class ListItemShapes {
    public final ItemShape shape;
    public final ItemShape focusedShape;
    public final ItemShape pressedShape;
    public final ItemShape selectedShape;
    public final ItemShape disabledShape;
    public final ItemShape focusedSelectedShape;
    public final ItemShape focusedDisabledShape;
    public final ItemShape pressedSelectedShape;

    public ListItemShapes(ItemShape shape, ItemShape focusedShape, ItemShape pressedShape, ItemShape selectedShape, ItemShape disabledShape, ItemShape focusedSelectedShape, ItemShape focusedDisabledShape, ItemShape pressedSelectedShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.selectedShape = selectedShape;
        this.disabledShape = disabledShape;
        this.focusedSelectedShape = focusedSelectedShape;
        this.focusedDisabledShape = focusedDisabledShape;
        this.pressedSelectedShape = pressedSelectedShape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This is an exact class match. Because the class is final it acts like an instanceof
        // check, and null or any other type gives false.
        if (obj == null || ListItemShapes.class != obj.getClass()) {
            return false;
        }
        ListItemShapes listItemShapes = (ListItemShapes) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!EqualityHelpers.safeEquals(this.shape, listItemShapes.shape)) {
            return false;
        }
        if (!EqualityHelpers.safeEquals(this.focusedShape, listItemShapes.focusedShape)) {
            return false;
        }
        if (!EqualityHelpers.safeEquals(this.pressedShape, listItemShapes.pressedShape)) {
            return false;
        }
        if (!EqualityHelpers.safeEquals(this.selectedShape, listItemShapes.selectedShape)) {
            return false;
        }
        if (!EqualityHelpers.safeEquals(this.disabledShape, listItemShapes.disabledShape)) {
            return false;
        }
        if (!EqualityHelpers.safeEquals(this.focusedSelectedShape, listItemShapes.focusedSelectedShape)) {
            return false;
        }
        if (!EqualityHelpers.safeEquals(this.focusedDisabledShape, listItemShapes.focusedDisabledShape)) {
            return false;
        }
        return EqualityHelpers.safeEquals(this.pressedSelectedShape, listItemShapes.pressedSelectedShape);
    }

    public final int hashCode() {
        // Starts from shape's hash times 31 and passes the result through JsonBodyBuilder.hashStep
        // with each middle field in order and 31, then adds pressedSelectedShape's hash. hashCode
        // is called directly on shape and pressedSelectedShape, so both must be non-null here.
        return this.pressedSelectedShape.hashCode() + JsonBodyBuilder.hashStep(this.focusedDisabledShape, JsonBodyBuilder.hashStep(this.focusedSelectedShape, JsonBodyBuilder.hashStep(this.disabledShape, JsonBodyBuilder.hashStep(this.selectedShape, JsonBodyBuilder.hashStep(this.pressedShape, JsonBodyBuilder.hashStep(this.focusedShape, this.shape.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "ListItemShape(shape=" + this.shape + ", focusedShape=" + this.focusedShape + ",pressedShape=" + this.pressedShape + ", selectedShape=" + this.selectedShape + ", disabledShape=" + this.disabledShape + ", focusedSelectedShape=" + this.focusedSelectedShape + ", focusedDisabledShape=" + this.focusedDisabledShape + ", pressedSelectedShape=" + this.pressedSelectedShape + ")";
    }
}
