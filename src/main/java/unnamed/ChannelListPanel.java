package unnamed;

/** The search screen's field modifier: the field is the one the screen's focus requester focuses. */
public final class ChannelListPanel {
    private ChannelListPanel() {
    }

    public static Modifier withQuery(Combinable modifier, FocusRequesterHandle focusRequester) {
        return Modifiers.focusRequester((Modifier) modifier, focusRequester);
    }
}
