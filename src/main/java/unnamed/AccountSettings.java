package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

/**
 * The main screen's settings page (screen mode 1): the account section (ComposeLambda kind 5: connect
 * a TV, connected devices with their count) and the settings section (kind 6), the saved sources (under their
 * heading and counts, LambdaDispatcher2 kind 11),
 * each opening its own source screen (onSelectSource gets its id), turned off or on (MainViewModel.setSourceEnabled) or asking to be removed (the
 * remove-source dialog: RemoveChannelDialogFunction's title and text, UiActionTask kind 11 removes), the refresh of the sources and the guide
 * (SettingsRowAction kind 0), the row to add a source
 * (ScreenLambda kind 5 runs onAddSource), the account's Sync now and Sign out rows (SyncActionButton 2 and 0), Delete my account (deletionDialog; on a TV, ScreenLambda2 kind 4's note sends to the phone or the website instead), and Back to the home screen (onBack). A row sets the page's destination;
 * a destination other than MAIN shows its title, its section where one exists (devices: each device's
 * label as ReplaceItemDialogAction kind 1 draws it, and for each device but this one a Remove that runs
 * DelayedCleanupLambda case 0 (PremiumViewModel.removeDevice), which deletes it and lists the devices again into resultSink; notifications: LambdaDispatcher kind 19, languages:
 * kind 20; parental control: parentalPage; connect a TV: pairPage) and Back, which (as the Back key) returns to MAIN; CATEGORIES is
 * its own page (categoriesPage).
 * Its heading and the legal information's (ScreenLambda2 kinds 1 and 6) are the first commit's. The legal information links (SettingsContent kind 2) show their document (ComposeHelpers2.documentScreen) until Back;
 * the technical card under them (SettingsContent kind 1) shows the guide's share of the visible channels (SourceDetailsLoad), support and version.
 * The "Go Premium" row above the account section (LambdaDispatcher2 kind 13) opens STORE, the Premium page.
 */
public final class AccountSettings {
    private AccountSettings() {
    }

