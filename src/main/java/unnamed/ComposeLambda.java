/*
 * Packs fourteen composable bodies into one two-argument function: caseIndex picks a branch of
 * invoke, and the four stored objects are cast to whatever that branch needs. Cases 2 to 4, 7 to
 * 11 and the default branch only unwrap their arguments and forward to another composable with
 * fixed change flags. Cases 0, 1, 5, 6 and 12 build UI themselves: they consult
 * composer.shouldExecute and remember click handlers through rememberedValue and
 * updateRememberedValue. Cases 0 and 1 also emit layout nodes with startNode, createNode or
 * useNode, the NodeUpdater setters and a matching end(true). Constructors must place arguments
 * where the chosen case casts them, or invoke fails with ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

public final class ComposeLambda implements ComposeFunction, ComposeLambda2 {
    /**
     * Chooses the branch in invoke: 0 to 12 have their own case, and any other value, including 13
     * or a negative byte, runs the default branch.
     */
    public final byte caseIndex;
    /**
     * Meaning depends on caseIndex, for example the opened-document state in case 0 and the
     * navigator in cases 8, 10 and the default branch; the other three fields work the same way.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Fixes caseIndex at 9 and stores the arguments out of parameter order (list in thirdArg, view
     * model in firstArg, right composable in secondArg, left in fourthArg) to match the casts in
     * case 9; the int parameter is not stored.
     */
    public ComposeLambda(List list, MainViewModel mainViewModel, UnaryFunction rightComposable, UnaryFunction leftComposable, int i) {
        this.caseIndex = (byte) 9;
        this.thirdArg = list;
        this.firstArg = mainViewModel;
        this.secondArg = rightComposable;
        this.fourthArg = leftComposable;
    }

    /**
     * Stores the arguments in parameter order under the given case; this shape fits cases 0 and 5,
     * which read a MutableState from firstArg and a PremiumViewModel from secondArg.
     */
    public ComposeLambda(MutableState state, PremiumViewModel viewModel, Object third, Object fourth, byte b) {
        this.caseIndex = b;
        this.firstArg = state;
        this.secondArg = viewModel;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * General form: arguments go to the fields in order and b picks the case; the int parameter is
     * not stored.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int i, byte b) {
        this.caseIndex = b;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Swaps the first two parameters: the state lands in firstArg and the first parameter in
     * secondArg, which is where cases 1 and 12 cast their MutableState and their Modifier or
     * ScreenController.
     */
    public ComposeLambda(Object second, MutableState state, Object third, Object fourth, byte b) {
        this.caseIndex = b;
        this.secondArg = second;
        this.firstArg = state;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        byte caseIndex = this.caseIndex;
        // nodeFactory is used to create a layout node only while the composer is inserting; empty
        // is the marker rememberedValue returns when nothing is stored yet, and every handler
        // check below compares against it.
        NodeFactory nodeFactory = UiNodes.constructor;
        EmptySlot empty = ComposerSlots.EMPTY;
        boolean no = false;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (caseIndex) {
            case 0:
                {
                    PropertySetter setModifier = UiDefaults.setModifier;
                    KeyHashSetter setKeyHash = UiDefaults.setCompositeKeyHash;
                    PropertySetter setLocalMap = UiDefaults.setLocalMap;
                    PropertySetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
                    // firstArg holds the text of the document currently open, or null while the
                    // consent list is shown; second is the view model, third the list of documents
                    // to accept, fourth the focus target for the first link.
                    MutableState openedDocument = (MutableState) first;
                    PremiumViewModel viewModel = (PremiumViewModel) second;
                    Iterable documents = (List) third;
                    FocusRequesterTarget focus = (FocusRequesterTarget) fourth;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        String value = (String) openedDocument.getValue();
                        // Null means no document is open, so the consent card is built. This
                        // branch returns early at its end, so the document screen below runs only
                        // for a non-null value.
                        if (value == null) {
                            // The group is opened and closed at once; its key differs from the one
                            // in the open-document branch, so the composer can tell the two
                            // branches apart between compositions.
                            composer.startReplaceGroup(125077055);
                            composer.end(false);
                            // The card fills the available space, draws the surface colour in the
                            // card shape, and is at least 160 by 56.
                            Modifier cardModifier = SizeModifiers.withMinSize(
                                    Backgrounds.background(FillModifiers.fillMax, Palette.surface, Shapes.card), 160.0F, 56.0F);
                            // The column spaces its children by 16. Its node, opened below, stays
                            // open until the second end(true) at the close of this branch.
                            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
                                    new SpacedArrangement(16.0F, false, new SpacingAlignment(false)), UiDefaults.columnAlignment,
                                    composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composer, cardModifier);
                            NodeDefaults.INSTANCE.getClass();
                            // Node protocol, repeated for the row below: create a node when
                            // inserting, otherwise reuse the existing one. Measure policy, local
                            // map and key hash are set before commit, and the modifier after it.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            NodeUpdater.set(setKeyHash, composer, keyHash);
                            NodeUpdater.commit(composer);
                            NodeUpdater.set(setModifier, composer, materialized);
                            // The heading uses the title style read from TextStyleLocals; the
                            // explanation line below uses the muted colour and the default style.
                            TextViews.text(Localization.localized("Nos conditions \u00e9voluent", "Our terms are changing"), null, 0L, 0L,
                                    null, 0L, 0L, 0, false, 0, 0, null,
                                    ((TextStyles) composer.consume(TextStyleLocals.current)).title, composer, 0, 0, 65534);
                            TextViews.text(Localization.localized("Pour continuer, lisez et acceptez la nouvelle version de :",
                                    "To continue, read and accept the new version of:"), null, Palette.muted, 0L, null, 0L, 0L,
                                    0, false, 0, 0, null, null, composer, 0, 0, 131066);
                            // Wraps the variable number of document buttons in one replace group,
                            // so a change in list length stays inside it.
                            composer.startReplaceGroup(-390500124);
                            Iterator iterator = documents.iterator();
                            int index = 0;
                            Modifier rowModifier;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // Reset on every pass and again when the loop exits. The focus
                                // modifier set for index 0 therefore never reaches later buttons,
                                // and after the loop rowModifier is the empty modifier that the
                                // button row uses.
                                rowModifier = EmptyModifier.INSTANCE;
                                if (!hasNext) {
                                    break;
                                }
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // index only goes negative if it overflows past Integer.MAX_VALUE
                                // items, which is reported through throwIndexOverflow.
                                if (index < 0) {
                                    SharedComposables.throwIndexOverflow();
                                    throw null;
                                }
                                // Each document string yields one button labelled by
                                // ComposeHelpers2.labelFor(document) and marked with the info
                                // icon.
                                String document = (String) item;
                                String label = ComposeHelpers2.labelFor(document);
                                IconGraphic icon = Icons.info;
                                // Only the first document link receives the initial focus
                                if (index == 0) {
                                    rowModifier = ComposeUtils.withFocus(rowModifier, focus);
                                }
                                // The click handler is rebuilt when the document string changes or
                                // nothing is remembered yet; it captures both the document and
                                // openedDocument.
                                boolean changed = composer.changed(document);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new LabelSelect(document, openedDocument, (byte) 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                Buttons.textButton(label, rowModifier, false, icon, false, (Action) onClick, composer, 0, 20);
                                index = nextIndex;
                            }
                            composer.end(false);
                            // Row for the accept and sign-out buttons, placed inside the column
                            // and spaced by 16.
                            RowPolicy rowPolicy = RowPolicies.measurePolicy(
                                    new SpacedArrangement(16.0F, true, new SpacingAlignment((byte) 6)), UiDefaults.rowAlignment,
                                    composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocalMap = composer.currentLocalMap();
                            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                            NodeDefaults.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                            NodeUpdater.commit(composer);
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            String acceptLabel = Localization.localized("J'ai lu et j'accepte", "I have read and accept");
                            IconGraphic acceptIcon = Icons.check;
                            // The accept handler is a reference to viewModel.acceptPendingConsents
                            // and is rebuilt only when the view model instance changes; the
                            // sign-out handler below follows the same rule with logout.
                            boolean acceptChanged = composer.changedInstance(viewModel);
                            Object onAccept = composer.rememberedValue();
                            if (acceptChanged || onAccept == empty) {
                                MethodRef reference = new MethodRef(0, viewModel, PremiumViewModel.class, "acceptPendingConsents",
                                        "acceptPendingConsents()V", 0, (byte) 5);
                                composer.updateRememberedValue(reference);
                                onAccept = reference;
                            }
                            Buttons.textButton(acceptLabel, null, true, acceptIcon, false, (Action) (CallableRef) onAccept, composer,
                                    384, 18);
                            String signOutLabel = Localization.localized("Se d\u00e9connecter", "Sign out");
                            boolean signOutChanged = composer.changedInstance(viewModel);
                            Object onSignOut = composer.rememberedValue();
                            if (signOutChanged || onSignOut == empty) {
                                MethodRef reference = new MethodRef(0, viewModel, PremiumViewModel.class, "logout", "logout()V", 0,
                                        (byte) 6);
                                composer.updateRememberedValue(reference);
                                onSignOut = reference;
                            }
                            Buttons.textButton(signOutLabel, null, false, null, false, (Action) (CallableRef) onSignOut, composer, 0,
                                    30);
                            // The first end closes the row node and the second closes the column
                            // node; returning here keeps the open-document branch from running.
                            composer.end(true);
                            composer.end(true);
                            return unit;
                        }
                        // A document is open, so it is shown in full through documentScreen. The
                        // close handler is built once around openedDocument and never rebuilt,
                        // because no changed check guards it.
                        composer.startReplaceGroup(125077056);
                        Object onClose = composer.rememberedValue();
                        if (onClose == empty) {
                            onClose = new StateAction(openedDocument, (byte) 9);
                            composer.updateRememberedValue(onClose);
                        }
                        ComposeHelpers2.documentScreen(viewModel, value, (Action) onClose, (Scope3) composer, 392);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // first is the state shared by the key handler and the dismiss handler; second
                    // is the outer modifier, third the content drawn in the box, fourth a slot
                    // that receives the dismiss action.
                    Modifier modifier = (Modifier) second;
                    MutableState state = (MutableState) first;
                    ComposeLambda2 content = (ComposeLambda2) third;
                    ContentSlot slot = (ContentSlot) fourth;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Both handlers in this case are remembered once with no changed check, so
                        // they keep the state object seen on the first composition.
                        Object onEvent = composer.rememberedValue();
                        if (onEvent == empty) {
                            onEvent = new StateFunction(state, (byte) 1);
                            composer.updateRememberedValue(onEvent);
                        }
                        // Key events reach the remembered handler before the box node takes the
                        // modifier.
                        Modifier eventModifier = Modifiers.onKeyEvent(modifier, (UnaryFunction) onEvent);
                        BoxPolicy boxPolicy = BoxPolicies.measurePolicy(UiDefaults.boxAlignment, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, eventModifier);
                        NodeDefaults.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiDefaults.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(UiDefaults.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(UiDefaults.setCompositeKeyHash, composer, boxedKeyHash);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(UiDefaults.setModifier, composer, materialized);
                        // Content and then the slot are emitted while the box node is open, and
                        // end(true) closes it after them; ending earlier would place them outside
                        // the box.
                        content.invoke(composer, 0);
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateAction(state, (byte) 1);
                            composer.updateRememberedValue(onDismiss);
                        }
                        slot.render((Action) onDismiss, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Forwarding case: flagsObj is only cast and checked for null by getClass, and
                    // the callee receives ChangedFlags.update(1) instead. Cases 3, 4 and 7 to 11
                    // and the default branch follow the same pattern, each with its own constant.
                    ValueSupplier action = (ValueSupplier) first;
                    Modifier modifier = (Modifier) second;
                    ContentSlot content = (ContentSlot) third;
                    DialogOptions style = (DialogOptions) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    SharedUtils.renderContent(action, modifier, content, style, (Scope3) composer, ChangedFlags.update(1));
                    return unit;
                }
            case 3:
                {
                    SurfaceColors colors = (SurfaceColors) first;
                    SurfaceShape shape = (SurfaceShape) second;
                    TextStyles styles = (TextStyles) third;
                    ComposeLambda2 content = (ComposeLambda2) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    Surfaces.surface(colors, shape, styles, content, composer, ChangedFlags.update(3463));
                    return unit;
                }
            case 4:
                {
                    DialogState dialogState = (DialogState) first;
                    Action onConfirm = (Action) second;
                    Action onDismiss = (Action) third;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    SharedComposables.choiceDialog(dialogState, onConfirm, onDismiss, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 5:
                {
                    // Account rows: first is the navigation destination state, second the view
                    // model, third the account content, fourth the device list state.
                    PremiumViewModel viewModel = (PremiumViewModel) second;
                    MutableState destination = (MutableState) first;
                    ContentState account = (ContentState) third;
                    ReadOnlyState devices = (ReadOnlyState) fourth;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : no)) {
                        IconGraphic tvIcon = Icons.tv;
                        String connectTitle = Localization.localized("Connecter une TV ou un appareil", "Connect a TV or device");
                        String connectSubtitle = Localization.localized("Saisissez le code affich\u00e9 sur l'autre \u00e9cran",
                                "Enter the code shown on the other screen");
                        long highlight = Palette.highlight;
                        // The non-short-circuit | runs both changed calls every time, so each
                        // checks its own argument. The connect handler is rebuilt when either the
                        // view model instance or the destination changes.
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(destination);
                        Object onConnect = composer.rememberedValue();
                        if (changed || onConnect == empty) {
                            onConnect = new AccountAction(viewModel, destination, (byte) 3);
                            composer.updateRememberedValue(onConnect);
                        }
                        SettingsRows.row(tvIcon, connectTitle, connectSubtitle, highlight, null, (Action) onConnect, composer, 0, 16);
                        IconGraphic devicesIcon = Icons.devices;
                        String devicesTitle = Localization.localized("Appareils connect\u00e9s", "Connected devices");
                        PlanInfo subscription = account.plan;
                        String devicesCount;
                        // With a plan, the count reads as used of allowed: 2 devices and
                        // maxDevices 5 give "2 sur 5" or "2 of 5". Without a plan only "2" is
                        // shown.
                        if (subscription != null) {
                            int maxDevices = subscription.limits.maxDevices;
                            devicesCount = Localization.localized(((List) devices.getValue()).size() + " sur " + maxDevices,
                                    ((List) devices.getValue()).size() + " of " + maxDevices);
                        } else {
                            devicesCount = String.valueOf(((List) devices.getValue()).size());
                        }
                        boolean destinationChanged = composer.changed(destination);
                        Object onDevices = composer.rememberedValue();
                        if (destinationChanged || onDevices == empty) {
                            onDevices = new NavigateAction(destination, (byte) 5);
                            composer.updateRememberedValue(onDevices);
                        }
                        // Unlike the connect row, this row passes no highlight colour (0L); its
                        // handler wraps destination with code 5 and is rebuilt only when
                        // destination changes.
                        SettingsRows.row(devicesIcon, devicesTitle, devicesCount, 0L, null, (Action) onDevices, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Settings rows: first is the destination state shared by the four navigation
                    // handlers, second the main view model, third the clean-names flag, fourth the
                    // parental-control flag.
                    MutableState destination = (MutableState) first;
                    MainViewModel mainViewModel = (MainViewModel) second;
                    ReadOnlyState cleanNamesState = (ReadOnlyState) third;
                    ReadOnlyState parentalState = (ReadOnlyState) fourth;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        IconGraphic categoriesIcon = Icons.categories;
                        String categoriesTitle = Localization.localized("Cat\u00e9gories visibles", "Visible categories");
                        String categoriesSubtitle = Localization.localized("Masquer des cat\u00e9gories, des pays, des langues",
                                "Hide categories, countries, languages");
                        // The categories, languages, notifications and parental rows each remember
                        // a NavigateAction over destination, with codes 0, 1, 2 and 3, rebuilt
                        // whenever destination changes.
                        boolean changed = composer.changed(destination);
                        Object onCategories = composer.rememberedValue();
                        if (changed || onCategories == empty) {
                            onCategories = new NavigateAction(destination, (byte) 0);
                            composer.updateRememberedValue(onCategories);
                        }
                        SettingsRows.row(categoriesIcon, categoriesTitle, categoriesSubtitle, 0L, null, (Action) onCategories, composer,
                                0, 24);
                        // The clean-names row has no click handler; its trailing composable is a
                        // toggle built from the view model and the clean-names state.
                        SettingsRows.row(Icons.label, Localization.localized("Noms de cha\u00eenes \u00e9pur\u00e9s", "Clean channel names"),
                                Localization.localized("\u00ab TF1 \u00bb plut\u00f4t que \u00ab VIP: TF1 \u1d3f\u1d2c\u1d42 \u00bb",
                                "\u201cTF1\u201d rather than \u201cVIP: TF1 \u1d3f\u1d2c\u1d42\u201d"), 0L,
                                ComposeUtils.composableLambda(-1219190495, new ToggleLambda(mainViewModel, cleanNamesState, (byte) 18),
                                composer), null, composer, 24576, 40);
                        IconGraphic languageIcon = Icons.language;
                        String languagesTitle = Localization.localized("Langues", "Languages");
                        // appPrefs and languagePrefs are the same SharedPreferences object from
                        // the view model's store, read under two names.
                        PreferencesStore store = mainViewModel.preferences;
                        SharedPreferences appPrefs = store.prefs;
                        SharedPreferences languagePrefs = store.prefs;
                        // For example, app_language "en" with no subtitle_language gives "English
                        // · Audio: <audio name> · Subtitles: off" when English is picked. Any
                        // value other than fr or en, or none at all, shows the localized word for
                        // automatic.
                        String appLanguage = appPrefs.getString("app_language", null);
                        String appLanguageName = ComposeUtils.areEqual(appLanguage, "fr") ? "Fran\u00e7ais"
                                : ComposeUtils.areEqual(appLanguage, "en") ? "English" : Localization.localized("Automatique", "Automatic");
                        String audioFrench = LanguageNames.displayName(languagePrefs.getString("audio_language", null));
                        String subtitleFrench = languagePrefs.getString("subtitle_language", null);
                        // Both the French and the English summaries are built every time and
                        // Localization.localized takes one of them; a missing subtitle language
                        // becomes "désactivés" or "off" instead of a name.
                        String frenchSummary = CommonUtils.concat4("Audio : ", audioFrench, " \u00b7 Sous-titres : ",
                                subtitleFrench != null ? LanguageNames.displayName(subtitleFrench) : "d\u00e9sactiv\u00e9s");
                        String audioEnglish = LanguageNames.displayName(languagePrefs.getString("audio_language", null));
                        String subtitleEnglish = languagePrefs.getString("subtitle_language", null);
                        String languagesSubtitle = BuilderUtils.concat3(appLanguageName, " \u00b7 ",
                                Localization.localized(frenchSummary,
                                "Audio: " + audioEnglish + " \u00b7 Subtitles: "
                                        + (subtitleEnglish != null ? LanguageNames.displayName(subtitleEnglish) : "off")));
                        boolean languagesChanged = composer.changed(destination);
                        Object onLanguages = composer.rememberedValue();
                        if (languagesChanged || onLanguages == empty) {
                            onLanguages = new NavigateAction(destination, (byte) 1);
                            composer.updateRememberedValue(onLanguages);
                        }
                        SettingsRows.row(languageIcon, languagesTitle, languagesSubtitle, 0L, null, (Action) onLanguages, composer, 0,
                                24);
                        IconGraphic notificationsIcon = Icons.info;
                        String notificationsTitle = Localization.localized("Notifications", "Notifications");
                        String notificationsSubtitle = Localization.localized("Nouveaut\u00e9s, compte, support",
                                "News, account, support");
                        boolean notificationsChanged = composer.changed(destination);
                        Object onNotifications = composer.rememberedValue();
                        if (notificationsChanged || onNotifications == empty) {
                            onNotifications = new NavigateAction(destination, (byte) 2);
                            composer.updateRememberedValue(onNotifications);
                        }
                        SettingsRows.row(notificationsIcon, notificationsTitle, notificationsSubtitle, 0L, null,
                                (Action) onNotifications, composer, 0, 24);
                        // The parental flag is read twice, once for the icon and once for the
                        // subtitle: true shows the lock and "hidden", false the open lock and
                        // "visible".
                        IconGraphic parentalIcon = ((Boolean) parentalState.getValue()).booleanValue() ? Icons.lock : Icons.lockOpen;
                        String parentalTitle = Localization.localized("Contr\u00f4le parental", "Parental control");
                        String frenchText;
                        String englishText;
                        if ((Boolean) parentalState.getValue()) {
                            frenchText = "Cat\u00e9gories pour adultes masqu\u00e9es";
                            englishText = "Adult categories hidden";
                        } else {
                            frenchText = "Cat\u00e9gories pour adultes visibles";
                            englishText = "Adult categories visible";
                        }
                        String parentalSubtitle = Localization.localized(frenchText, englishText);
                        boolean parentalChanged = composer.changed(destination);
                        Object onParental = composer.rememberedValue();
                        if (parentalChanged || onParental == empty) {
                            onParental = new NavigateAction(destination, (byte) 3);
                            composer.updateRememberedValue(onParental);
                        }
                        SettingsRows.row(parentalIcon, parentalTitle, parentalSubtitle, 0L, null, (Action) onParental, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    String title = (String) first;
                    String message = (String) second;
                    Action onConfirm = (Action) third;
                    Action onDismiss = (Action) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    Dialogs.confirmDialog(title, message, onConfirm, onDismiss, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    Navigator navigator = (Navigator) first;
                    MainViewModel mainViewModel = (MainViewModel) second;
                    ListState listState = (ListState) third;
                    Action action = (Action) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    ScreenComposables.detailScreen(navigator, mainViewModel, listState, action, composer, ChangedFlags.update(73));
                    return unit;
                }
            case 9:
                {
                    List list = (List) third;
                    MainViewModel mainViewModel = (MainViewModel) first;
                    UnaryFunction rightComposable = (UnaryFunction) second;
                    UnaryFunction leftComposable = (UnaryFunction) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    SourceComposables.SourceCarousel(list, mainViewModel, rightComposable, leftComposable, composer,
                            ChangedFlags.update(65));
                    return unit;
                }
            case 10:
                {
                    Navigator navigator = (Navigator) first;
                    MainViewModel mainViewModel = (MainViewModel) second;
                    UnaryFunction firstCallback = (UnaryFunction) third;
                    UnaryFunction secondCallback = (UnaryFunction) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    ScreenComposables.settingsScreen(navigator, mainViewModel, firstCallback, secondCallback, composer,
                            ChangedFlags.update(3529));
                    return unit;
                }
            case 11:
                {
                    IconGraphic icon = (IconGraphic) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    Action onClick = (Action) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    Rows.iconRow(icon, title, subtitle, onClick, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    // first and third are two states the click handler captures along with the
                    // controller; fourth drives the button content.
                    ScreenController controller = (ScreenController) second;
                    MutableState firstState = (MutableState) first;
                    MutableState secondState = (MutableState) third;
                    ContentState contentState = (ContentState) fourth;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : no)) {
                        // Only the controller is checked for change, so a new state object alone
                        // does not rebuild the handler.
                        boolean changed = composer.changed(controller);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ControllerDialogAction(controller, firstState, secondState, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeUtils.button((Action) onClick, null, false, null, null, null,
                                ComposeUtils.composableLambda(473583114, new ButtonContent(contentState, (byte) 7), composer), composer,
                                805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any caseIndex outside 0 to 12 lands here and forwards to ScreenComposables.screen.
            default:
                {
                    Navigator navigator = (Navigator) first;
                    MainViewModel mainViewModel = (MainViewModel) second;
                    Action firstAction = (Action) third;
                    Action secondAction = (Action) fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    ScreenComposables.screen(navigator, mainViewModel, firstAction, secondAction, composer, ChangedFlags.update(73));
                    return unit;
                }
        }
    }
}
