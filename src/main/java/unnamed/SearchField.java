package unnamed;

/**
 * The search screen's text field: one line, outlined, the placeholder shown while it is empty,
 * every edit handed to onValueChange. The two arguments after the modifier (0 and false in the
 * screen) and the last two (change and defaults flags) are the compiled call's.
 */
public final class SearchField {
    private static final FieldColors COLORS = new FieldColors(TextColor.PRIMARY, TextColor.OUTLINE, TextColor.SECONDARY, TextColor.HINT);

    private SearchField() {
    }

    public static void field(String value, ComposeFunction onValueChange, String placeholder, Modifier modifier, int imeAction,
            boolean readOnly, Composer composer, int changed, int defaults) {
        ComposeFunction1 onChange = new ComposeFunction1() {
            @Override
            public Object invoke(Object text) {
                return onValueChange.invoke(text);
            }
        };
        ComposeFunction2 hint = new ComposeFunction2() {
            @Override
            public Object invoke(Object c, Object flags) {
                TextComposables.text(placeholder, null, TextColor.HINT, 0L, null, 0L, 0L, 0, false, 1, 0, null, null, (Composer) c, 0, 0, 65530);
                return kotlin.Unit.INSTANCE;
            }
        };
        CoreKit.outlinedField(value, onChange, modifier, readOnly, null, null, hint, null, null, null, null, true, 1, 1,
                new RoundedCornerShape(12f, 12f, 12f, 12f, false), COLORS, composer, 0, 0, 0);
    }
}
