/*
 * Packs many small callbacks into one class: kind picks a switch branch, first and second hold the
 * values captured when the dispatcher was built, and invoke's two parameters carry the call-time
 * arguments, usually a Composer with integer change flags, or a scope with an OffsetKey of
 * constraints. Most branches render UI through the Composer and return Unit; when the flag check
 * declines, they skip to the end of the group instead. Branches 2, 12 and 14 return a measure or
 * grid result instead of Unit. Branch 2 builds a kind-3 dispatcher around its content and
 * subcomposes it, so those two branches work as a pair. Branch 10 routes channel events, branch 27
 * tracks a node's draw reads and branch 28 drives scrolling.
 */
package unnamed;
import kotlin.Unit;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.oryva.app.MainActivity;

/**
 * Runs one of several two-argument bodies, chosen by {@link #kind}, over the
 * captured {@link #first} and {@link #second} values.
 */
public final class LambdaDispatcher implements ComposeFunction, ComposeLambda2 {

    /**
     * Selects the switch branch in invoke and is fixed once built; values 0 to 28 have their own
     * branch and every other byte value runs the default branch.
     */
    public final byte kind;
    /**
     * Cast to a different type by each branch, so a value that does not fit the chosen kind fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Cast per branch like first; together the two are the state the selected body closes over.
     */
    public final Object second;

