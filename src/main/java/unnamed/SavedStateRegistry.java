package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saved instance state by key, as an activity hands it to its components; it is the value that the
 * host's provide() gives (hence a ProvidedValue).
 */
public final class SavedStateRegistry extends ProvidedValue {
    public final Map<String, Bundle> states = new LinkedHashMap<>();

    public SavedStateRegistry() {
        super(null, null);
    }
}
