package unnamed;

import java.util.Collection;

/** A read-only list of audio channel masks (Guava ImmutableList as the audio capabilities use it). */
public abstract class MaskList extends ImmutableListBase {
    public static RegularMaskList of(int mask) {
        return new RegularMaskList(new Object[] {mask});
    }

    public static MaskList copyOf(Collection masks) {
        return new RegularMaskList(masks.toArray());
    }
}
