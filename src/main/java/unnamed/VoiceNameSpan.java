package unnamed;

/** Names the voice (speaker) of the spanned text. */
public final class VoiceNameSpan {
    public static final String KEY_NAME = Util.defineKey(0);

    public final String name;

    public VoiceNameSpan(String name) {
        this.name = name;
    }
}
