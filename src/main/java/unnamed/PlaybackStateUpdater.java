/*
 * Runs one of several state updates, picked by the kind byte, on each get call and returns Unit.
 * The untyped subject, extra and state slots are cast differently for each kind: to channel
 * details, view models, source, profile or resume items, and mutable values. The two constructors
 * take state and extra in different orders, and only the first unwraps a PlaybackSnapshot subject.
 * The kind used therefore has to match both the constructor and its argument order.
 */
package unnamed;

public final class PlaybackStateUpdater implements ValueSupplier {
    public final byte kind;
    public final Object subject;
    public final Object extra;
    public final Object state;

    public PlaybackStateUpdater(Object subject, Object extra, MutableValue state, byte kind) {
        this.kind = kind;
        // The home's recent row hands its channels as PlaybackSnapshots; kind 4 reads a ChannelDetail.
        this.subject = subject instanceof PlaybackSnapshot ? ((PlaybackSnapshot) subject).detail() : subject;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object get() {
        Object extra = this.extra;
        Object subject = this.subject;
        Object state = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            // Kind 0 stores the channel's id in state and resets extra to 0.
            case 0:
                ((MutableValue) state).setValue(((ChannelDetail) subject).channel.id);
                ((MutableValue) extra).setValue(0);
                return unit;
            // Kind 1 starts a replay of the programme in extra, but only when a channel is given.
            case 1:
                ChannelDetail channelDetail = (ChannelDetail) subject;
                if (channelDetail != null) {
                    ((MainViewModel) state).startReplay(channelDetail, (Programme) extra);
                }
                return unit;
            // Kind 2 is a two-press delete. The first press on a source marks its id in state. A
            // second press on the same id clears the mark, then deletes, reloads, forgets and
            // persists the source in that order. Pressing a different source only moves the mark.
            case 2: {
                MutableValue mutableState = (MutableValue) state;
                String value = (String) mutableState.getValue();
                String sourceId = ((SourceItem) subject).id;
                if (Collections2.safeEquals(value, sourceId)) {
                    mutableState.setValue(null);
                    MainViewModel viewModel = (MainViewModel) extra;
                    viewModel.sources.delete(sourceId);
                    viewModel.reload();
                    viewModel.forgetSource(sourceId);
                    viewModel.persist();
                } else {
                    mutableState.setValue(sourceId);
                }
                return unit;
            }
            // Kind 3 builds a resume card whose subtitle joins the item's subtitle and the extra
            // string with " · ", leaving out nulls. For example, a null subtitle and extra "S1"
            // give "S1".
            case 3: {
                MutableValue mutableState2 = (MutableValue) state;
                String label = Localized.text("Reprendre", "Resume");
                String[] strArr = new String[2];
                ResumeItem resumeItem = (ResumeItem) subject;
                String title = resumeItem.title;
                strArr[0] = resumeItem.subtitle;
                strArr[1] = (String) extra;
                String subtitle = ListHelper.joinToString(ArrayHelper.filterNotNull(strArr), " \u00b7 ", null, null, null, 62);
                String description = resumeItem.description;
                Float progress = resumeItem.progress.value();
                String hint = Localized.text("OK : reprendre la lecture", "OK: resume playback");
                mutableState2.setValue(new InfoCard(label, title, subtitle, null, description, null, null, progress, hint, null, 608));
                return unit;
            }
            // Kind 4 builds a recently-watched card. The headline falls back to the channel name
            // when the programme or its display name is missing. Unlike the live card, the time
            // range has no time-left part and the card has no progress value.
            case 4: {
                MutableValue mutableState3 = (MutableValue) state;
                ChannelDetail detail = (ChannelDetail) subject;
                Channel channel2 = detail.channel;
                String frenchLabel = JsonBodyBuilder.concat("Regard\u00e9e r\u00e9cemment \u00b7 ", channel2.name);
                String str2 = channel2.name;
                String label = Localized.text(frenchLabel, "Recently watched \u00b7 " + str2);
                Programme programme = (Programme) extra;
                String headline;
                if (programme == null || (headline = programme.displayName) == null) {
                    headline = str2;
                }
                String timeRange = programme != null ? HashUtil.join(ComposeUiComponents.formatTimeOfDay(programme.start), " \u2013 ", ComposeUiComponents.formatTimeOfDay(programme.end)) : null;
                String title = programme != null ? programme.title : null;
                String description = programme != null ? programme.description : null;
                String guideIcon = channel2.logoUrl;
                String logoFallbackIcon = channel2.name;
                String hint = Localized.text("OK : regarder \u00b7 appui long : ajouter aux favoris", "OK: watch \u00b7 long press: add to favourites");
                mutableState3.setValue(new InfoCard(label, headline, timeRange, title, description, guideIcon, logoFallbackIcon, null, hint, detail, 128));
                return unit;
            }
            // Kind 5 selects a profile on the second consecutive press of the same id and clears
            // the mark; the first press only marks the id.
            case 5: {
                MutableValue mutableState4 = (MutableValue) state;
                String value = (String) mutableState4.getValue();
                String listId = ((Profile) subject).id;
                if (Collections2.safeEquals(value, listId)) {
                    mutableState4.setValue(null);
                    ((MainViewModel) extra).selectProfile(listId);
                } else {
                    mutableState4.setValue(listId);
                }
                return unit;
            }
            // Kind 6 launches a series load in the view model's scope, using the entry in extra
            // and the target state.
            case 6:
                MainViewModel mainViewModel = (MainViewModel) subject;
                MutableValue viewTarget = (MutableValue) state;
                SeriesEntry itemAction = (SeriesEntry) extra;
                mainViewModel.getClass();
                LocalLookup.launch(UiHelpers.getViewModelScope(mainViewModel), null, null, new SeriesLoadTask(mainViewModel, itemAction, viewTarget, null, (byte) 18), 3);
                return unit;
            // Any other kind stores the subject in state and then passes it to the function in
            // extra.
            default:
                MutableValue holder = (MutableValue) state;
                Object selection = subject;
                holder.setValue(selection);
                ((ComposeFunction) extra).convert(selection);
                return unit;
        }
    }

    // Unlike the other constructor, the second argument is the state and the third the extra value
    public PlaybackStateUpdater(Object subject, Object state, Object extra, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
        this.extra = extra;
    }
}
