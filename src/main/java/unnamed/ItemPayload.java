package unnamed;

/** An alignment line a child can be aligned by in a Row or Column (alignBy), as the logo text names it. */
public interface ItemPayload extends AlignmentKey {
}
