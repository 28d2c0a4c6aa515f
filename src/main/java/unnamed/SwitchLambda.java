/*
 * Runs one of three bodies, picked by the kind byte, over the stored arguments and the argument
 * given to invoke. Kind 0 parses an XML guide stream into a ParseResult, sending channels and
 * programmes to listeners and closing the stream's reader. Kind 1 fills a lazy list scope with
 * rails from HomeContent state: hero, resume, live or start, featured, recently watched, films and
 * series. Any other kind fills it with in-progress, films and series rails plus a channels
 * section. Any throwable leaves invoke as it is, through sneakyThrow.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserFactory;

public final class SwitchLambda implements ComposeFunction {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final ComposeFunction next;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * The parameter names are shifted against the fields: parameter arg3 is stored in field arg4,
     * arg4 in arg5 and arg5 in arg6, while next is kept as its own ComposeFunction.
     */
    public SwitchLambda(final Object arg0, final Object arg1, final Object arg2, final ComposeFunction next, final Object arg3, final Object arg4, final Object arg5, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.next = next;
        this.arg4 = arg3;
        this.arg5 = arg4;
        this.arg6 = arg5;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            final byte kind = this.kind;
            final Unit unit = Unit.INSTANCE;
            final ComposeFunction next = this.next;
            final Object arg6 = this.arg6;
            final Object arg7 = this.arg5;
            final Object arg8 = this.arg4;
            final Object arg9 = this.arg2;
            final Object arg10 = this.arg1;
            // The locals are named off by one: arg11 holds field arg0, arg10 arg1, arg9 arg2, arg8
            // arg4, arg7 arg5 and arg6 arg6.
            final Object arg11 = this.arg0;
            switch (kind) {
                case 0: {
                    final TimeBounds bounds = (TimeBounds) arg11;
                    final ArrayList list = (ArrayList) arg10;
                    final ImportState importState = (ImportState) arg9;
                    final ProgrammeListener programmeListener = (ProgrammeListener) next;
                    final Repository repository = (Repository) arg8;
                    final String s = (String) arg7;
                    final HashMap map = (HashMap) arg6;
                    final InputStream inputStream = (InputStream) o;
                    // getClass() works as a null check on the stream before any parser is built.
                    inputStream.getClass();
                    // A new pull-parser factory is made on every call; requireNonNull throws if
                    // newInstance returns null.
                    final EpgXmlParser epgXmlParser = new EpgXmlParser(Objects.requireNonNull(XmlPullParserFactory.newInstance()));
                    final ChannelListener channelListener = new ChannelListener(list, (byte) 2);
                    // The programme listener gets the same list that the channel listener fills,
                    // together with the import state, the outer listener, the repository, the
                    // string and the map.
                    final ProgrammeListener programmeListener2 = new ProgrammeListener(importState, programmeListener, list, repository, s, map, (byte) 1);
                    final InputStreamReader inputStreamReader = Collections2.readerOf(inputStream);
                    ParseResult guide;
                    try {
                        guide = epgXmlParser.parseGuide(inputStreamReader, bounds, channelListener, programmeListener2);
                    } catch (Throwable t) {
                        // On failure, closeFinally runs with the thrown error before it
                        // propagates, so the reader is closed on this path as well.
                        try {
                            throw t;
                        } finally {
                            FocusUtils.closeFinally(inputStreamReader, t);
                        }
                    }
                    // On success the reader is closed after parsing and before the result is
                    // returned.
                    inputStreamReader.close();
                    return guide;
                }
                case 1: {
                    final ValueSupplier seeAllAction = (ValueSupplier) arg11;
                    final MutableState mutableState = (MutableState) arg10;
                    final MainViewModel mainViewModel = (MainViewModel) arg9;
                    final CoroutineScope sessionProvider = (CoroutineScope) arg8;
                    final ComposeFunction composeFunction = (ComposeFunction) arg7;
                    final ComposeFunction composeFunction2 = (ComposeFunction) arg6;
                    final ObservedState observedState = (ObservedState) o;
                    observedState.getClass();
                    // Each rail is added only when its data is not empty, and HomeContent is read
                    // again from the state for every check.
                    if (!((HomeContent) mutableState.getValue()).heroItems.isEmpty()) {
                        final ComposableBlock heroBlock = new ComposableBlock(-547158940, true, new ComposableLambdas(mainViewModel, next, sessionProvider, mutableState, (byte) 4));
                        ObservedState.item(observedState, "hero", heroBlock, 2);
                    }
                    if (!((HomeContent) mutableState.getValue()).resumeItems.isEmpty()) {
                        // localized receives a French string and an English string, and the choice
                        // between them is made inside it.
                        final String resumeTitle = Collections2.localized("Reprendre", "Resume");
                        final LazyListItemsBuilder lazyListItemsBuilder = new LazyListItemsBuilder(mutableState, mainViewModel, (byte) 0);
                        RailComponents.showRailItem(observedState, resumeTitle, null, null, lazyListItemsBuilder);
                    }
                    // Exactly one of the live rail and the start item appears: the start item,
                    // bound to the see-all action, takes the live rail's place when there are no
                    // channels.
                    if (!((HomeContent) mutableState.getValue()).channels.isEmpty()) {
                        final String liveTitle = Collections2.localized("En direct sur vos cha\u00eenes", "Live on your channels");
                        final String seeAllTitle = Collections2.localized("Tout voir", "See all");
                        final LazyListItemsBuilder lazyListItemsBuilder2 = new LazyListItemsBuilder(mutableState, mainViewModel, (byte) 1);
                        // Only the live rail gets a see-all label and action.
                        RailComponents.showRailItem(observedState, liveTitle, seeAllTitle, seeAllAction, lazyListItemsBuilder2);
                    }
                    else {
                        final ComposableBlock startBlock = new ComposableBlock(-1629229787, true, new ScreenLambda(seeAllAction, (byte) 1));
                        ObservedState.item(observedState, "start", startBlock, 2);
                    }
                    if (!((HomeContent) mutableState.getValue()).featuredItems.isEmpty()) {
                        final String featuredTitle = ((HomeContent) mutableState.getValue()).featuredTitle;
                        final MediaRowBuilder featuredRow = new MediaRowBuilder(mutableState, next, (byte) 0);
                        RailComponents.showRailItem(observedState, featuredTitle, null, null, featuredRow);
                    }
                    // Recently watched is shown only with fewer than 4 channels: 3 channels with
                    // history show it, and 4 hide it.
                    if (!((HomeContent) mutableState.getValue()).recentlyWatched.isEmpty() && ((HomeContent) mutableState.getValue()).channels.size() < 4) {
                        final String recentTitle = Collections2.localized("Regard\u00e9es r\u00e9cemment", "Recently watched");
                        final LazyListItemsBuilder lazyListItemsBuilder3 = new LazyListItemsBuilder(mutableState, mainViewModel, (byte) 2);
                        RailComponents.showRailItem(observedState, recentTitle, null, null, lazyListItemsBuilder3);
                    }
                    if (!((HomeContent) mutableState.getValue()).recentFilms.isEmpty()) {
                        final String filmsTitle = Collections2.localized("Films ajout\u00e9s r\u00e9cemment", "Recently added films");
                        // The films rail uses composeFunction (field arg5), while the series rail
                        // below uses composeFunction2 (field arg6).
                        final MediaRowBuilder filmsRow = new MediaRowBuilder(mutableState, composeFunction, (byte) 1);
                        RailComponents.showRailItem(observedState, filmsTitle, null, null, filmsRow);
                    }
                    if (!((HomeContent) mutableState.getValue()).recentSeries.isEmpty()) {
                        final String seriesTitle = Collections2.localized("S\u00e9ries ajout\u00e9es r\u00e9cemment", "Recently added series");
                        final MediaRowBuilder seriesRow = new MediaRowBuilder(mutableState, composeFunction2, (byte) 2);
                        RailComponents.showRailItem(observedState, seriesTitle, null, null, seriesRow);
                    }
                    return unit;
                }
                // Any kind other than 0 or 1 ends up here and builds the alternate list.
                default: {
                    final List list2 = (List) arg11;
                    final MutableState mutableState2 = (MutableState) arg10;
                    final MainViewModel mainViewModel2 = (MainViewModel) arg9;
                    final MutableState mutableState3 = (MutableState) arg8;
                    final ComposeFunction composeFunction3 = (ComposeFunction) arg7;
                    final ComposeFunction composeFunction4 = (ComposeFunction) arg6;
                    final ObservedState observedState2 = (ObservedState) o;
                    observedState2.getClass();
                    if (!((HomeContent) mutableState2.getValue()).resumeItems.isEmpty()) {
                        final String progressTitle = Collections2.localized("En cours", "In progress");
                        final LazyListItemsBuilder lazyListItemsBuilder4 = new LazyListItemsBuilder(mutableState2, mainViewModel2, (byte) 3);
                        RailComponents.showRailItem(observedState2, progressTitle, null, null, lazyListItemsBuilder4);
                    }
                    // The films rail reads the plain list in field arg0, not HomeContent.
                    if (!list2.isEmpty()) {
                        final String filmsTitle = Collections2.localized("Films", "Films");
                        final FilmRowBuilder filmRow = new FilmRowBuilder(list2, next, (byte) 5);
                        RailComponents.showRailItem(observedState2, filmsTitle, null, null, filmRow);
                    }
                    // The series rail reads a separate state holding a List, not HomeContent.
                    if (!((List) mutableState3.getValue()).isEmpty()) {
                        final String seriesTitle = Collections2.localized("S\u00e9ries", "Series");
                        final MediaRowBuilder seriesRow = new MediaRowBuilder(mutableState3, composeFunction3, (byte) 3);
                        RailComponents.showRailItem(observedState2, seriesTitle, null, null, seriesRow);
                    }
                    if (!((HomeContent) mutableState2.getValue()).channels.isEmpty()) {
                        // The channels-title header item comes before one item per channel.
                        ObservedState.item(observedState2, "channels-title", ChannelFactory.channelsTitle, 2);
                        final List list3 = ((HomeContent) mutableState2.getValue()).channels;
                        final IntSlot intSlot = new IntSlot((byte) 13);
                        // The count and the key, content-type and row lambdas are all built over
                        // the one channel list read above, so they agree on size and order.
                        final int size = list3.size();
                        final ItemKeyLambda itemKeys = new ItemKeyLambda(intSlot, list3, (byte) 14);
                        final ContentTypeLambda contentTypes = new ContentTypeLambda(list3, (byte) 7);
                        final ProfileRowLambda profileRowLambda = new ProfileRowLambda(list3, mainViewModel2, mutableState2, composeFunction4);
                        observedState2.items(size, itemKeys, contentTypes, new ComposableBlock(2039820996, true, profileRowLambda));
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // itself is thrown.
        throw (T) thrown;
    }
}
