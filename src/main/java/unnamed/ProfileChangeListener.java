package unnamed;

/** Told after sync added, changed or removed a profile, so the profile list can be reloaded. */
public interface ProfileChangeListener {
    void onChanged();
}
