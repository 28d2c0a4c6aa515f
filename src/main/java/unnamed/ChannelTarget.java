package unnamed;

/** A target whose mode an IntValueSetter sets. */
public interface ChannelTarget {
}
