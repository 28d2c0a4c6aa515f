package unnamed;

/** Something that reports one on/off flag. */
public interface FlagSource {
    boolean isSet();
}
