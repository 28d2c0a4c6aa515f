package unnamed;

/**
 * A text field as the profile dialogs call it (see TextFieldKt): value, change callback, modifier,
 * read-only flag, text style, three decoration slots, visual transformation, keyboard options and
 * actions, single line, max and min lines, two more slots. The decorations are not drawn by this kit.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void field(String value, ChannelCallback onValueChange, Object modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object trailing, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeFunction onChange = new ComposeFunction() {
            @Override
            public Object invoke(Object text) {
                return onValueChange.invoke(text);
            }
        };
        TextFieldKt.render(value, onChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, null, interactionSource, null, null, (Scope3) composer, changed, changed1, 0);
    }
}
