package unnamed;

/** A readable state as the settings rows type it (every ReadOnlyState is one). */
public interface SettingState {
    Object getValue();
}
