package unnamed;

/** A screen that reads its state from a view model: model.state holds the screen's current state. */
public final class ScreenModelOwner {
    public final Model model;

    public ScreenModelOwner(Model model) {
        this.model = model;
    }

    /** A view model whose state is observable. */
    public static final class Model {
        public final ObservableValue state;

        public Model(ObservableValue state) {
            this.state = state;
        }
    }
}
