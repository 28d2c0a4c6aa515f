package unnamed;

/** Extra objects a codec is configured with (a loudness controller); none are needed here. */
public final class CodecExtras {
}