    public static void settingsContent(PremiumViewModel premiumViewModel, MainViewModel mainViewModel, ValueSupplier onBack,
            ValueSupplier onAddSource, ComposeFunction onSelectSource, Scope3 composer, int changed) {
        composer.startReplaceGroup(0x41636353);
        Object slot = composer.rememberedValue();
        if (slot == CompositionEmpty.EMPTY) {
            slot = StateFactory.mutableStateOf(Destination.MAIN);
            composer.updateRememberedValue(slot);
            premiumViewModel.loadDevices();
        }
        MutableState destination = (MutableState) slot;
        MutableState document = CollectionUtils.rememberState(null, composer);
        MutableState removal = CollectionUtils.rememberState(null, composer);
        MutableState deletion = CollectionUtils.rememberState(Boolean.FALSE, composer);
        if (document.getValue() != null) {
            ComposeHelpers2.documentScreen(premiumViewModel, (String) document.getValue(), (Action) () -> {
                document.setValue(null);
                return UnitResult.INSTANCE;
            }, (Scope3) composer, 0);
            composer.endReplaceGroup(false);
            return;
        }
        Destination current = (Destination) destination.getValue();
        Action toMain = new StateActionAdapter(destination, (byte) 21)::b;
        UiHelpers.backHandler(true, current == Destination.MAIN ? onBack : toMain, composer, 0);
        if (current == Destination.STORE) {
            storePage(premiumViewModel, toMain, composer);
            composer.endReplaceGroup(false);
            return;
        }
        Object auth = Effects.collectAsState(premiumViewModel.getAuthStateFlow(), composer).getValue();
        ContentState account = new ContentState(Collections.emptyList(), auth instanceof AuthState.Ready ? ((AuthState.Ready) auth).info : null);
        Object listed = Effects.collectAsState(premiumViewModel.resultSink, composer).getValue();
        StateHolder devices = new StateHolder(listed != null ? listed : Collections.emptyList());
        StateHolder cleanNames = StateCollectors.collectAsState(mainViewModel.getCleanNames(), composer);
        StateHolder parental = StateCollectors.collectAsState(mainViewModel.getParentalLocked(), composer);
        StateHolder uiState = StateCollectors.collectAsState(mainViewModel.uiStateFlow, composer);
        Activity activity = (Activity) composer.consume(AndroidLocals.CONTEXT);
        // The notification topics this device chose, as the first commit's switch (ActionHandler2 kind 15) keeps them.
        MutableState pushCategories = CollectionUtils.rememberState(new PushCategoryPreferences(activity).getPushCategories(), composer);
        if (current == Destination.CATEGORIES) {
            categoriesPage(mainViewModel, parental, toMain, composer);
            composer.endReplaceGroup(false);
            return;
        }
        List<SourceEntry> sources = mainViewModel.sources.all();
        MutableState details = CollectionUtils.rememberState(null, composer);
        // Read again as the library or its guide changes (the guide's channels are known once its load has ended).
        Effects.launchedEffect3(uiState.getValue(), StateCollectors.collectAsState(mainViewModel.getRefreshCounter(), composer).getValue(),
                StateCollectors.collectAsState(mainViewModel.getGuideState(), composer).getValue(), new SourceDetailsLoad(mainViewModel, details), composer);
        Modifier page = Modifiers.padding(Scrolling.verticalScroll(Modifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f),
                Scrolling.rememberScrollState(composer)), 48f, 32f, 48f, 32f);
        UiPrimitives.column(page, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            Composer inner = (Composer) c;
            if (current != Destination.MAIN) {
                inner.startReplaceGroup(0x44657374);
                BasicUi.styledText(1, 0, 0, TextStyle.sp(28), TextColor.ON_SURFACE, FontWeights.bold, inner, null, title(current));
                if (current == Destination.DEVICES) {
                    for (Object device : (List<?>) devices.getValue()) {
                        inner.startMovableGroup(0x44657663, ((DeviceEntry) device).id);
                        new ReplaceItemDialogAction((DeviceEntry) device, (byte) 1).invoke(inner, 0);
                        if (!((DeviceEntry) device).current) {
                            // Another device: Remove deletes it and lists the devices again (DelayedCleanupLambda case 0).
                            Action remove = () -> {
                                premiumViewModel.removeDevice(((DeviceEntry) device).id);
                                return UnitResult.INSTANCE;
                            };
                            Buttons.textButton(Localization.localized("Retirer", "Remove"), EmptyModifier.INSTANCE, true, null, false, remove, inner, 0, 0);
                        }
                        inner.endGroup(false);
                    }
                } else if (current == Destination.NOTIFICATIONS) {
                    new LambdaDispatcher(premiumViewModel, pushCategories, (byte) 19).invoke(inner, 0);
                } else if (current == Destination.PAIR) {
                    pairPage(premiumViewModel, mainViewModel, inner);
                } else if (current == Destination.PARENTAL) {
                    parentalPage(mainViewModel, parental, inner);
                } else if (current == Destination.LANGUAGES) {
                    new LambdaDispatcher(mainViewModel.preferences.prefs.getString("app_language", null), activity, (byte) 20).invoke(inner, 0);
                }
                Buttons.secondaryButton(Localization.localized("Retour", "Back"), EmptyModifier.INSTANCE, null, toMain, inner, 0, 0);
                inner.endReplaceGroup(false);
                return kotlin.Unit.INSTANCE;
            }
            inner.startReplaceGroup(0x4d61696e);
            new ScreenLambda2((byte) 1).invoke(ColumnScopeImpl.INSTANCE, inner, 0);
            new LambdaDispatcher2(account, new NavigateAction(destination, (byte) 4), (byte) 13).invoke(null, inner, 0);
            new ComposeLambda(destination, premiumViewModel, account, devices, (byte) 5).invoke(inner, 0);
            new ComposeLambda(destination, mainViewModel, cleanNames, parental, 0, (byte) 6).invoke(inner, 0);
            new ScreenLambda2((byte) 6).invoke(ColumnScopeImpl.INSTANCE, inner, 0);
            new SettingsContent(document, (byte) 2).invoke(inner, 0);
            new SettingsContent(details, (byte) 1).invoke(inner, 0);
            new LambdaDispatcher2(new StateHolder(sources), uiState, (byte) 11).invoke(null, inner, 0);
            for (SourceEntry source : sources) {
                inner.startMovableGroup(0x53726365, source.id);
                Action open = () -> onSelectSource.invoke(source.id);
                Buttons.secondaryButton(source.name, EmptyModifier.INSTANCE, null, open, inner, 0, 0);
                Action remove = () -> {
                    removal.setValue(new SourceItem(source.id, source.name, null, source.enabled, premiumViewModel.isSyncAllowed(), null, 0, null, null, false));
                    return UnitResult.INSTANCE;
                };
                Buttons.textButton(Localization.localized("Retirer", "Remove"), EmptyModifier.INSTANCE, true, null, false, remove, inner, 0, 0);
                Action onOff = () -> {
                    mainViewModel.setSourceEnabled(source.id, !source.enabled);
                    return UnitResult.INSTANCE;
                };
                Buttons.textButton(source.enabled ? Localization.localized("D\u00e9sactiver", "Turn off") : Localization.localized("Activer", "Turn on"),
                        EmptyModifier.INSTANCE, true, null, false, onOff, inner, 0, 0);
                inner.endGroup(false);
            }
            new SettingsRowAction(mainViewModel, new StateHolder(sources), (byte) 0).invoke(null, inner, 0);
            new ScreenLambda(onAddSource, (byte) 5).invoke(ColumnScopeImpl.INSTANCE, inner, 0);
            new SyncActionButton(premiumViewModel, (byte) 2).invoke(ColumnScopeImpl.INSTANCE, inner, 0);
            new SyncActionButton(premiumViewModel, (byte) 0).invoke(ColumnScopeImpl.INSTANCE, inner, 0);
            if (activity.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK)) {
                // A TV deletes the account from the phone's app or the website (ScreenLambda2 kind 4's note).
                new ScreenLambda2((byte) 4).invoke(ColumnScopeImpl.INSTANCE, inner, 0);
            } else {
                Buttons.textButton(Localization.localized("Supprimer mon compte", "Delete my account"), EmptyModifier.INSTANCE, true, null, false,
                        (Action) new StateActionAdapter(deletion, (byte) 22)::b, inner, 0, 0);
            }
            Buttons.secondaryButton(Localization.localized("Retour", "Back"), EmptyModifier.INSTANCE, null, onBack, inner, 0, 0);
            inner.endReplaceGroup(false);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.startReplaceGroup(0x52656d76);
        SourceItem removed = (SourceItem) removal.getValue();
        if (removed != null) {
            Dialogs.confirmDialog(new RemoveChannelDialogFunction(removed, (byte) 0), new RemoveChannelDialogFunction(removed, (byte) 1),
                    Localization.localized("Retirer", "Remove"), Localization.localized("Annuler", "Cancel"),
                    new UiActionTask(mainViewModel, removed, removal, (byte) 11)::get, () -> {
                        removal.setValue(null);
                        return UnitResult.INSTANCE;
                    }, composer, 0);
        }
        composer.endReplaceGroup(false);
        composer.startReplaceGroup(0x44656c65);
        if (Boolean.TRUE.equals(deletion.getValue())) {
            deletionDialog(premiumViewModel, deletion, composer);
        }
        composer.endReplaceGroup(false);
        composer.endReplaceGroup(false);
    }

    /**
     * The account deletion dialog, from the first commit's pieces: its title (ComposeViewBinder kind 15),
     * its form (AccountScreenContent kind 1: what is deleted, the password, or for an account without one
     * its address typed again, and the refusal's message) and its Delete button (VerifyCodeContent kind 0,
     * enabled once the form is filled; UiActionTask kind 12 deletes). Whether the account has a password
     * is read first (PasswordCheck). Cancel closes it.
     */
    private static void deletionDialog(PremiumViewModel premiumViewModel, MutableState open, Composer composer) {
        MutableState hasPassword = CollectionUtils.rememberState(Boolean.TRUE, composer);
        MutableState password = CollectionUtils.rememberState("", composer);
        MutableState typedEmail = CollectionUtils.rememberState("", composer);
        Effects.launchedEffect(new PasswordCheck(premiumViewModel, hasPassword), composer, open);
        Object auth = premiumViewModel.getAuthStateFlow().getValue();
        String email = auth instanceof AuthState.Ready ? ((AuthState.Ready) auth).email : "";
        MutableState busy = CollectionUtils.remember(Effects.collectAsState(premiumViewModel.busy, composer).getValue(), composer);
        MutableState error = CollectionUtils.remember(Effects.collectAsState(premiumViewModel.errorMessage, composer).getValue(), composer);
        AccountScreenContent form = new AccountScreenContent(hasPassword, password, typedEmail,
                Localization.localized("Adresse email", "Email address"), error);
        Dialogs.confirmDialog((ComposeLambda2) (c, f) -> new ComposeViewBinder((byte) 15).j(c, 0), (ComposeLambda2) (c, f) -> form.j(c, 0),
                new VerifyCodeContent(premiumViewModel, hasPassword, email, password, busy, typedEmail),
                Localization.localized("Annuler", "Cancel"), null, new StateActionAdapter(open, (byte) 17)::b, composer, 0);
    }

    /**
     * The Premium page (PremiumScreensKt.PremiumScreen); its terms-of-sale link shows the "cgv" document
     * until Back, its close returns to the settings page.
     */
    private static void storePage(PremiumViewModel premiumViewModel, Action toMain, Composer composer) {
        composer.startReplaceGroup(0x53746f72);
        MutableState terms = CollectionUtils.rememberState(Boolean.FALSE, composer);
        if ((Boolean) terms.getValue()) {
            ComposeHelpers2.documentScreen(premiumViewModel, "cgv", (Action) () -> {
                terms.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            }, (Scope3) composer, 0);
        } else {
            Action openTerms = () -> {
                terms.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            };
            PremiumScreensKt.PremiumScreen(premiumViewModel, (Action & Callback) openTerms::get, (Action & Callback) toMain::get, composer, 0);
        }
        composer.endReplaceGroup(false);
    }

    /**
     * The Visible categories page: a button for each kind of group (channels, films, series; the chosen one
     * stands out), the kind's groups (CategoryGroupsLoad, again whenever the lists change), each the first
     * commit's switch row (StepTaskDispatcher kind 13: ParentalRatingBlock kind 1, RegionSelectionTask), and Back.
     */
    private static void categoriesPage(MainViewModel mainViewModel, StateHolder parental, Action toMain, Composer composer) {
        composer.startReplaceGroup(0x43617467);
        MutableState kind = CollectionUtils.rememberState("live", composer);
        MutableState groups = CollectionUtils.rememberState(Collections.emptyList(), composer);
        Object lists = StateCollectors.collectAsState(mainViewModel.getRefreshCounter(), composer).getValue();
        Effects.launchedEffect2(kind.getValue(), lists, new CategoryGroupsLoad(mainViewModel, (String) kind.getValue(), groups), composer);
        Modifier page = Modifiers.padding(Modifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f), 48f, 32f, 48f, 32f);
        UiPrimitives.column(page, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
            Composer inner = (Composer) c;
            BasicUi.styledText(1, 0, 0, TextStyle.sp(28), TextColor.ON_SURFACE, FontWeights.bold, inner, null, title(Destination.CATEGORIES));
            String[][] kinds = {{"live", "Cha\u00eenes", "Channels"}, {"movie", "Films", "Films"}, {"series", "S\u00e9ries", "Series"}};
            for (String[] each : kinds) {
                Action choose = () -> {
                    kind.setValue(each[0]);
                    return UnitResult.INSTANCE;
                };
                String label = Localization.localized(each[1], each[2]);
                if (each[0].equals(kind.getValue())) {
                    Buttons.primaryButton(label, EmptyModifier.INSTANCE, true, null, choose, inner, 0, 0);
                } else {
                    Buttons.secondaryButton(label, EmptyModifier.INSTANCE, null, choose, inner, 0, 0);
                }
            }
            LazyLists.lazyColumn(Modifiers.weight(EmptyModifier.INSTANCE, 1f, true), null, null, null, null, null, false, null,
                    new StepTaskDispatcher(groups, parental, mainViewModel, kind, (byte) 13), inner, 0, 0);
            Buttons.secondaryButton(Localization.localized("Retour", "Back"), EmptyModifier.INSTANCE, null, toMain, inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup(false);
    }

    /**
     * The Parental control page: the first commit's switch (LambdaDispatcher2 kind 14). While the adult
     * categories are hidden it asks for the parental PIN (ProfilesUi.pinDialog), checked as the PIN pad
     * checks it (LaunchedTask, CodeCheckTask: the first PIN ever typed becomes the PIN); once they show, it
     * hides them again (MainViewModel.lockParental).
     */
    private static void parentalPage(MainViewModel mainViewModel, StateHolder parental, Composer composer) {
        composer.startReplaceGroup(0x50696e21);
        MutableState asking = CollectionUtils.rememberState(Boolean.FALSE, composer);
        MutableState code = CollectionUtils.rememberState("", composer);
        MutableState busy = CollectionUtils.rememberState(Boolean.FALSE, composer);
        MutableState tried = CollectionUtils.rememberState(Boolean.FALSE, composer);
        kotlinx.coroutines.CoroutineScope scope = MiscHelpers.rememberCoroutineScope(composer);
        Action toggle = () -> {
            if ((Boolean) parental.getValue()) {
                asking.setValue(Boolean.TRUE);
            } else {
                mainViewModel.lockParental();
            }
            return UnitResult.INSTANCE;
        };
        new LambdaDispatcher2(toggle, parental, (byte) 14).invoke(null, composer, 0);
        if ((Boolean) asking.getValue()) {
            ValueSupplier close = () -> {
                asking.setValue(Boolean.FALSE);
                tried.setValue(Boolean.FALSE);
                code.setValue("");
                return UnitResult.INSTANCE;
            };
            ComposeFunction submit = new ComposeFunction() {
                @Override
                public Object invoke(Object pin) {
                    tried.setValue(Boolean.TRUE);
                    return new LaunchedTask(scope, code, mainViewModel, close, busy).get();
                }
            };
            // The pad's field is code, which a wrong PIN empties (CodeCheckTask) for another try.
            ProfilesUi.pinDialog((Boolean) tried.getValue() && !(Boolean) busy.getValue(), code, close, submit, composer, 0);
        }
        composer.endReplaceGroup(false);
    }

    /**
     * The Connect a TV page: the code the other screen shows; Continue looks up the device waiting under it,
     * Approve approves it (PairingApproval); the outcome or the backend's refusal shows below.
     */
    private static void pairPage(PremiumViewModel premiumViewModel, MainViewModel mainViewModel, Composer composer) {
        composer.startReplaceGroup(0x50616972);
        MutableState code = CollectionUtils.rememberState("", composer);
        MutableState device = CollectionUtils.rememberState(null, composer);
        MutableState message = CollectionUtils.rememberState(null, composer);
        kotlinx.coroutines.CoroutineScope scope = MiscHelpers.rememberCoroutineScope(composer);
        // The row's subtitle (ComposeLambda kind 5) says what the field takes.
        BasicUi.styledText(1, 0, 0, TextStyle.sp(16), TextColor.MUTED, null, composer, null,
                Localization.localized("Saisissez le code affich\u00e9 sur l'autre \u00e9cran", "Enter the code shown on the other screen"));
        ProfilesUi.textField((String) code.getValue(), code, null, null, composer);
        PairingInfo info = (PairingInfo) device.getValue();
        if (info == null) {
            Action lookUp = () -> {
                PairingApproval.lookUp(scope, premiumViewModel.getApi(), (String) code.getValue(), device, message);
                return UnitResult.INSTANCE;
            };
            Buttons.primaryButton(Localization.localized("Continuer", "Continue"), EmptyModifier.INSTANCE,
                    !((String) code.getValue()).isEmpty(), null, lookUp, composer, 0, 0);
        } else {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(18), TextColor.ON_SURFACE, null, composer, null, info.deviceName + " \u00b7 " + info.platform);
            Action approve = () -> {
                PairingApproval.approve(scope, premiumViewModel.getApi(), mainViewModel, (String) code.getValue(), device, message);
                return UnitResult.INSTANCE;
            };
            Buttons.primaryButton(Localization.localized("Approuver", "Approve"), EmptyModifier.INSTANCE, true, null, approve, composer, 0, 0);
        }
        if (message.getValue() != null) {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(16), TextColor.MUTED, null, composer, null, (String) message.getValue());
        }
        composer.endReplaceGroup(false);
    }

    /** A sub-page's title: the label of the row that opens it. */
    private static String title(Destination destination) {
        switch (destination) {
            case PAIR:
                return Localization.localized("Connecter une TV ou un appareil", "Connect a TV or device");
            case DEVICES:
                return Localization.localized("Appareils connect\u00e9s", "Connected devices");
            case CATEGORIES:
                return Localization.localized("Cat\u00e9gories visibles", "Visible categories");
            case LANGUAGES:
                return Localization.localized("Langues", "Languages");
            case PARENTAL:
                return Localization.localized("Contr\u00f4le parental", "Parental control");
            default:
                return Localization.localized("Notifications", "Notifications");
        }
    }
}