    /**
     * Both constructors fill the same three fields and differ only in argument layout.
     */
    public LambdaDispatcher(byte kind, int unused, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by branch 2 to build the kind-3 wrapper that runs content during subcomposition.
     */
    public LambdaDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the body chosen by kind over the captured values. Casts such as (int) param2 unbox an
     * Integer, so a null argument throws NullPointerException in every branch that reads its flags
     * or index that way.
     */
    @Override
    public Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                SourceHolder entry = (SourceHolder) first;
                ChannelListState channels = (ChannelListState) second;
                int index = (int) param1;
                RowItem item = (RowItem) param2;
                // A row whose key is in the removed set is dropped entirely: nothing is written
                // and nothing is emitted.
                if (!entry.removed.contains(item.key)) {
                    channels.setItem(index, item);
                    // The signal is emitted only after setItem, so a collector reacting to it
                    // reads the list with the new row already in place.
                    channels.updates.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ViewModelKt.content(
                        (Modifier) first,
                        (ComposeFunction) second,
                        (Composer) param1,
                        ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 2: {
                MeasurePolicy measure = (MeasurePolicy) first;
                ComposableContent contentLambda = (ComposableContent) second;
                SpacingScope scope = (SpacingScope) param1;
                OffsetKey constraints = (OffsetKey) param2;

                // Pairs the measure scope with the raw constraint value so the content lambda
                // receives both as one receiver object.
                WrapperState headerScope = new WrapperState(scope, constraints.value);
                // The content is not run here; the kind-3 dispatcher calls contentLambda with
                // headerScope when subcompose composes it.
                LambdaDispatcher contentLambda2 = new LambdaDispatcher(contentLambda, headerScope, (byte) 3);
                ComposableContent content =
                        new ComposableContent(-431986394, true, contentLambda2);
                // Subcomposition happens first, so measure.measure receives what the content
                // produced; its result is returned as this invoke's result.
                return measure.measure(scope, scope.subcompose(content, Unit.INSTANCE), constraints.value);
            }

            case 3: {
                ComposableContent contentLambda = (ComposableContent) first;
                WrapperState headerScope = (WrapperState) second;
                Composer composer = (Composer) param1;
                int flags = (int) param2;
                // The flag check gets bit 0 of flags and whether the two low bits differ from 2;
                // when it declines, skipToGroupEnd skips the whole group and the content lambda is
                // not called. The same check recurs in later branches.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    contentLambda.invoke(headerScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ContentRequest modifier = (ContentRequest) first;
                ComposableContent headerScope = (ComposableContent) second;
                Composer h = (Composer) param1;
                if (h.shouldExecute(1 & (int) param2, ((int) param2 & 3) != 2)) {
                    // Starts from a fixed 58 by 40 size and chains the captured modifier after it.
                    Modifier rowModifier = ModifierSpec.then(
                            Modifiers.size(EmptyModifier.INSTANCE, 58.0f, 40.0f), modifier);
                    RowColumnMeasurePolicy headlineSmall = RowPolicies.rowMeasurePolicy(
                            ViewModelKt.arrangement, ScreenStrings.verticalAlignment, h, 54);
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node is started and written onto it below.
                    int v = Long.hashCode(h.compoundKeyHash);
                    CompositionLocalMap j = h.currentCompositionLocalMap();
                    Modifier f = FocusUtils.materialize(h, rowModifier);

                    h.startReusableNode();
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused.
                    if (h.inserting) {
                        h.createNode(UiNode.FACTORY);
                    } else {
                        h.useNode();
                    }
                    // All node properties are set before headerScope is invoked, so the row
                    // content composes into a node that already has its measure policy, locals,
                    // key hash and modifier; end(true) then closes the node opened by
                    // startReusableNode.
                    NodeUpdater.set(ScreenStrings.SET_MEASURE_POLICY, h, headlineSmall);
                    NodeUpdater.set(ScreenStrings.SET_LOCALS, h, j);
                    NodeUpdater.setKeyHash(h, v);
                    NodeUpdater.reuse(h);
                    NodeUpdater.set(ScreenStrings.SET_MODIFIER, h, f);
                    headerScope.invoke(ModifierDefaults.INSTANCE, h, 6);
                    h.end(true);
                } else {
                    h.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Modifier modifier = (Modifier) first;
                ChannelCallback onValueChange = (ChannelCallback) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                FieldUtils.content(modifier, onValueChange, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 6: {
                ChannelDetailHolder channelDetailHolder = (ChannelDetailHolder) first;
                ChannelDetailKey body = (ChannelDetailKey) second;
                Composer composer = (Composer) param1;
                int i = (int) param2;
                channelDetailHolder.render(body, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 7: {
                ((MenuFrame) first).render(
                        (Dispatcher) second,
                        (Composer) param1,
                        ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 8: {
                TextMenuHolder menu = (TextMenuHolder) first;
                SelectionHolder textMenuProvider = (SelectionHolder) second;
                Composer h = (Composer) param1;

                if (h.shouldExecute(1 & (int) param2, ((int) param2 & 3) != 2)) {
                    // The derived state is rebuilt only when menu changed or nothing is remembered
                    // yet; otherwise the remembered state is reused and only its current value is
                    // read.
                    boolean invalid = h.changed(menu);
                    Object g = h.rememberedValue();
                    if (invalid || g == CompositionEmpty.VALUE) {
                        // Derives the value from a reference to menu's data method, so reading the
                        // state yields what that method returns.
                        g = ComputedValue.derived(
                                new FunctionRef(0, menu,
                                        TextMenuHolder.class,
                                        "data",
                                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1));
                        h.updateRememberedValue(g);
                    }
                    // Reads the derived state's current value on each pass and hands that MenuData
                    // to the renderer together with the captured selection holder.
                    MenuData data = (MenuData) ((ReadOnlyState) g).getValue();
                    MenuRendering.render(textMenuProvider, data, h, 0);
                } else {
                    h.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 9: {
                MenuRendering.render(
                        (SelectionHolder) first,
                        (MenuData) second,
                        (Composer) param1,
                        ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 10: {
                ChannelRegistry channel = (ChannelRegistry) first;
                ChannelSink callback = (ChannelSink) second;
                // Here param1 carries integer flags for record and param2 is the event itself.
                int flags = (int) param1;
                Object event = param2;

                // Dispatch by event type: a ChannelEvent is queued on channel.pending, a StopEvent
                // does nothing, a ChannelFrame is recorded then released, a ChannelClosing is
                // recorded then closed, and any other object, null included, falls through and is
                // ignored.
                if (event instanceof ChannelEvent) {
                    ChannelEvent loaded = (ChannelEvent) event;
                    channel.pending.add(loaded);
                    return Unit.INSTANCE;
                }
                if (event instanceof StopEvent) {
                    return Unit.INSTANCE;
                }
                if (event instanceof ChannelFrame) {
                    ChannelFrame frame = (ChannelFrame) event;
                    // Recording runs before release, so the callback sees the frame before the
                    // channel releases it.
                    CollectionFactory.record(callback, flags, event);
                    channel.release(frame);
                    return Unit.INSTANCE;
                }
                if (event instanceof ChannelClosing) {
                    ChannelClosing state = (ChannelClosing) event;
                    // Same order for closing: the event is recorded first, then the closing state
                    // is closed.
                    CollectionFactory.record(callback, flags, event);
                    state.close();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                VisibilityState state = (VisibilityState) first;
                ComposeFunction content = (ComposeFunction) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 3) != 2)) {
                    // visible must hold a non-null Boolean; unboxing null throws
                    // NullPointerException.
                    boolean show = (Boolean) state.visible.getValue();
                    boolean save = show;
                    composer.startGroupWithKey(save);
                    // changedValue reports whether visibility differs from the previous pass; the
                    // hidden branch uses it to choose between skipping the stored group and
                    // removing it.
                    boolean invalid = composer.changedValue(show);
                    if (show) {
                        content.invoke(composer, 0);
                    } else {
                        // deactivateToEndGroup path: drop subtree when the guard flips false.
                        if (composer.nodeCount != 0) {
                            Diagnostics.error("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // During insertion nothing is stored yet, so nothing is removed. Otherwise
                        // an unchanged hidden state just skips the group; a switch to hidden
                        // flushes pending changes, queues REMOVE_CURRENT_GROUP, drops
                        // invalidations from start to end and moves the reader past the group.
                        if (!composer.inserting) {
                            if (!invalid) {
                                composer.skipCurrentGroup();
                            } else {
                                SlotReader slots = composer.reader;
                                // The group's bounds come from the reader's current position and
                                // limit which invalidations removeRange discards.
                                int start = slots.currentGroup;
                                int end = slots.currentEnd;
                                ComposerState composerState = composer.changes;
                                composerState.getClass();
                                // Pending changes are flushed before the removal is pushed, so the
                                // removal is queued after them.
                                composerState.flush(false);
                                composerState.changeList.operations.push(ChildKind.REMOVE_CURRENT_GROUP);
                                CollectionFactory.removeRange(start, end, composer.invalidations);
                                composer.reader.skipGroup();
                            }
                        }
                    }
                    // Reuse mode ends once the reader's parent is the group where reuse began:
                    // reusingGroup returns to -1 and reusing to false.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 12: {
                GridSpec spec = (GridSpec) first;
                Arrangement dim = (Arrangement) second;
                MeasureScope density = (MeasureScope) param1;
                OffsetKey constraints = (OffsetKey) param2;

                // The width must be bounded.
                if (OffsetKey.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    FixedResult.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                // From here on the width is the parent's maximum width, which the check above
                // requires to be bounded.
                int maxSize = OffsetKey.maxWidth(constraints.value);

                // Calculate the number of lanes from the minimum size and the spacing.
                int gridSize = density.roundToPx(dim.spacing());
                int density2 = density.roundToPx(spec.minSize);
                // Example: maxSize 1003, spacing 8 and minSize 100 give lanes = 1011 / 108 = 9.
                // The width left after eight gaps is 1003 - 64 = 939, so many = 104 and remainder
                // = 3, and the first three columns get 105. Math.max keeps at least one column
                // when minSize exceeds the width.
                int lanes = Math.max((maxSize + gridSize) / (density2 + gridSize), 1);
                int gridSize2 = maxSize - (lanes - 1) * gridSize;
                int many = gridSize2 / lanes;
                int remainder = gridSize2 % lanes;

                // Divide the width by the number of columns; the first columns take the remainder.
                ArrayList sizesList = new ArrayList(lanes);
                for (int i = 0; i < lanes; i++) {
                    sizesList.add(Integer.valueOf((i < remainder ? 1 : 0) + many));
                }

                // Return a size for each column.
                int[] sizes = new int[sizesList.size()];
                int index = 0;
                // Copies the boxed widths into a primitive array for arrange and the result.
                while (index < sizesList.size()) {
                    sizes[index] = ((Number) sizesList.get(index)).intValue();
                    index = index + 1;
                }

                int[] positions = new int[sizes.length];
                // arrange fills positions from the column widths across maxSize in left-to-right
                // order; sizes and positions are both returned in the GridResult.
                dim.arrange(density, maxSize, sizes, LayoutDirection.Ltr, positions);
                return new GridResult(sizes, positions, (byte) 13);
            }

            case 13: {
                ScreenEffect contentResolver = (ScreenEffect) first;
                ItemCursor itemSource = (ItemCursor) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 3) != 2)) {
                    ObservedState items = (ObservedState) contentResolver.provider.get();
                    int currentIndex = itemSource.index;
                    Object itemKey = itemSource.key;
                    // The cached index is trusted only while it is in range and its key still
                    // equals itemKey. Example: cached index 3 with key "b" and a list now holding
                    // "a" and "b" fails the range check, indexOf finds 1, and the cached index
                    // becomes 1.
                    if (currentIndex >= items.size() || !items.keyAt(currentIndex).equals(itemKey)) {
                        currentIndex = items.indexOf(itemKey);
                        // -1 means the key is no longer present; the cached index is then left as
                        // it was.
                        if (currentIndex != -1) {
                            itemSource.index = currentIndex;
                        }
                    }
                    // Found and missing each open a replace group with its own key, and the
                    // missing case emits an empty group, so switching between them replaces the
                    // group content.
                    if (currentIndex != -1) {
                        composer.startReplaceGroup(-1664741271);
                        SourceBuffer.itemContent(items, contentResolver.holder, currentIndex,
                                itemSource.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.end(false);
                    }
                    // The cursor action is rebuilt only for a different itemSource instance or an
                    // empty slot; the disposable effect is keyed by itemKey.
                    boolean invalid2 = composer.changedInstance(itemSource);
                    Object value = composer.rememberedValue();
                    if (invalid2 || value == CompositionEmpty.VALUE) {
                        value = new CursorAction(itemSource, (byte) 10);
                        composer.updateRememberedValue(value);
                    }
                    CollectionFactory.disposableEffect(itemKey, (ChannelCallback) value, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                // Measures through the captured ItemLookup with an ItemRequest pairing the
                // captured first value and the call's scope, passing the raw constraint value on
                // and returning the measure result.
                return ((ItemLookup) second).measure(
                        new ItemRequest((ScreenEffect) first, (SpacingScope) param1),
                        ((OffsetKey) param2).value);
            }

            case 15: {
                ComposableContent lambda = (ComposableContent) first;
                ItemPanel panel = (ItemPanel) second;
                Composer h = (Composer) param1;
                if (h.shouldExecute(1 & (int) param2, ((int) param2 & 3) != 2)) {
                    lambda.invoke(panel, h, 0);
                } else {
                    h.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                MainActivity activity = (MainActivity) first;
                SettingState accessibility = (SettingState) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                int i = MainActivity.requestCode;
                if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 3) != 2)) {
                    MainViewModel isCompact = activity.getMenu();
                    PremiumViewModel onMenuToggle = activity.getNavigation();
                    // ClickAction is rebuilt only when accessibility changes, so
                    // ChannelFactory.content receives the same action instance across passes
                    // otherwise.
                    boolean invalid = composer.changed(accessibility);
                    Object focusManager = composer.rememberedValue();
                    if (invalid || focusManager == CompositionEmpty.VALUE) {
                        focusManager = new ClickAction(accessibility, (byte) 15);
                        composer.updateRememberedValue(focusManager);
                    }
                    ChannelFactory.content(72, onMenuToggle,
                            (Action) focusManager, composer, isCompact);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                OptionPanel panel = (OptionPanel) first;
                ComposableContent actions = (ComposableContent) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 3) != 2)) {
                    // Only the panel's label is passed on, together with the captured actions
                    // content.
                    ProgressIndicator.render(panel.label, actions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 18: {
                MainViewModel isExpanded = (MainViewModel) first;
                ReadOnlyState body = (ReadOnlyState) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 3) != 2)) {
                    boolean compact = (Boolean) body.getValue();
                    // changedInstance compares the view model by instance, so the member reference
                    // to setCleanNames is rebuilt only for a new view model; compact is read from
                    // body on each pass.
                    boolean invalid = composer.changedInstance(isExpanded);
                    Object onFabClick = composer.rememberedValue();
                    if (invalid || onFabClick == CompositionEmpty.VALUE) {
                        onFabClick = new MemberRef(1,
                                isExpanded, MainViewModel.class, "setCleanNames", "setCleanNames(Z)V", 0, (byte) 5);
                        composer.updateRememberedValue(onFabClick);
                    }
                    RailComponents.toggle(compact, (ChannelCallback) (ReflectionFunction) onFabClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 19: {
                PremiumViewModel onSelect = (PremiumViewModel) first;
                SettingState isSelected = (SettingState) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 3) != 2)) {
                    // One card per topic, in the list's order; the cast assumes topics holds
                    // strings.
                    for (final String it : (List<String>) FcmTokenFetcher.topics) {
                        TextStyle3 supportingText = Icons.BELL;
                        FcmTokenFetcher a = FcmTokenFetcher.INSTANCE;
                        String title2;
                        // Titles are picked by exact topic name: "announcements" and "account"
                        // have their own text, and every other topic gets the support-answers
                        // title. Each title is chosen by Localizer.localized from a French and an
                        // English string.
                        if (it.equals("announcements")) {
                            title2 = Localizer.localized("Nouveautés et messages d’Alvero",
                                    "News and messages from Alvero");
                        } else if (it.equals("account")) {
                            title2 = Localizer.localized("Compte et abonnement (essai, Premium, paiement)",
                                    "Account and subscription (trial, Premium, payment)");
                        } else {
                            title2 = Localizer.localized("Réponses du support", "Support answers");
                        }
                        String supportingText1 = title2;
                        // Each topic gets its own trailing content built from a HelpItem that
                        // captures the topic, onSelect and isSelected.
                        ComposableContent trailingContent = ButtonBar.lambda(-1860400114,
                                new HelpItem(it, onSelect, isSelected, (byte) 8), composer);
                        // The sixth argument is null here, so these cards get no action of their
                        // own; branch 20 passes an Action in that position.
                        RailComponents.imageCard(
                                supportingText,
                                supportingText1,
                                null,
                                0L,
                                trailingContent,
                                null,
                                (Scope3) composer,
                                24576, 44);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 20: {
                String s = (String) first;
                Activity onAccept = (Activity) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                if (composer.shouldExecute(defaultsInvalid & 1, (defaultsInvalid & 3) != 2)) {
                    // Three entries in fixed order: automatic, French and English; any tag other
                    // than "fr" and "en" gets the localized Automatic label.
                    for (String tag : (List<String>) CollectionFactory.listOf(new String[]{null, "fr", "en"})) {
                        TextStyle3 order = Icons.language;
                        String cleanup;
                        if (ButtonBar.areEqual(tag, "fr")) {
                            cleanup = "Français";
                        } else if (ButtonBar.areEqual(tag, "en")) {
                            cleanup = "English";
                        } else {
                            cleanup = Localizer.localized("Automatique", "Automatic");
                        }
                        String watchlist2 = cleanup;
                        ComposableContent trailingContent = ButtonBar.lambda(-570552728,
                                new LanguageAction(s, tag), composer);
                        // The non-short-circuit | runs all three change checks on every pass;
                        // RetryAction2 is rebuilt when tag, s or onAccept changes or nothing is
                        // remembered.
                        boolean heading = composer.changed(tag) | composer.changed(s) | composer.changedInstance(onAccept);
                        Object suppress = composer.rememberedValue();
                        if (heading || suppress == CompositionEmpty.VALUE) {
                            suppress = new RetryAction2(tag, s, onAccept, (byte) 10);
                            composer.updateRememberedValue(suppress);
                        }
                        // Unlike branch 19, the card receives the remembered action, so selecting
                        // it runs RetryAction2 for this tag.
                        RailComponents.imageCard(
                                order,
                                watchlist2,
                                null,
                                0L,
                                trailingContent,
                                (Action) suppress,
                                (Scope3) composer,
                                24576, 12);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 21: {
                Action body = (Action) first;
                Action onClick = (Action) second;
                Composer h = (Composer) param1;
                int i = (int) param2;
                DialogHost.confirm(body, onClick, h, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 22: {
                DialogState dialogState = (DialogState) first;
                ChannelCallback dismiss = (ChannelCallback) second;
                Composer h = (Composer) param1;
                int i = (int) param2;

                DialogHost.show(dialogState, dismiss, h, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            case 23: {
                ChannelDetail description = (ChannelDetail) first;
                Action onClick = (Action) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                RailComponents.programmeCard(description, onClick, (Scope3) composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }

            case 24: {
                ExpiryInfo title2 = (ExpiryInfo) first;
                Action action = (Action) second;
                Composer h = (Composer) param1;
                int i = (int) param2;

                SourceComposables.ExpiryNotice(title2, action, h, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }

            case 25: {
                SettingState save = (SettingState) first;
                SettingState trimMargin = (SettingState) second;
                Composer h = (Composer) param1;

                if (h.shouldExecute(1 & (int) param2, ((int) param2 & 3) != 2)) {
                    LayoutOptions onDismissRequest = new LayoutOptions(8.0f, true,
                            new ErrorKt((byte) 6));
                    RowColumnMeasurePolicy drawerState2 = ProgressStyles.column(onDismissRequest,
                            ScreenStrings.horizontalAlignment, h, 6);
                    // Node setup follows branch 4, except the key hash is written through
                    // SET_KEY_HASH as a boxed Integer.
                    int v = Long.hashCode(h.compoundKeyHash);

                    CompositionLocalMap drawerState = h.currentCompositionLocalMap();
                    Modifier f = FocusUtils.materialize(h, EmptyModifier.INSTANCE);
                    h.startReusableNode();
                    if (h.inserting) {
                        h.createNode(UiNode.FACTORY);
                    } else {
                        h.useNode();
                    }
                    NodeUpdater.set(ScreenStrings.SET_MEASURE_POLICY, h, drawerState2);
                    NodeUpdater.set(ScreenStrings.SET_LOCALS, h, drawerState);
                    Integer keyHash = v;
                    NodeUpdater.set(ScreenStrings.SET_KEY_HASH, h, keyHash);
                    NodeUpdater.reuse(h);
                    NodeUpdater.set(ScreenStrings.SET_MODIFIER, h, f);

                    TextRendering.text(Localizer.localized(
                                    "Pour quitter un profil enfant, saisissez le code parental.",
                                    "To leave a kids profile, enter the parental PIN."), null, TextColor.muted,
                            0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, h, 0, 0, 262138);

                    // The PIN field shows the current text held in save.
                    String displaySettings = (String) save.getValue();
                    PasswordMask topBar = new PasswordMask();
                    PinRange title2 = new PinRange(8, 123);

                    Object usernameField = h.rememberedValue();
                    // Remembered without any key: the SubmitAction is created on the first pass
                    // only and kept afterwards, bound to the save and trimMargin states it
                    // captured then.
                    if (usernameField == CompositionEmpty.VALUE) {
                        usernameField = new SubmitAction(
                                save, trimMargin, (byte) 2);
                        h.updateRememberedValue(usernameField);
                    }
                    TextFields.field(displaySettings,
                            (ChannelCallback) usernameField,
                            null,
                            false, null, null, null,
                            null, topBar, title2, null, true,
                            0, 0, null, null, h, 48, 12779520, 8208380);

                    // trimMargin holds the error flag; when true an error line appears below the
                    // field.
                    boolean z = (boolean) trimMargin.getValue();
                    if (z) {
                        // Error and no-error use different replace-group keys and the no-error
                        // group stays empty; end(false) closes whichever group opened and
                        // end(true) closes the column node.
                        h.startReplaceGroup(1064235693);
                        TextRendering.text(Localizer.localized("Code incorrect.", "Incorrect PIN."), null,
                                TextColor.error, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, h, 0, 0, 262138);
                    } else {
                        h.startReplaceGroup(-1368361730);
                    }
                    h.end(false);
                    h.end(true);
                } else {
                    h.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 26: {
                ProgressSpec modifier = (ProgressSpec) first;
                Action onDismissRequest = (Action) second;
                Composer h = (Composer) param1;
                int i = (int) param2;

                FieldUtils.dialog(modifier, onDismissRequest, h, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }

            case 27: {
                NodeHolder node = (NodeHolder) first;
                ObserverHolder invalidateObserver = (ObserverHolder) second;
                Owner owner = (Owner) param1;
                ContentState parent = (ContentState) param2;

                UiNode layoutNode = node.layoutNode;
                // Only an attached node is observed: owner and parent are recorded, reads are
                // tracked under DRAW_BLOCK with invalidateObserver, and the invalidated flag is
                // cleared. A detached node is only marked invalidated.
                if (layoutNode.isAttached()) {
                    node.currentOwner = owner;
                    node.currentParent = parent;
                    SnapshotObserver snapshotObserver =
                            ((ComposeOwner) OwnerAccess.requireOwner(layoutNode)).getSnapshotObserver();
                    Key tag = NodeHolder.DRAW_BLOCK;
                    snapshotObserver.observer.observeReads(node, tag, invalidateObserver);
                    node.invalidated = false;
                } else {
                    node.invalidated = true;
                }
                return Unit.INSTANCE;
            }

            case 28: {
                FloatHolder holder = (FloatHolder) first;
                FloatScale op = (FloatScale) second;
                float target = (float) param1;

                // Scrolls by the remaining distance and adds whatever scrollBy returns. Example:
                // value 10 and target 25 ask for 15; if scrollBy returns 12, value becomes 22, and
                // a later call with the same target asks for the remaining 3.
                float x = target - holder.value;
                float nextX = ((ScrollHandler) op.handler).scrollBy(x);
                holder.value += nextX;

                return Unit.INSTANCE;
            }

            default: {
                // Runs for kind 29 and any other byte without its own case, negative values
                // included.
                Action dismiss = (Action) first;
                Modifier actions = (Modifier) second;
                Composer composer = (Composer) param1;
                int defaultsInvalid = (int) param2;
                PlayerOverlayKt.GestureOverlay(dismiss, actions, composer, ChangedFlags.update(55));
                return Unit.INSTANCE;
            }
        }
    }
}
