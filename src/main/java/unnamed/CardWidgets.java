package unnamed;

import java.util.Arrays;

/**
 * Pieces of the source cards: SCRIM darkens the artwork from clear at the top to the screen's
 * background at the bottom, so the text over it stays readable; actionButton is the card's
 * primary button (bit 4 of defaults leaves enabled out: true).
 */
public final class CardWidgets {
    public static final LinearGradientBrush SCRIM = new LinearGradientBrush(
            Arrays.asList(Colors.TRANSPARENT, Colors.color(0xE60B1120L)), null, 0L, LinearGradientBrush.VERTICAL_END);

    private CardWidgets() {
    }

    public static void actionButton(String label, Combinable modifier, boolean enabled, Object icon, Object onClick,
            Composer composer, int changed, int defaults) {
        Buttons.primaryButton(label, modifier, (defaults & 4) != 0 || enabled, icon, onClick, composer, changed, 0);
    }
}
