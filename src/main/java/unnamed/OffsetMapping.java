package unnamed;

/** Maps offsets of a field's text to offsets of the text as shown (a visual transformation's offset mapping). */
public interface OffsetMapping {
    int toTransformed(int offset);
}
