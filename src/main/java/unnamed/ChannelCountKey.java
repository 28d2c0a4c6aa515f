package unnamed;

import java.util.function.Function;

/** The channel count of a channel mask: its number of set bits. */
public final class ChannelCountKey implements Function<Integer, Integer> {
    @Override
    public Integer apply(Integer mask) {
        return Integer.bitCount(mask);
    }
}
