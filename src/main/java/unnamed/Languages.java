package unnamed;

import java.util.Locale;

/** The language the app shows, chosen from the device locale: French for French, else English. */
public final class Languages {
    public static AppLanguage current = AppLanguage.of(Locale.getDefault());

    private Languages() {
    }
}
