package unnamed;

/**
 * The home "Resume" rail's card (ItemContentRenderer) as StepTaskDispatcher builds it; the rail's focus
 * modifier and the home screen's state stay the rail's, the card, being clickable, takes focus itself.
 */
public final class ChannelRow extends ItemContentRenderer {
    public ChannelRow(java.util.List items, Combinable railModifier, MainViewModel viewModel, MutableState homeState, byte kind) {
        super(items, viewModel, kind);
    }
}
