package unnamed;

/**
 * The featured carousel's and channel rows' card actions, chosen by kind: 5 plays the featured
 * live channel, 6 plays the featured film from where it was left, 7 and 8 hand the film or the
 * channel to the screen's callback (its list or next action).
 */
public final class ActionLambda implements Action {
    public final Object receiver;
    public final Object item;
    public final byte kind;

    public ActionLambda(Object receiver, Object item, byte kind) {
        this.receiver = receiver;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                ((MainViewModel) receiver).setSearchQuery(((FeaturedLive) item).detail.info.id);
                break;
            case 6:
                ((MainViewModel) receiver).playLive(((FeaturedFilm) item).movie, false);
                break;
            default:
                ((kotlin.jvm.functions.Function1) receiver).invoke(item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
