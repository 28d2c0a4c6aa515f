package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The locales a keyboard is hinted to offer, most wanted first; EMPTY leaves it to the keyboard. */
public final class HintLocales {
    public static final HintLocales EMPTY = new HintLocales(Collections.<Locale>emptyList());

    public final List<Locale> items;

    public HintLocales(List<Locale> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HintLocales && ((HintLocales) other).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + items + ")";
    }
}
