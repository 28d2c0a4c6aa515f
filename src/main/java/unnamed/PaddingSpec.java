package unnamed;

/** Padding in dp as content padding is read by side: left and right resolve start and end by layout direction. */
public interface PaddingSpec {
    float left(LayoutDirection direction);

    float right(LayoutDirection direction);
}
