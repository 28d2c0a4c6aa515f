package unnamed;

/** One step of a beyond-bounds layout as its block sees it: whether the list has more items in the step's direction. */
public final class VisitStep {
    public final BeyondBoundsNode node;
    public final JobRefs interval;
    public final int direction;

    public VisitStep(BeyondBoundsNode node, JobRefs interval, int direction) {
        this.node = node;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return node.hasRoom((IntRange2) interval.current, direction);
    }
}
