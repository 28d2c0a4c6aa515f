package unnamed;

/** The view model behind the search screen. */
public final class ViewModelHolder {
}
