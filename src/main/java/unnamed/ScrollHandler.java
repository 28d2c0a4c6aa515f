package unnamed;

/** What a scroll is dispatched to (ScrollScope): scrollBy moves by pixels and answers the distance taken. */
public interface ScrollHandler {
    float scrollBy(float pixels);
}
