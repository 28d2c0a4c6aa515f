package unnamed;

/** The click action of a clickable (kind 10 of LambdaDispatcher2) as that code names it. */
public interface ListItems extends Action {
}
