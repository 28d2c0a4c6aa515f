/*
 * Builds an InfoCard for a live channel from its detail and optional current programme, and
 * publishes the card to the output state on each get. Localized.text chooses between the French
 * and English versions of labels and hints. Without a programme, the programme fields are null and
 * the headline is the channel name.
 */
package unnamed;

public final class LiveItemStateUpdater implements ValueSupplier {
    public final ChannelDetail item;
    public final MutableValue outState;
    public final Programme progress;
    public final long tickMs;
    public final Float value;

    public LiveItemStateUpdater(ChannelDetail item, Programme progress, Float value, long tickMs, MutableValue outState) {
        this.item = item;
        this.progress = progress;
        this.value = value;
        this.tickMs = tickMs;
        this.outState = outState;
    }

    /** For a channel of the home's rows, as a PlaybackSnapshot. */
    public LiveItemStateUpdater(PlaybackSnapshot item, Programme progress, Float value, long tickMs, MutableValue outState) {
        this(item.detail(), progress, value, tickMs, outState);
    }

    @Override
    public final Object get() {
        ChannelDetail channelDetail = this.item;
        Channel channel = channelDetail.channel;
        String frenchLabel = JsonBodyBuilder.concat("En direct \u00b7 ", channel.name);
        String headline = channel.name;
        String label = Localized.text(frenchLabel, "Live \u00b7 " + headline);
        // The headline uses the programme's display name, and keeps the channel name when there is
        // no programme or no display name.
        Programme programme = this.progress;
        if (programme != null) {
            String displayName = programme.displayName;
            if (displayName != null) {
                headline = displayName;
            }
        }
        String timeRange;
        if (programme != null) {
            long end = programme.end;
            // Reads as start – end · time left, where the time left is measured from tickMs to the
            // programme's end.
            timeRange = JsonBodyBuilder.concat(ComposeUiComponents.formatTimeOfDay(programme.start), " \u2013 ", ComposeUiComponents.formatTimeOfDay(end), " \u00b7 ", ComposeUiComponents.formatTimeLeft(end, this.tickMs));
        } else {
            timeRange = null;
        }
        String title = programme != null ? programme.title : null;
        String desc = programme != null ? programme.description : null;
        String guideIcon = channel.logoUrl;
        String logoFallbackIcon = channel.name;
        String hint = Localized.text("OK : regarder \u00b7 appui long : retirer des favoris", "OK: watch \u00b7 long press: remove from favourites");
        InfoCard card = new InfoCard(label, headline, timeRange, title, desc, guideIcon, logoFallbackIcon, this.value, hint, channelDetail);
        // get returns Unit, so the card reaches callers only through outState.
        this.outState.setValue(card);
        return UnitValue.INSTANCE;
    }
}
