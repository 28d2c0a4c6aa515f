package unnamed;

/** New load states of a paged list without pages (paging's PageEvent.LoadStateUpdate). */
public final class SetStateEvent extends PrefetchEvent {
    public final LoadStatusSet sourceStates;
    public final LoadStatusSet mediatorStates;

    public SetStateEvent(LoadStatusSet sourceStates, LoadStatusSet mediatorStates) {
        this.sourceStates = sourceStates;
        this.mediatorStates = mediatorStates;
    }
}
