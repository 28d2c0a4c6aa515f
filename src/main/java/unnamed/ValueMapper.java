/*
 * Applies one of five small value or drawing operations chosen by $id, with $invert changing each
 * result.
 */
package unnamed;
import kotlin.Unit;

public final class ValueMapper implements ComposeFunction {
    public final byte $id;
    public final boolean $invert;

    public ValueMapper(byte b, boolean z) {
        this.$id = b;
        this.$invert = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch ($id) {
            case 0: {
                // Cases 0 and 1 behave identically: 5 becomes -5 when $invert is set and stays 5
                // otherwise.
                int value = ((Integer) obj).intValue();
                return Integer.valueOf($invert ? -value : value);
            }
            case 1: {
                int value = ((Integer) obj).intValue();
                return Integer.valueOf($invert ? -value : value);
            }
            case 2:
            ((SavedCache) obj).setScale(!$invert ? 0.8f : 1.0f);
            return unit;
            case 3: {
                DrawModifierBuilder builder = (DrawModifierBuilder) obj;
                // The drawn content is handled by a case-4 mapper that carries the same $invert
                // flag.
                builder.drawWithContent(new ValueMapper((byte) 4, $invert));
                return unit;
            }
            default: {
                DrawContentState state = (DrawContentState) obj;
                if ($invert) {
                    // Only sets skipContent; a false $invert leaves any earlier value unchanged.
                    state.skipContent = true;
                }
                return unit;
            }
        }
    }
}
