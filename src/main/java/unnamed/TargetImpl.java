package unnamed;

/** A ChannelTarget that keeps its mode; mode 1 also enables it. */
public class TargetImpl implements ChannelTarget {
    public boolean enabled;
    public int mode;
}
