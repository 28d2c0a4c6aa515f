package unnamed;

/** Maps offsets of an editor's text to offsets of the text it shows (a visual transformation may insert or drop characters). */
public interface TextLayout {
    int originalToTransformed(int offset);
}
