/*
 * Composable body with two modes chosen by the constructor. Mode 0 collects five MainViewModel
 * flows, opens a box layout node and renders one screen for each UI state: empty, importing, error
 * or loaded. It then adds playback: a VOD player when a last playback request exists, otherwise a
 * live player when a search request exists. Mode 1 hands the same view model and actions to
 * HomeScreens.HomeScreen. Calls back into the view model are remembered function references,
 * rebuilt only when the view model changes or the slot is empty, so recompositions reuse the same
 * instances.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PlayerScreenContent implements ComposeLambda2 {
    public final byte mode;
    public final MainViewModel viewModel;
    public final SubscriptionStatus onBackAction;
    public final ValueSupplier onPlayAction;
    public final ValueSupplier onSettingsAction;
    public final ValueSupplier onCloseAction;
    /**
     * Mode 0 constructor. Its argument order differs from the mode 1 constructor, whose trailing
     * int is not stored.
     */
    public PlayerScreenContent(MainViewModel mainViewModel, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, SubscriptionStatus channelListState, ValueSupplier valueSupplier3) {
        this.mode = (byte) 0;
        this.viewModel = mainViewModel;
        this.onPlayAction = valueSupplier;
        this.onSettingsAction = valueSupplier2;
        this.onBackAction = channelListState;
        this.onCloseAction = valueSupplier3;
    }
    public PlayerScreenContent(MainViewModel mainViewModel, SubscriptionStatus channelListState, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, int i) {
        this.mode = (byte) 1;
        this.viewModel = mainViewModel;
        this.onBackAction = channelListState;
        this.onPlayAction = valueSupplier;
        this.onSettingsAction = valueSupplier2;
        this.onCloseAction = valueSupplier3;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In this method, valueSupplier is onSettingsAction and valueSupplier2 is onPlayAction,
        // which matters when reading the calls below.
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueSupplier valueSupplier = this.onSettingsAction;
        ValueSupplier valueSupplier2 = this.onPlayAction;
        SubscriptionStatus channelListState = this.onBackAction;
        ValueSupplier valueSupplier3 = this.onCloseAction;
        switch(b) {
            case 0:
                Scope3 scope3 = (Scope3) obj;
                int intValue = ((Integer) obj2).intValue();
                // When shouldExecute returns false, the body is skipped through skipToGroupEnd.
                // Its second argument is false only when the low two flag bits equal 2, as with
                // flags 6.
                if(scope3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MainViewModel mainViewModel = this.viewModel;
                    // All five states are collected on every pass, before any branch, so the same
                    // collectState calls run whichever branch renders.
                    ReadOnlyState readOnlyState = BitUtil.collectState(mainViewModel.uiStateFlow, scope3);
                    ReadOnlyState readOnlyState2 = BitUtil.collectState(mainViewModel.sourcesInputFlow, scope3);
                    ReadOnlyState readOnlyState3 = BitUtil.collectState(mainViewModel.lastPlaybackFlow, scope3);
                    ReadOnlyState readOnlyState4 = BitUtil.collectState(mainViewModel.preparingFlow, scope3);
                    ReadOnlyState readOnlyState5 = BitUtil.collectState(mainViewModel.applyingFlow, scope3);
                    CenterAlignment centerAlignment = Modifiers.CENTER_ALIGNMENT;
                    // The root is a box measured from the top-start corner, and everything below
                    // is drawn inside this node.
                    MeasurePolicy measurePolicy = Alignment.boxMeasurePolicy(WindowBoundsProvider.TOP_START, false);
                    int hashCode = Long.hashCode(scope3.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = scope3.currentCompositionLocalMap();
                    Combinable materializeModifier = FieldUtils.materializeModifier(scope3, centerAlignment);
                    Composition.hashSeedOne.getClass();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the four properties that follow are applied either way.
                    scope3.startReusableNode();
                    if(scope3.inserting) {
                        scope3.createNode(ModifierSpec.FACTORY);
                    } else {
                        scope3.useNode();
                    }
                    RectUtils.set(WindowBoundsProvider.CURSOR, scope3, measurePolicy);
                    RectUtils.set(WindowBoundsProvider.SELECTION_HANDLE, scope3, currentCompositionLocalMap);
                    RectUtils.set(WindowBoundsProvider.ZERO_INSETS, scope3, Integer.valueOf(hashCode));
                    RectUtils.commit(scope3);
                    RectUtils.set(WindowBoundsProvider.FOCUS_RING, scope3, materializeModifier);
                    UiState uiState = (UiState) readOnlyState.getValue();
                    // The UI state selects one of four branches. Each branch sits in its own
                    // replaceable group with a distinct key, so switching states replaces the
                    // previous content rather than reusing it.
                    boolean zSafeEquals = Collections2.safeEquals(uiState, LoadingMarker.INSTANCE);
                    EmptySlot emptySlot = ComposerConstants.EMPTY_SLOT;
                    if(zSafeEquals) {
                        scope3.startReplaceableGroup(922731);
                        // The empty state receives the play and settings actions.
                        UiUtils.EmptyState(valueSupplier2, valueSupplier, scope3, 0);
                        scope3.endReplaceableGroup(false);
                    } else if(uiState instanceof LoadingState) {
                        scope3.startReplaceableGroup(926137);
                        LoadingState loadingState = (LoadingState) uiState;
                        String str = loadingState.sourceName;
                        // Import progress shows the number of channels imported so far together
                        // with the source name.
                        UiUtils.ImportingProgress(loadingState.channelsSoFar, 0, scope3, str);
                        scope3.endReplaceableGroup(false);
                    } else if(uiState instanceof SourceFailure) {
                        scope3.startReplaceableGroup(928995);
                        SourceFailure sourceFailure = (SourceFailure) uiState;
                        String str2 = sourceFailure.sourceName;
                        String str3 = sourceFailure.message;
                        boolean zChanged = scope3.changed(mainViewModel);
                        Object objRememberedValue = scope3.rememberedValue();
                        // The refresh reference is rebuilt only when the view model has changed or
                        // this slot is still empty on first composition; otherwise the stored
                        // instance is reused.
                        if(zChanged || objRememberedValue == emptySlot) {
                            MethodReference methodReference = new MethodReference(0, mainViewModel, MainViewModel.class, "refresh", "refresh()V", 0, (byte) 21);
                            scope3.updateRememberedValue(methodReference);
                            objRememberedValue = methodReference;
                        }
                        // The error dialog receives the failing source's name and message, refresh
                        // as its retry action, and the settings action.
                        UiUtils.ErrorDialog(str2, str3, (ValueSupplier) ((ReflectionFunction) objRememberedValue), valueSupplier, scope3, 0);
                        scope3.endReplaceableGroup(false);
                    } else if(uiState instanceof UiStateLoaded) {
                        scope3.startReplaceableGroup(933380);
                        // When the preparing flag is true, the loaded state shows HomeScreen with
                        // the back and close actions; otherwise the loaded content renders
                        // directly.
                        if(((Boolean) readOnlyState4.getValue()).booleanValue()) {
                            scope3.startReplaceableGroup(29182720);
                            UiUtils.HomeScreen((UiStateLoaded) uiState, mainViewModel, channelListState, valueSupplier3, scope3, 72);
                            scope3.endReplaceableGroup(false);
                        } else {
                            scope3.startReplaceableGroup(28947306);
                            LocalLookup.renderLoaded((UiStateLoaded) uiState, mainViewModel, scope3, 72);
                            // While the applying flag is true, a status card is drawn over the
                            // loaded content, with a French and an English text passed to
                            // Collections2.pick.
                            if(((Boolean) readOnlyState5.getValue()).booleanValue()) {
                                scope3.startReplaceableGroup(936308);
                                ComposeUiComponents.showStatusCard(Collections2.pick("Application de vos choix…", "Applying your choices…"), Collections2.pick("Préparation de votre accueil", "Preparing your home screen"), false, scope3, 0, 4);
                            } else {
                                scope3.startReplaceableGroup(29156246);
                            }
                            // The two group ends close the inner applying group and the outer
                            // not-preparing group; removing either one would unbalance the
                            // composer.
                            scope3.endReplaceableGroup(false);
                            scope3.endReplaceableGroup(false);
                        }
                        scope3.endReplaceableGroup(false);
                    } else {
                        scope3.startReplaceableGroup(921366);
                        scope3.endReplaceableGroup(false);
                        // After noBranchMatched, null is returned, so the playback section below
                        // never runs for an unknown state.
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    PlaybackRequest channelData = (PlaybackRequest) readOnlyState3.getValue();
                    SearchRequest epgData = (SearchRequest) readOnlyState2.getValue();
                    // A last playback request takes priority. The live player renders only when
                    // that request is null and a search request exists; with neither, an empty
                    // group is emitted.
                    if(channelData != null) {
                        scope3.startReplaceableGroup(29390513);
                        boolean zChanged2 = scope3.changed(mainViewModel);
                        Object objRememberedValue2 = scope3.rememberedValue();
                        if(zChanged2 || objRememberedValue2 == emptySlot) {
                            // The saveProgress, onVodEnded and stopVod references are each
                            // remembered in their own slot, with the same rebuild rule as refresh.
                            FunctionRef functionRef = new FunctionRef(3, mainViewModel, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 0);
                            scope3.updateRememberedValue(functionRef);
                            objRememberedValue2 = functionRef;
                        }
                        FloatCallbackFunction floatCallbackFunction = (FloatCallbackFunction) ((ReflectionFunction) objRememberedValue2);
                        boolean zChanged3 = scope3.changed(mainViewModel);
                        Object objRememberedValue3 = scope3.rememberedValue();
                        if(zChanged3 || objRememberedValue3 == emptySlot) {
                            MethodReference methodReference2 = new MethodReference(0, mainViewModel, MainViewModel.class, "onVodEnded", "onVodEnded()V", 0, (byte) 22);
                            scope3.updateRememberedValue(methodReference2);
                            objRememberedValue3 = methodReference2;
                        }
                        ValueSupplier valueSupplier4 = (ValueSupplier) ((ReflectionFunction) objRememberedValue3);
                        boolean zChanged4 = scope3.changed(mainViewModel);
                        Object objRememberedValue4 = scope3.rememberedValue();
                        if(zChanged4 || objRememberedValue4 == emptySlot) {
                            MethodReference methodReference3 = new MethodReference(0, mainViewModel, MainViewModel.class, "stopVod", "stopVod()V", 0, (byte) 23);
                            scope3.updateRememberedValue(methodReference3);
                            objRememberedValue4 = methodReference3;
                        }
                        // The VOD player receives the progress-saving, end and stop handlers plus
                        // the primary painter.
                        LocalLookup.playVodContent(channelData, false, floatCallbackFunction, valueSupplier4, (ValueSupplier) ((ReflectionFunction) objRememberedValue4), ComposeHelpers2.primaryPainter, scope3, 196664);
                        scope3.endReplaceableGroup(false);
                    } else if(epgData == null) {
                        scope3.startReplaceableGroup(30529174);
                        scope3.endReplaceableGroup(false);
                    } else {
                        scope3.startReplaceableGroup(29843981);
                        // The live player starts at the request's channel number and program
                        // index.
                        int iC = epgData.channel.number();
                        int i = epgData.programIndex;
                        // This lambda is keyed on both the view model and the search request, so a
                        // new request rebuilds it even when the view model is unchanged.
                        boolean zChanged5 = scope3.changed(mainViewModel) | scope3.changed(epgData);
                        Object objRememberedValue5 = scope3.rememberedValue();
                        if(zChanged5 || objRememberedValue5 == emptySlot) {
                            objRememberedValue5 = new IndexedSuspendCall(mainViewModel, epgData, (Continuation) null, (byte) 0);
                            scope3.updateRememberedValue(objRememberedValue5);
                        }
                        ComposeLambda2 composeLambda2 = (ComposeLambda2) objRememberedValue5;
                        boolean zChanged6 = scope3.changed(mainViewModel);
                        Object objRememberedValue6 = scope3.rememberedValue();
                        if(zChanged6 || objRememberedValue6 == emptySlot) {
                            // channelByNumber is passed as a reference that takes an int and a
                            // Continuation.
                            FunctionRef2 functionRef2 = new FunctionRef2(2, mainViewModel, MainViewModel.class, "channelByNumber", "channelByNumber(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 3);
                            scope3.updateRememberedValue(functionRef2);
                            objRememberedValue6 = functionRef2;
                        }
                        ComposeLambda2 composeLambda22 = (ComposeLambda2) ((ReflectionFunction) objRememberedValue6);
                        boolean zChanged7 = scope3.changed(mainViewModel);
                        Object objRememberedValue7 = scope3.rememberedValue();
                        if(zChanged7 || objRememberedValue7 == emptySlot) {
                            objRememberedValue7 = new SignalLambda((byte) 0, (Continuation) null, mainViewModel);
                            scope3.updateRememberedValue(objRememberedValue7);
                        }
                        ComposeLambda2 composeLambda23 = (ComposeLambda2) objRememberedValue7;
                        PrefsStore pushCategoryPreferences = mainViewModel.prefs;
                        boolean zChanged8 = scope3.changed(mainViewModel);
                        Object objRememberedValue8 = scope3.rememberedValue();
                        if(zChanged8 || objRememberedValue8 == emptySlot) {
                            objRememberedValue8 = new StopLambda(mainViewModel, (byte) 3);
                            scope3.updateRememberedValue(objRememberedValue8);
                        }
                        ChannelCallback composeFunction = (ChannelCallback) objRememberedValue8;
                        boolean zChanged9 = scope3.changed(mainViewModel);
                        Object objRememberedValue9 = scope3.rememberedValue();
                        if(zChanged9 || objRememberedValue9 == emptySlot) {
                            MethodReference methodReference4 = new MethodReference(0, mainViewModel, MainViewModel.class, "stopPlayback", "stopPlayback()V", 0, (byte) 24);
                            scope3.updateRememberedValue(methodReference4);
                            objRememberedValue9 = methodReference4;
                        }
                        // The live player also receives the preference store, the StopLambda
                        // channel callback and the stopPlayback action.
                        PlayerOverlayKt.PlayerScreen(iC, i, false, composeLambda2, composeLambda22, composeLambda23, pushCategoryPreferences, composeFunction, (Action) ((ReflectionFunction) objRememberedValue9), ComposeHelpers2.secondaryPainter, scope3, 807403904);
                        scope3.endReplaceableGroup(false);
                    }
                    // This end, called with true, pairs with startReusableNode above and closes
                    // the node after both the state and playback sections.
                    scope3.endReplaceableGroup(true);
                } else {
                    scope3.skipToGroupEnd();
                }
                return unit;
            default:
                Scope3 scope32 = (Scope3) obj;
                ((Integer) obj2).intValue();
                // Mode 1 ignores the incoming flags and passes flags from
                // BitUtil.updateChangedFlags(9) to HomeScreen, together with the view model and
                // all four actions.
                int changedFlags = BitUtil.updateChangedFlags(9);
                HomeScreens.HomeScreen(this.viewModel, channelListState, valueSupplier2, valueSupplier, valueSupplier3, scope32, changedFlags);
                return unit;
        }
    }
}
