package unnamed;

/** Modifier.semantics as the sheet, settings and text field code name it (see SemanticsElement). */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Combinable modifier, boolean mergeDescendants, ComposeFunction properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }

    /** semantics with the properties block given as a plain one-argument function. */
    public static Modifier semantics(Combinable modifier, boolean mergeDescendants, OneArgFunction properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, new ComposeFunction() {
            @Override
            public Object invoke(Object receiver) {
                return properties.invoke(receiver);
            }
        });
    }
}
