package unnamed;

/** Base of launchers registered with an activity result registry. */
public class UiHelpers {
}
