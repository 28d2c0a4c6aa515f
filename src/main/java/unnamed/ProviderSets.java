package unnamed;

import android.content.ComponentName;
import java.util.Collections;
import java.util.Set;

/** Sets of credential provider components a credential option is limited to; EMPTY allows all. */
public final class ProviderSets {
    public static final Set<ComponentName> EMPTY = Collections.emptySet();

    private ProviderSets() {
    }
}
