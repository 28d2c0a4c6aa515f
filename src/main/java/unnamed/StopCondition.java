package unnamed;

/** Says, from the distance scrolled so far, whether a scroll animation should stop now. */
public interface StopCondition {
    Boolean test(float consumed);
}
