package unnamed;

/** androidx's LifecycleOwner under the name the compiled callers use. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
