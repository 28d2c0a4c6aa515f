package unnamed;

/** The visual transformation as the core text field's inner content names it (see VisualTransform). */
public interface TextTransformation extends VisualTransform {
}
