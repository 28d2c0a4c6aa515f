package unnamed;

/** The modifier a row of content is laid out with (a thin alias of Modifier). */
public interface ContentRequest extends Modifier {
}
