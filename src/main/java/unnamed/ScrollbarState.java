package unnamed;

/**
 * The state a draggable's placement reads: the value it settles to (position), the mapper from
 * values to their anchor offsets, and the current offset.
 */
public abstract class ScrollbarState {
    /** Maps a value to its anchor's offset. */
    public interface Mapper {
        float map(Object value);
    }

    public final MutableState position = new MutableState(null);

    public abstract Mapper getMapper();

    public abstract float offset();
}
