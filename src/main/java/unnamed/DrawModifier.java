package unnamed;

/** A modifier node that draws; it calls {@link ContentDrawScope#drawContent} to draw what it wraps. */
public interface DrawModifier {
    void draw(ContentDrawScope scope);
}
