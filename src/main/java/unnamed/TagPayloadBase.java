package unnamed;

/** Base of FLV tag payload readers (media3 TagPayloadReader): the output the payloads go to. */
public abstract class TagPayloadBase {
    public final Object output;

    public TagPayloadBase(Object output) {
        this.output = output;
    }
}
