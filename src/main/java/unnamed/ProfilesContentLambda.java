/*
 * Bundles eight composable call sites into one ComposeLambda2 type chosen by $classVariant, each
 * carrying two Object slots and a boolean. Variant 0 renders a whole profile screen from a
 * MainViewModel: it collects the profile list and the active profile and keeps pending, edited,
 * managing and hint state in remembered slots. It then shows one of three views: a confirmation
 * toggle for a pending profile, an editor for an edited profile, or the picker row. Variants 1 to
 * 7 cast the two slots back and forward them with the flag to a single composable, using fixed
 * change flags.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class ProfilesContentLambda implements ComposeLambda2 {
    /**
     * Set only by constructors: the dedicated ones set 0, 2, 6 and 7, and the five-argument one
     * sets whatever it is given; any value outside 0 to 6 runs the default branch.
     */
    public final byte $classVariant;
    public final Object outer;
    public final Object outer2;
    /**
     * Variant 0 reads this as premium, which feeds the Premium badges, each tile's click action
     * and the add tile's action.
     */
    public final boolean outerFlag;

    /**
     * Builds variant 2, which forwards the loaded state and source details to
     * SettingsScreensKt.sourceSummary.
     */
    public ProfilesContentLambda(UiStateLoaded loadedUiState, SourceDetails sourceDetails, boolean flag, int mask) {
        this.$classVariant = (byte) 2;
        this.outer = loadedUiState;
        this.outer2 = sourceDetails;
        this.outerFlag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        byte variant = this.$classVariant;
        boolean flag = this.outerFlag;
        Unit unit = Unit.INSTANCE;
        Object outer = this.outer;
        Object outer2 = this.outer2;
        switch (variant) {
            case 0: {
                MainViewModel mainViewModel = (MainViewModel) outer;
                ValueSupplier onProfileChosen = (ValueSupplier) outer2;
                UiComposer composer = (UiComposer) scope;
                int changedFlags = (Integer) changed;
                // Bit 0 of changed and whether its low two bits differ from 2 go to shouldExecute;
                // for changed = 2 these are 0 and false, for changed = 3 they are 1 and true. When
                // it returns false the whole body is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ObservedState profilesState = BitUtil.collectAsState(mainViewModel.profiles, composer);
                    MutableState activeProfileState = BitUtil.collectAsState(mainViewModel.activeProfile, composer);
                    // Each rememberedValue call reads the next remembered slot, with
                    // CompositionEmpty.EMPTY meaning nothing stored yet. These blocks must
                    // therefore keep the same order on every pass: pending profile, dialog flag,
                    // managing flag, edited profile, hint flag, session scope, focus requester,
                    // effect.
                    Object pendingValue = composer.rememberedValue();
                    EmptyMarker empty = CompositionEmpty.EMPTY;
                    if (pendingValue == empty) {
                        // While this holds a profile, the showToggle branch below replaces both
                        // the picker and the editor.
                        pendingValue = ValuePlaceholder.mutableState(null);
                        composer.updateRememberedValue(pendingValue);
                    }
                    MutableState pendingProfile = (MutableState) pendingValue;
                    Object dialogValue = composer.rememberedValue();
                    if (dialogValue == empty) {
                        dialogValue = ValuePlaceholder.mutableState(Boolean.FALSE);
                        composer.updateRememberedValue(dialogValue);
                    }
                    MutableState pendingDialogVisible = (MutableState) dialogValue;
                    Object managingValue = composer.rememberedValue();
                    if (managingValue == empty) {
                        // managing clears the selected highlight, switches the title and the
                        // button label and icon, and is handed to the manage button's action and
                        // each tile's action.
                        managingValue = ValuePlaceholder.mutableState(Boolean.FALSE);
                        composer.updateRememberedValue(managingValue);
                    }
                    MutableState managing = (MutableState) managingValue;
                    Object editedValue = composer.rememberedValue();
                    if (editedValue == empty) {
                        // A non-null edited profile opens the editor; the add tile's action and
                        // each tile's action receive this state.
                        editedValue = ValuePlaceholder.mutableState(null);
                        composer.updateRememberedValue(editedValue);
                    }
                    MutableState editedProfile = (MutableState) editedValue;
                    Object hintValue = composer.rememberedValue();
                    if (hintValue == empty) {
                        hintValue = ValuePlaceholder.mutableState(Boolean.FALSE);
                        composer.updateRememberedValue(hintValue);
                    }
                    MutableState showPremiumHint = (MutableState) hintValue;
                    Object providerValue = composer.rememberedValue();
                    if (providerValue == empty) {
                        // The scope is created once and reused, so select and tile actions rebuilt
                        // on later passes still share it.
                        providerValue = CollectionFactory.createSessionProvider(composer);
                        composer.updateRememberedValue(providerValue);
                    }
                    CoroutineScope sessionProvider = (CoroutineScope) providerValue;
                    Object focusValue = composer.rememberedValue();
                    // When the slot is empty the requester comes from
                    // HashUtil.rememberFocusRequester; it is attached to a single tile in the
                    // picker and captured by the effect.
                    FocusRequesterTarget focusRequester = (FocusRequesterTarget) (focusValue == empty ? HashUtil.rememberFocusRequester(composer) : focusValue);
                    // These are the pending and edited profiles of this pass; the effect object
                    // itself is built once and captures the state holders rather than these
                    // values.
                    Profile pendingBefore = (Profile) pendingProfile.getValue();
                    Profile editedBefore = (Profile) editedProfile.getValue();
                    Object effectValue = composer.rememberedValue();
                    if (effectValue == empty) {
                        effectValue = new ProfileEffect(pendingProfile, editedProfile, focusRequester, null, (byte) 2);
                        composer.updateRememberedValue(effectValue);
                    }
                    CollectionFactory.runEffect(pendingBefore, editedBefore, (ComposeLambda2) effectValue, composer);
                    // Read again after the effect call to pick the view. Each view opens its own
                    // group key, and branches that render nothing still open and close an empty
                    // group with a distinct key.
                    Profile pending = (Profile) pendingProfile.getValue();
                    if (pending != null) {
                        composer.startReplaceableGroup(1115787346);
                        boolean dialogVisible = (Boolean) pendingDialogVisible.getValue();
                        Object dismissValue = composer.rememberedValue();
                        if (dismissValue == empty) {
                            dismissValue = new ToggleAction(pendingProfile, pendingDialogVisible, (byte) 14);
                            composer.updateRememberedValue(dismissValue);
                        }
                        ValueSupplier onDismiss = (ValueSupplier) dismissValue;
                        // Uses non-short-circuit | so every changed check runs on each pass; the
                        // select action is rebuilt when the scope, view model, pending profile or
                        // callback differ, or when the slot is empty.
                        boolean selectInvalid = composer.changedInstance(sessionProvider) | composer.changedInstance(mainViewModel) | composer.changedInstance(pending) | composer.changed(onProfileChosen);
                        Object selectValue = composer.rememberedValue();
                        if (selectInvalid || selectValue == empty) {
                            ProfileSelectAction selectAction = new ProfileSelectAction(sessionProvider, mainViewModel, pending, onProfileChosen, pendingDialogVisible, (byte) 10);
                            composer.updateRememberedValue(selectAction);
                            selectValue = selectAction;
                        }
                        // The dismiss action is built once around the pending and dialog states,
                        // while the select action follows the checks above.
                        CollectionFactory.showToggle(dialogVisible, onDismiss, (ComposeFunction) selectValue, composer, 48);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1116061231);
                        composer.endReplaceableGroup(false);
                        Profile edited = (Profile) editedProfile.getValue();
                        if (edited == null) {
                            composer.startReplaceableGroup(1116097500);
                            composer.endReplaceableGroup(false);
                            // Root layout node: its modifier is the backdrop rectangle passed
                            // through FocusUtils.size with 64.0, and its measure policy comes from
                            // SpinnerFactory.remember with horizontal centring.
                            Combinable rootModifier = FocusUtils.size(ComposeHelpers.background(Modifiers.base, TextColor.backdrop, ShapeStyles.rectangle), 64.0F);
                            Alignment centerHorizontally = ScreenStrings.centerHorizontally;
                            ProgressState columnPolicy = SpinnerFactory.remember(new ProgressSpec(32.0F, false, new Diagnostics(false)), centerHorizontally, composer, 54);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            Owner2 locals = composer.currentLocals();
                            Combinable rootMaterialized = FieldUtils.withLayout(composer, rootModifier);
                            ComposeNodes.Companion.getClass();
                            composer.startReusableNode();
                            boolean inserting = composer.inserting;
                            NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
                            // A node is created only while the composer is inserting; otherwise
                            // the existing node is reused, and the setters below apply measure
                            // policy, locals, key hash and modifier to it.
                            if (inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = ScreenStrings.setMeasurePolicy;
                            RectUtils.set(setMeasurePolicy, composer, columnPolicy);
                            NodeSetter setLocalMap = ScreenStrings.setLocalMap;
                            RectUtils.set(setLocalMap, composer, locals);
                            Integer keyHashValue = keyHash;
                            KeySetter setKeyHash = ScreenStrings.setKeyHash;
                            RectUtils.set(setKeyHash, composer, keyHashValue);
                            RectUtils.endNode(composer);
                            NodeSetter setModifier = ScreenStrings.setModifier;
                            RectUtils.set(setModifier, composer, rootMaterialized);
                            ComposeUiComponents.showBrandMark(24.0F, null, 0L, composer, 6, 6);
                            // The title depends on managing, with each text given in two languages
                            // to Localized.text.
                            TextDisplay.show(((Boolean) managing.getValue()).booleanValue()
                                    ? Localized.text("G\u00e9rer les profils", "Manage profiles")
                                    : Localized.text("Qui regarde ?", "Who's watching?"), null, 0L, 0L, null, 0L, 0L, 0,
                                    false, 0, 0, null, ((ThemeTokens) composer.consume(ThemeLocals.tokens)).headline, composer, 0, 0, 65534);
                            // The second node holds the tiles, with a vertically centred policy
                            // and Padding.NONE as its modifier, built with the same
                            // create-or-reuse steps.
                            ProgressIndicatorState rowPolicy = ProgressIndicators.rememberIndicator(new ProgressSpec(36.0F, true, new Diagnostics((byte) 6)), ScreenStrings.centerVertically, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            Owner2 rowLocals = composer.currentLocals();
                            Padding none = Padding.NONE;
                            Combinable rowMaterialized = FieldUtils.withLayout(composer, none);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            RectUtils.set(setMeasurePolicy, composer, rowPolicy);
                            RectUtils.set(setLocalMap, composer, rowLocals);
                            HashUtil.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            RectUtils.set(setModifier, composer, rowMaterialized);
                            composer.startReplaceableGroup(-1207545907);
                            // Walks the collected list with a running index; a negative index
                            // means the int counter overflowed, which throws through
                            // CollectionFactory.throwIndexOverflow.
                            Iterator iterator = ((List) profilesState.getValue()).iterator();
                            int index = 0;
                            boolean premium;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                premium = this.outerFlag;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionFactory.throwIndexOverflow();
                                    throw null;
                                }
                                Profile profile = (Profile) next;
                                // A tile is highlighted only outside managing mode and only when
                                // its id equals the active profile's id.
                                boolean selected = !(Boolean) managing.getValue() && ObjectChecks.areEqual(profile.id, ((Profile) activeProfileState.getValue()).id);
                                boolean managingNow = (Boolean) managing.getValue();
                                // The badge is Premium only when the flag is false and the
                                // profile's isPremium() is false; otherwise it is null.
                                String badge = !premium && !profile.isPremium() ? "Premium" : null;
                                Combinable tileModifier;
                                // Focus the active profile, or the first tile when no listed profile is active.
                                plain: {
                                    // With profiles A and B and active id B, A at index 0 finds B
                                    // in the list and gets no requester, and B matches and gets
                                    // it. With active id C the scan finds nothing, so A gets it.
                                    focused: {
                                        if (!ObjectChecks.areEqual(profile.id, ((Profile) activeProfileState.getValue()).id)) {
                                            if (index == 0) {
                                                List profiles = (List) profilesState.getValue();
                                                if (profiles != null && profiles.isEmpty()) {
                                                    break focused;
                                                }
                                                Iterator others = profiles.iterator();
                                                do {
                                                    if (!others.hasNext()) {
                                                        break focused;
                                                    }
                                                } while (!ObjectChecks.areEqual(((Profile) others.next()).id, ((Profile) activeProfileState.getValue()).id));
                                            }
                                            tileModifier = none;
                                            break plain;
                                        }
                                    }
                                    tileModifier = ObjectChecks.withFocusRequester(none, focusRequester);
                                }
                                // The click action is rebuilt when the profile, flag, scope,
                                // active state, view model or callback changes; the other holders
                                // it captures are remembered states that stay stable.
                                boolean itemInvalid = composer.changedInstance(profile) | composer.changedFlag(premium) | composer.changedInstance(sessionProvider) | composer.changed(activeProfileState) | composer.changedInstance(mainViewModel) | composer.changed(onProfileChosen);
                                Object onClick = composer.rememberedValue();
                                if (itemInvalid || onClick == empty) {
                                    onClick = new ProfileItemAction(profile, premium, sessionProvider, managing, editedProfile, showPremiumHint, mainViewModel,
                                            onProfileChosen, activeProfileState, pendingProfile);
                                    composer.updateRememberedValue(onClick);
                                }
                                CollectionFactory.renderProfile(profile, selected, managingNow, tileModifier, false, badge, (ValueSupplier) onClick, composer, 0, 16);
                                index = nextIndex;
                            }
                            composer.endReplaceableGroup(false);
                            // The add tile appears only while fewer than five profiles exist: with
                            // four it is shown, with five or more an empty group is rendered
                            // instead.
                            if (((List) profilesState.getValue()).size() < 5) {
                                composer.startReplaceableGroup(1221960084);
                                Profile addEntry = CollectionFactory.newProfileEntry();
                                // Without the flag the add tile carries the Premium badge; its
                                // action is rebuilt only when the flag changes.
                                String addBadge = premium ? null : "Premium";
                                boolean premiumChanged = composer.changedFlag(premium);
                                Object onAdd = composer.rememberedValue();
                                if (premiumChanged || onAdd == empty) {
                                    onAdd = new AddProfileAction(premium, editedProfile, showPremiumHint, (byte) 1);
                                    composer.updateRememberedValue(onAdd);
                                }
                                CollectionFactory.renderProfile(addEntry, false, false, null, true, addBadge, (ValueSupplier) onAdd, composer, 25008, 8);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(1222195529);
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(true);
                            // The hint is shown only while showPremiumHint is true; the add tile's
                            // action and each tile's action receive that state.
                            if ((Boolean) showPremiumHint.getValue()) {
                                composer.startReplaceableGroup(-1968450342);
                                String hint = Localized.text("Les profils font partie de Nimbo Premium : favoris, historique et reprise s\u00e9par\u00e9s pour chacun, et un profil enfant.",
                                        "Profiles are part of Nimbo Premium: separate favourites, history and resume for each person, and a kids profile.");
                                TypeStyle bodyStyle = ((ThemeTokens) composer.consume(ThemeLocals.tokens)).body;
                                TextDisplay.show(hint, null, TextColor.hint, 0L, null, 0L, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-1968056859);
                                composer.endReplaceableGroup(false);
                            }
                            // While managing, the button shows the Done label with the done icon,
                            // otherwise the manage label and icon; its action is built once around
                            // managing.
                            String manageLabel = ((Boolean) managing.getValue()).booleanValue() ? Localized.text("Termin\u00e9", "Done")
                                    : Localized.text("G\u00e9rer les profils", "Manage profiles");
                            IconVector manageIcon = ((Boolean) managing.getValue()).booleanValue() ? AppIcons.done : AppIcons.manage;
                            Object onToggleManage = composer.rememberedValue();
                            if (onToggleManage == empty) {
                                onToggleManage = new MutableStateAction(managing, (byte) 8);
                                composer.updateRememberedValue(onToggleManage);
                            }
                            SettingsButton.show(manageLabel, null, false, manageIcon, false, (ValueSupplier) onToggleManage, composer, 196608, 22);
                            composer.endReplaceableGroup(true);
                            // The picker returns here, while the confirmation and editor branches
                            // fall through to the shared return below.
                            return unit;
                        }
                        MutableState activeState = activeProfileState;
                        String editedId = edited.id;
                        composer.startReplaceableGroup(1116097501);
                        Object onBack = composer.rememberedValue();
                        if (onBack == empty) {
                            onBack = new MutableStateAction(editedProfile, (byte) 11);
                            composer.updateRememberedValue(onBack);
                        }
                        // Registers a back handler whose action is built once around
                        // editedProfile.
                        BackHandling.handleBack(false, (ValueSupplier) onBack, composer, 48);
                        CollectionFactory.newProfileEntry();
                        // An id of +new gives the editor null as the existing profile. Delete is
                        // allowed only when the id is not +new, isPremium() is false and the id
                        // differs from the active profile's id, so for +new it is always false.
                        Profile existing = !ObjectChecks.areEqual(editedId, "+new") ? edited : null;
                        CollectionFactory.newProfileEntry();
                        boolean deletable = !ObjectChecks.areEqual(editedId, "+new") && !edited.isPremium() && !ObjectChecks.areEqual(editedId, ((Profile) activeState.getValue()).id);
                        Object closeValue = composer.rememberedValue();
                        if (closeValue == empty) {
                            closeValue = new MutableStateAction(editedProfile, (byte) 12);
                            composer.updateRememberedValue(closeValue);
                        }
                        ValueSupplier onClose = (ValueSupplier) closeValue;
                        // The save action is rebuilt when the edited profile or the view model
                        // changes; close is built once around editedProfile.
                        boolean saveInvalid = composer.changedInstance(edited) | composer.changedInstance(mainViewModel);
                        Object onSave = composer.rememberedValue();
                        if (saveInvalid || onSave == empty) {
                            onSave = new ProfileRowAction(edited, mainViewModel, editedProfile);
                            composer.updateRememberedValue(onSave);
                        }
                        CollectionFactory.renderProfileEditor(existing, deletable, onClose, (FloatCallbackFunction) onSave, composer, 384);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    // When skipped, nothing is read or emitted and the remembered slots are left
                    // untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeFunction first = (ComposeFunction) outer;
                ComposeFunction second = (ComposeFunction) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                // Variants 1 to 7 only check that changed is an Integer, then pass a fixed
                // constant through BitUtil.updateChangedFlags.
                ComposeHelpers2.consentSection(flag, first, second, composer, BitUtil.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                UiStateLoaded loadedUiState = (UiStateLoaded) outer;
                SourceDetails sourceDetails = (SourceDetails) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                SettingsScreensKt.sourceSummary(loadedUiState, sourceDetails, flag, composer, BitUtil.updateChangedFlags(9));
                return unit;
            }
            case 3: {
                String label = (String) outer;
                String value = (String) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                FieldUtils.labeledText(flag, label, value, composer, BitUtil.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                ComposeFunction function = (ComposeFunction) outer;
                ComposableContent content = (ComposableContent) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                PremiumScreensKt.PlanCard(flag, (ValueCallback) function, content, composer, BitUtil.updateChangedFlags(385));
                return unit;
            }
            case 5: {
                Combinable modifier = (Combinable) outer;
                ComposableContent content = (ComposableContent) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                CollectionFactory.renderSection(flag, modifier, content, composer, BitUtil.updateChangedFlags(433));
                return unit;
            }
            case 6: {
                Profile profile = (Profile) outer;
                ValueSupplier valueSupplier = (ValueSupplier) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                CollectionFactory.TermsCheckbox(profile, flag, valueSupplier, composer, BitUtil.updateChangedFlags(1));
                return unit;
            }
            // Variant 7 and any unlisted variant end here, sending flag, supplier and function to
            // CollectionFactory.showToggle, the same call variant 0 makes for a pending profile.
            default: {
                ValueSupplier valueSupplier = (ValueSupplier) outer2;
                ComposeFunction function = (ComposeFunction) outer;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                CollectionFactory.showToggle(flag, valueSupplier, function, composer, BitUtil.updateChangedFlags(49));
                return unit;
            }
        }
    }

    /**
     * Builds variant 0, the profile screen, where the flag is read as premium.
     */
    public ProfilesContentLambda(MainViewModel mainViewModel, ValueSupplier valueSupplier, boolean flag) {
        this.$classVariant = (byte) 0;
        this.outer = mainViewModel;
        this.outer2 = valueSupplier;
        this.outerFlag = flag;
    }

    /**
     * Builds variant 6, forwarding a Profile, the flag and a supplier to
     * CollectionFactory.TermsCheckbox.
     */
    public ProfilesContentLambda(Profile channelList, boolean flag, ValueSupplier valueSupplier, int mask) {
        this.$classVariant = (byte) 6;
        this.outer = channelList;
        this.outerFlag = flag;
        this.outer2 = valueSupplier;
    }

    /**
     * Builds variant 7 for CollectionFactory.showToggle; outer holds the function and outer2 the
     * supplier.
     */
    public ProfilesContentLambda(boolean flag, ValueSupplier valueSupplier, ComposeFunction composeFunction, int mask) {
        this.$classVariant = (byte) 7;
        this.outerFlag = flag;
        this.outer2 = valueSupplier;
        this.outer = composeFunction;
    }

    /**
     * This is the only constructor that can produce variants 1, 3, 4 and 5. The caller passes the
     * variant byte, and first and second go to outer and outer2 in that order.
     */
    public ProfilesContentLambda(boolean flag, Object first, Object second, int mask, byte variant) {
        this.$classVariant = variant;
        this.outerFlag = flag;
        this.outer = first;
        this.outer2 = second;
    }
}
