package unnamed;

/**
 * A text field as the profile and account dialogs call it (Material's TextField): value, change
 * callback, modifier (the full width when none), read-only flag, text style, its label, placeholder
 * and trailing slots (composables, drawn by CoreKit.outlinedField), visual transformation, keyboard
 * options and actions, single line, max and min lines, two more slots.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void field(String value, ChannelCallback onValueChange, Object modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object trailing, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeFunction1 onChange = new ComposeFunction1() {
            @Override
            public Object invoke(Object text) {
                return onValueChange.invoke(text);
            }
        };
        CoreKit.outlinedField(value, onChange, modifier != null ? (Modifier) modifier : Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f), readOnly,
                textStyle, slot(label), slot(placeholder), slot(trailing), visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, RoundedCornerShape.of(8f), FieldDefaults.colors(null, composer), composer, 0, 0, 0);
    }

    /** A decoration slot (a composable taking the composer and its changed flags) as the outlined field takes it. */
    private static ComposeFunction2 slot(Object content) {
        return content == null ? null : new ComposeFunction2() {
            @Override
            public Object invoke(Object c, Object flags) {
                return ((kotlin.jvm.functions.Function2) content).invoke(c, flags);
            }
        };
    }
}
