package unnamed;

/** A modifier node that draws; it calls {@link DrawScope#drawContent} to draw what it wraps. */
public interface DrawModifierNode {
    void draw(DrawScope scope);
}
