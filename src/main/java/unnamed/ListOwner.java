package unnamed;

/** The interaction source of a clickable (kind 10 of LambdaDispatcher2) as that code names it (see PressTracker). */
public final class ListOwner extends PressTracker {
}
