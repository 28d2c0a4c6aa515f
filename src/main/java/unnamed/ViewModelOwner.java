package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** An owner of view models (androidx.lifecycle's ViewModelStoreOwner); its class names a creation-extras key. */
public interface ViewModelOwner extends ViewModelStoreOwner {
}
