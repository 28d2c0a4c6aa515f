package unnamed;

import android.os.Bundle;

/** Writes the state it saves into a Bundle (a saved-state provider). */
public interface BundleSaver {
    void saveTo(Bundle bundle);
}
