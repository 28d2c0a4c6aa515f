package unnamed;

/** The intrinsic sizes of a paragraph of text (see ParagraphInfo). */
public interface TextIntrinsics {
}
