/*
 * Works as one callback in three modes, chosen by the constructor. Modes 0 and 1 receive a Uri,
 * name it from its display name, optionally clear the playlist, import it through MainViewModel
 * and then run onDone. These two modes differ only in the reader mode and the error callback type.
 * Mode 2 receives a semantics receiver and registers dismiss, expand or collapse actions for a
 * sheet. The shared Object fields hold different types per mode, so the casts in invoke rely on
 * the mode set by the matching constructor.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class PlaylistSaver implements ComposeFunction {
    public final byte mode;
    /**
     * Holds a Context in modes 0 and 1, and the sheet's FloatSource in mode 2.
     */
    public final Object context;
    public final boolean refresh;
    /**
     * playlist holds the MainViewModel in modes 0 and 1 and the dismiss label in mode 2; metadata
     * holds the SourceEntry or the expand label.
     */
    public final Object playlist;
    public final Object metadata;
    public final ValueSupplier onDone;
    /**
     * nameState holds the title MutableState or the collapse label; resultState holds the error
     * MutableState or the CoroutineScope.
     */
    public final Object nameState;
    public final Object resultState;

    public PlaylistSaver(Context context, boolean z, MainViewModel mainViewModel, SourceEntry searchRequest, ValueSupplier valueSupplier, MutableState mutableState, MutableState mutableState2) {
        this.mode = (byte) 0;
        this.context = context;
        this.refresh = z;
        this.playlist = mainViewModel;
        this.metadata = searchRequest;
        this.onDone = valueSupplier;
        this.nameState = mutableState;
        this.resultState = mutableState2;
    }

    /**
     * Takes the same fields as the mode 0 constructor in a different parameter order, and selects
     * mode 1.
     */
    public PlaylistSaver(boolean z, MainViewModel mainViewModel, SourceEntry searchRequest, ValueSupplier valueSupplier, Context context, MutableState mutableState, MutableState mutableState2) {
        this.mode = (byte) 1;
        this.refresh = z;
        this.playlist = mainViewModel;
        this.metadata = searchRequest;
        this.onDone = valueSupplier;
        this.context = context;
        this.nameState = mutableState;
        this.resultState = mutableState2;
    }

    public PlaylistSaver(boolean z, FloatSource floatSource, String str, String str2, String str3, ValueSupplier valueSupplier, CoroutineScope sessionProvider) {
        this.mode = (byte) 2;
        this.refresh = z;
        this.context = floatSource;
        this.playlist = str;
        this.metadata = str2;
        this.onDone = valueSupplier;
        this.nameState = str3;
        this.resultState = sessionProvider;
    }

    // Display name of the document behind the uri, or null when it can't be read.
    private static String queryDisplayName(Context context, Uri uri) {
        try {
            Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{"_display_name"}, null, null, null);
            // ContentResolver.query may return null, which yields a null name here.
            if (cursor == null) {
                return null;
            }
            String name;
            try {
                // An empty result, where moveToFirst is false, gives a null name rather than an
                // error.
                name = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable e) {
                // closeFinally runs before the rethrow so the cursor is released; the outer catch
                // then turns the failure into null.
                CloseableUtil.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            return name;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.context;
                MainViewModel mainViewModel = (MainViewModel) this.playlist;
                SourceEntry searchRequest = (SourceEntry) this.metadata;
                MutableState titleState = (MutableState) this.nameState;
                MutableState errorState = (MutableState) this.resultState;
                Uri uri = (Uri) obj;
                // A null uri skips both the import and onDone; Unit is returned either way.
                if (uri != null) {
                    String displayName = queryDisplayName(context, uri);
                    // Without a display name, the import is named playlist.m3u.
                    String fileName = displayName == null ? "playlist.m3u" : displayName;
                    // With refresh set, clearPlaylist runs before the import starts.
                    if (this.refresh) {
                        mainViewModel.clearPlaylist();
                    }
                    // The title comes from the current nameState value, and the query comes from
                    // the source entry, or is null when there is no entry.
                    mainViewModel.importPlaylist((String) titleState.getValue(), fileName, searchRequest != null ? searchRequest.query : null,
                            new UriReader(context, uri, (byte) 0), new StateUpdateLambda(errorState, (byte) 11));
                    // onDone runs right after importPlaylist returns.
                    this.onDone.get();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MainViewModel mainViewModel = (MainViewModel) this.playlist;
                SourceEntry searchRequest = (SourceEntry) this.metadata;
                Context context = (Context) this.context;
                MutableState titleState = (MutableState) this.nameState;
                MutableState errorState = (MutableState) this.resultState;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    String displayName = queryDisplayName(context, uri);
                    String fileName = "playlist.m3u";
                    if (displayName != null) {
                        fileName = displayName;
                    }
                    if (this.refresh) {
                        mainViewModel.clearPlaylist();
                    }
                    mainViewModel.importPlaylist((String) titleState.getValue(), fileName, searchRequest != null ? searchRequest.query : null,
                            new UriReader(context, uri, (byte) 1), new StateUpdateCallback(errorState, (byte) 19));
                    this.onDone.get();
                }
                return Unit.INSTANCE;
            }
            default: {
                FloatSource sheetState = (FloatSource) this.context;
                SwipeableDragState dragState = sheetState.state.drag;
                String dismissLabel = (String) this.playlist;
                String expandLabel = (String) this.metadata;
                String collapseLabel = (String) this.nameState;
                CoroutineScope sessionProvider = (CoroutineScope) this.resultState;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // When refresh is false, no action is registered at all.
                if (this.refresh) {
                    CallbackLambda dismissAction = new CallbackLambda(this.onDone, (byte) 2);
                    receiver.set(ActionKeys.dismiss, new LabeledAction(dismissLabel, dismissAction));
                    // Expand is offered only while the current value is PartiallyExpanded.
                    // Otherwise collapse is offered only if a PartiallyExpanded anchor exists, so
                    // at most one of the two is set alongside dismiss.
                    SheetPosition current = (SheetPosition) dragState.currentValueState.getValue();
                    SheetPosition partial = SheetPosition.PartiallyExpanded;
                    if (current == partial) {
                        UiActionTask expandAction = new UiActionTask(sheetState, sessionProvider, sheetState, (byte) 15);
                        receiver.set(ActionKeys.expand, new LabeledAction(expandLabel, expandAction));
                    } else if (dragState.getAnchors().anchors.containsKey(partial)) {
                        SheetScopeLambda collapseAction = new SheetScopeLambda(sheetState, sessionProvider, (byte) 13);
                        receiver.set(ActionKeys.collapse, new LabeledAction(collapseLabel, collapseAction));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
