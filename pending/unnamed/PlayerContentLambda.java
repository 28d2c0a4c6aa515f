/*
 * Acts as a two-argument composable function object whose stored kind picks one of two bodies.
 * Kind 0 collects five view-model flows as state and draws a full-screen black box. It fades in an
 * overlay while channel or EPG data exists, then shows either a VOD player or a live player
 * screen, passing callbacks remembered per view model. Any other kind hands the four stored fields
 * straight to TabsSection. Both paths return the shared unit instance.
 */
package unnamed;

public final class PlayerContentLambda implements ComposeLambda2 {
    /**
     * Selects the branch in invoke: 0 runs the player body, and any other value falls to default.
     * The constructors only ever store 0 or 1.
     */
    public final byte kind;
    /**
     * In kind 0 it supplies every collected flow, the bound method references and prefs, and it is
     * the key checked by composer.changed before each remembered callback is rebuilt.
     */
    public final MainViewModel controller;
    public final ThemeSpec theme;
    /**
     * In kind 0 it is captured by PlayerLambda, and in kind 1 it is passed positionally to
     * TabsSection.
     */
    public final ComposeLambda0 onEnded;
    public final ComposeLambda0 onStopped;
    /**
     * The trailing int only selects this constructor and sets kind 1. The argument order differs
     * from the kind 0 constructor.
     */
    public PlayerContentLambda(MainViewModel controller, ComposeLambda0 onEnded, ComposeLambda0 onStopped, ThemeSpec theme, int i) { this.kind = (byte) 1; this.controller = controller; this.onEnded = onEnded; this.onStopped = onStopped; this.theme = theme; }
    /**
     * Kind 0 constructor, which takes the theme before the two callbacks.
     */
    public PlayerContentLambda(MainViewModel controller, ThemeSpec theme, ComposeLambda0 onEnded, ComposeLambda0 onStopped) { this.kind = (byte) 0; this.controller = controller; this.theme = theme; this.onEnded = onEnded; this.onStopped = onStopped; }

