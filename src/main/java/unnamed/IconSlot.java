package unnamed;

import kotlin.jvm.functions.Function3;

/** A menu item's leading icon: composable content given the icon colour (colour, composer, changed flags). */
public interface IconSlot extends Function3 {
}
