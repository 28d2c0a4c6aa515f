package unnamed;

/** A state whose value can be read (and, when read in a restart scope, is observed). */
public interface ReadOnlyState extends ObservableState, SettingState, ObservableValue {
    Object getValue();
}