    /**
     * obj must be a UiComposer and obj2 an Integer, since both are cast without checks; a wrong
     * type throws ClassCastException.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // With flags 2, the second argument is false and the composer may skip. The else
                // branch then calls skipToGroupEnd, keeping groups balanced.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MainViewModel mainViewModel = this.controller;
                    // All five collectAsState calls run on every execution, whatever branch
                    // follows. Only the sources and playback values are read here; the other three
                    // state objects go to PlayerLambda unread.
                    CollectedState uiState = StateUtil.collectAsState(mainViewModel.uiStateFlow, composer);
                    ObservedState sourcesState = StateUtil.collectAsState(mainViewModel.sourcesInputFlow, composer);
                    ObservedState playbackState = StateUtil.collectAsState(mainViewModel.lastPlaybackFlow, composer);
                    CollectedState settingsState = StateUtil.collectAsState(mainViewModel.settingsFlow, composer);
                    CollectedState selectionState = StateUtil.collectAsState(mainViewModel.selectionFlow, composer);
                    PlaybackRequest channelData = (PlaybackRequest) playbackState.getValue();
                    EpgData epgData = (EpgData) sourcesState.getValue();
                    // The overlay is shown when either a VOD channel or EPG data is present.
                    boolean z = (channelData == null && epgData == null) ? false : true;
                    // The same fillMaxSize modifier is reused as the FadeVisibility modifier, so
                    // the overlay and the box share full size.
                    FillModifier fillModifier = Sizing.fillMaxSize;
                    UiModifier background = Backgrounds.background(fillModifier, Palette.black, Shapes.rectangle);
                    MeasurePolicyRef measurePolicy = BoxLayouts.measurePolicy(LayoutConstants.topStart, false);
                    // The compound key hash is folded to an int here and written to the node's
                    // key-hash property further down.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierUtil.materialize(composer, background);
                    NodeDefaults.INSTANCE.getClass();
                    // Start, create-or-reuse, property updates and end(true) at the bottom must
                    // stay in this order. On first insertion a new node is created; otherwise the
                    // existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.measurePolicySetter, composer, measurePolicy);
                    NodeUpdater.set(LayoutConstants.localsSetter, composer, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(LayoutConstants.keyHashSetter, composer, keyHash);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(LayoutConstants.modifierSetter, composer, materialized);
                    // The overlay content is remembered under a fixed key and captures theme, view
                    // model, both callbacks and three state objects. FadeVisibility receives the
                    // boolean z, so the overlay follows whether any channel or EPG data exists.
                    MatrixOps.FadeVisibility(z, fillModifier, ComposableLambdas.rememberLambda(1769678674, new PlayerLambda(this.theme, mainViewModel, this.onEnded, this.onStopped, uiState, settingsState, selectionState), composer), composer, 432);
                    // rememberedValue returns this marker for an unfilled slot, and the identity
                    // comparisons below use it to decide whether to build a value.
                    EmptyMarker empty = SlotConstants.EMPTY;
                    if (channelData != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between VOD, EPG and nothing replaces the remembered slots
                        // instead of reusing mismatched ones. The empty branch keeps the group
                        // structure uniform.
                        composer.startReplaceGroup(1552818417);
                        // Each remembered value makes its own changed call on the same view model,
                        // because every call consumes one slot. That gives three calls for the
                        // three VOD callbacks.
                        boolean h = composer.changed(mainViewModel);
                        Object cached = composer.rememberedValue();
                        // The method reference is rebuilt only when the view model changes or
                        // nothing is cached, so the child receives the same instance across
                        // recompositions.
                        if (h || cached == empty) {
                            // Binds saveProgress(String, long, long) on the current view model as
                            // a three-argument function for the VOD player.
                            cached = new ThreeArgReference(3, mainViewModel, MainViewModel.class, "saveProgress", "saveProgress(Ljava/lang/String;JJ)V", 0, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        ComposeLambda3 saveProgress = (ComposeLambda3) ((FunctionRef) cached);
                        boolean h2 = composer.changed(mainViewModel);
                        Object cached2 = composer.rememberedValue();
                        if (h2 || cached2 == empty) {
                            cached2 = new NoArgReference(0, mainViewModel, MainViewModel.class, "onVodEnded", "onVodEnded()V", 0, (byte) 7);
                            composer.updateRememberedValue(cached2);
                        }
                        ComposeLambda0 onVodEnded = (ComposeLambda0) ((FunctionRef) cached2);
                        boolean h3 = composer.changed(mainViewModel);
                        Object cached3 = composer.rememberedValue();
                        if (h3 || cached3 == empty) {
                            cached3 = new NoArgReference(0, mainViewModel, MainViewModel.class, "stopVod", "stopVod()V", 0, (byte) 8);
                            composer.updateRememberedValue(cached3);
                        }
                        // VOD wins when both channel data and EPG data are non-null, because this
                        // branch is checked first.
                        LocalLookup.VodPlayer(channelData, true, saveProgress, onVodEnded, (ComposeLambda0) ((FunctionRef) cached3), LocalLookup.SPRING_SLOW, composer, 196664);
                        // Closes the VOD replace group; the false argument matches the other two
                        // branch groups.
                        composer.end(false);
                    } else if (epgData != null) {
                        composer.startReplaceGroup(1553266925);
                        // Channel number and position are read fresh from epgData on each run and
                        // passed as plain ints, so they are not remembered.
                        int c = epgData.channel.number();
                        int i2 = epgData.position;
                        // The bitwise | makes both changed() calls run every time.
                        // Short-circuiting would skip a slot read and misalign later remembered
                        // values.
                        boolean h4 = composer.changed(mainViewModel) | composer.changed(epgData);
                        Object cached4 = composer.rememberedValue();
                        if (h4 || cached4 == empty) {
                            // This is keyed on both the view model and epgData, so new EPG data
                            // rebuilds it even when the view model is the same. The other EPG
                            // callbacks depend only on the view model.
                            cached4 = new IndexedSuspendCall(mainViewModel, epgData, null, (byte) 1);
                            composer.updateRememberedValue(cached4);
                        }
                        ComposeLambda2 composeLambda2 = (ComposeLambda2) cached4;
                        boolean h5 = composer.changed(mainViewModel);
                        Object cached5 = composer.rememberedValue();
                        if (h5 || cached5 == empty) {
                            // Binds the suspend function channelByNumber(int, Continuation) on the
                            // view model as a two-argument function.
                            cached5 = new TwoArgReference(2, mainViewModel, MainViewModel.class, "channelByNumber", "channelByNumber(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 4);
                            composer.updateRememberedValue(cached5);
                        }
                        ComposeLambda2 composeLambda22 = (ComposeLambda2) ((FunctionRef) cached5);
                        boolean h6 = composer.changed(mainViewModel);
                        Object cached6 = composer.rememberedValue();
                        if (h6 || cached6 == empty) {
                            cached6 = new SignalLambda((byte) 1, null, mainViewModel);
                            composer.updateRememberedValue(cached6);
                        }
                        ComposeLambda2 composeLambda23 = (ComposeLambda2) cached6;
                        // prefs is read straight from the view model on each run rather than
                        // remembered.
                        PushCategoryPreferences pushCategoryPreferences = mainViewModel.prefs;
                        boolean h7 = composer.changed(mainViewModel);
                        Object cached7 = composer.rememberedValue();
                        if (h7 || cached7 == empty) {
                            cached7 = new StopLambda(mainViewModel, (byte) 4);
                            composer.updateRememberedValue(cached7);
                        }
                        ComposeFunction composeFunction = (ComposeFunction) cached7;
                        boolean h8 = composer.changed(mainViewModel);
                        Object cached8 = composer.rememberedValue();
                        if (h8 || cached8 == empty) {
                            cached8 = new NoArgReference(0, mainViewModel, MainViewModel.class, "stopPlayback", "stopPlayback()V", 0, (byte) 9);
                            composer.updateRememberedValue(cached8);
                        }
                        // The live player screen receives the channel number, position, the five
                        // remembered callbacks and prefs.
                        PlayerOverlayKt.PlayerScreen(c, i2, true, composeLambda2, composeLambda22, composeLambda23, pushCategoryPreferences, composeFunction, (ComposeLambda0) ((FunctionRef) cached8), LocalLookup.SPRING_BOUNCY, composer, 807403904);
                        composer.end(false);
                    } else {
                        // With neither VOD nor EPG data, an empty group is still opened and closed
                        // so the slot layout stays consistent.
                        composer.startReplaceGroup(1553947313);
                        composer.end(false);
                    }
                    // Closes the reusable node opened by startReusableNode, after all of its
                    // properties and children are set.
                    composer.end(true);
                } else {
                    // With skipping allowed and nothing changed, the whole group is skipped and
                    // the previous output stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The incoming flags are only null-checked; a fixed value is passed to TabsSection
                // instead.
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                MainViewModel mainViewModel2 = this.controller;
                ComposeLambda0 onEnded2 = this.onEnded;
                ComposeLambda0 onStopped2 = this.onStopped;
                ThemeSpec theme2 = this.theme;
                // The flags come only from a constant, so TabsSection gets the same value on every
                // call whatever obj2 holds.
                int c0 = StateUtil.updateChangedFlags(3081);
                // The four fields are passed in the same order as the kind 1 constructor's
                // parameters.
                MatrixOps.TabsSection(mainViewModel2, onEnded2, onStopped2, theme2, composer2, c0);
                return unit;
            }
        }
    }
}
