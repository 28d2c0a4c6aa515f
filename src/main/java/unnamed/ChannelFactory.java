package unnamed;

/**
 * Atomic updates of a future's waiter list, listener list and result (Guava AbstractFuture's
 * AtomicHelper), the container input check and the SPS parse of media parsers; and the app's root
 * content ({@link #content}).
 */
public abstract class ChannelFactory {
    /** The title item above the channel rows of a home list: the first commit's "Channels" header (ScreenContentLambda mode 21). */
    public static final ComposableBlock channelsTitle = new ComposableBlock(-1371548121, false, new ScreenContentLambda((byte) 21));

    /**
     * The app's root content (MainActivity, through LambdaDispatcher kind 16). Opens the stored session
     * once, then the premium model's sign-in state picks the screen: signed in, or still loading,
     * the main content (AuthScreenLambda kind 0: spinner, terms update, profiles, home, account and
     * settings, sources); unverified, the e-mail check step (VerifyCodeContent kind 1: the mailed
     * code, resend, sign out); signed out, the sign-in forms (kind 1) with Use a code (TvCodeSignIn), or the legal
     * document their links open. A backend message's
     * action runs UiActionTask kind 8; its "add_source" opens the source screen, its "store" the Premium sheet
     * (storeSheet); so does a notification's target (MainActivity.navigation). A reminder coming due (ReminderCheck) asks to watch its channel. toggle is the
     * activity's flag flip, which this root does not show.
     */
    public static void content(int changed, PremiumViewModel premium, Action toggle, Composer composer, MainViewModel main) {
        org.oryva.app.MainActivity activity = (org.oryva.app.MainActivity) composer.consume(AndroidLocals.CONTEXT);
        if (composer.rememberedValue() == CompositionEmpty.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            premium.retrySync();
        }
        Object auth = Effects.collectAsState(premium.getAuthStateFlow(), composer).getValue();
        MutableState screenMode = saveable(ScreenMode.LIBRARY, composer);
        // The screen the source editor's Back returns to (ToggleAction kinds 3 and 4 keep it); a message's add_source returns to the
        // library, as the first commit's navigation event does (ActionHandler2 kind 14).
        MutableState backMode = saveable(ScreenMode.LIBRARY, composer);
        MutableState addSource = CollectionUtils.rememberState(false, composer);
        if (Boolean.TRUE.equals(addSource.getValue())) {
            addSource.setValue(false);
            backMode.setValue(ScreenMode.LIBRARY);
            screenMode.setValue(ScreenMode.ADD_SOURCE);
        }
        if (auth instanceof AuthState.Ready || auth == AuthState.Loading.INSTANCE) {
            composer.startReplaceGroup(-1826344173);
            // A notification's target the activity was started or brought back with opens what it names (ActionHandler2 kind 14):
            // add_source the source screen, returning to the library; store the Premium sheet; url its https link.
            Object navigation = activity.navigation.getValue();
            if (navigation != null) {
                activity.navigation.setValue(null);
                new ActionHandler2(activity, backMode, screenMode, (byte) 14).invoke(navigation);
            }
            // The plan's features and limits go to the main view model; the backend's messages for the account
            // (PremiumViewModel.syncDismissedMessages) are loaded once it is signed in, and a phone's push token
            // goes to the backend for the notification topics (PremiumViewModel.registerPushToken).
            Effects.launchedEffect((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                main.applyPlan(auth instanceof AuthState.Ready ? ((AuthState.Ready) auth).info : null);
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, (s, c2) -> premium.registerPushToken((kotlin.coroutines.Continuation) c2), 3);
                return premium.syncDismissedMessages((kotlin.coroutines.Continuation) c);
            }, composer, auth);
            ScreenStatus status = auth instanceof AuthState.Ready
                    ? new SignedIn(((AuthState.Ready) auth).email, ((AuthState.Ready) auth).info) : LoadingState.INSTANCE;
            ComposeFunction openLink = new ComposeFunction() {
                @Override
                public Object invoke(Object entry) {
                    return new UiActionTask(activity, entry, addSource, (byte) 8).get();
                }
            };
            MutableState switchingProfile = saveable(false, composer);
            AuthScreenLambda signedIn = new AuthScreenLambda(activity, switchingProfile, screenMode, saveable(false, composer),
                    backMode, saveable(null, composer), CollectionUtils.remember(status, composer),
                    Effects.collectAsState(premium.getPendingConsents(), composer), (AuthViewModel) remember(new AuthViewModel(activity), composer),
                    Effects.collectAsState(premium.subscription, composer), Effects.collectAsState(premium.getMessageListFlow(), composer), openLink);
            // A reminder coming due asks to watch its programme's channel (Watch opens the player on it).
            Effects.launchedEffect(new ReminderCheck(main), composer, null);
            Reminder due = (Reminder) Effects.collectAsState(main.getDueReminder(), composer).getValue();
            composer.startReplaceGroup(-1826344182);
            if (due != null) {
                String time = Icons.formatTimeOfDay(due.start);
                Dialogs.confirmDialog(due.title, due.channelName + " \u00b7 " + time,
                        Strings.localized("Regarder", "Watch"), Strings.localized("Fermer", "Close"), () -> {
                            main.dismissReminder();
                            // A film playing ends (the film player would stay over the channel's), and the account or source
                            // page, or the profile switcher over a chosen profile, gives way to the home, under which the player shows.
                            main.stopVod();
                            screenMode.setValue(ScreenMode.LIBRARY);
                            switchingProfile.setValue(false);
                            main.selectChannel(due.channelId);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            main.dismissReminder();
                            return kotlin.Unit.INSTANCE;
                        }, composer, 0);
            }
            composer.endReplaceGroup();
            if (Boolean.TRUE.equals(Effects.collectAsState(premium.playerFlow, composer).getValue())) {
                composer.startReplaceGroup(-1826344178);
                storeSheet(premium, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1826344179);
                signedIn.invoke(composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1826344174);
            // Signed out: the next sign-in starts from the library.
            screenMode.setValue(ScreenMode.LIBRARY);
            // The e-mail check step stands before the forms' states, so its Switch account finds the welcome.
            if (auth instanceof AuthState.Unverified) {
                composer.startReplaceGroup(-1826344177);
                UiPrimitives.column(Modifiers.padding(Modifiers.fillMaxSize, 240f, 24f, 240f, 24f),
                        new VerifyCodeContent(((AuthState.Unverified) auth).email, saveable("", composer), premium,
                                collected(premium.busy, composer), collected(premium.errorMessage, composer), collected(premium.statusMessage, composer)),
                        composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            // The forms' legal links put a document's key here; it shows until its Back clears it.
            MutableState document = saveable(null, composer);
            // The forms' states, kept ahead of the pages shown in their place (a document, the sign-in with a code), so
            // that their Back finds the form as it was left.
            MutableState byCode = saveable(false, composer);
            MutableState step = saveable(AuthStep.WELCOME, composer);
            MutableState consent = saveable(false, composer);
            MutableState email = saveable("", composer);
            MutableState password = saveable("", composer);
            MutableState code = saveable("", composer);
            if (document.getValue() != null) {
                composer.startReplaceGroup(-1826344175);
                ComposeHelpers2.documentScreen(premium, (String) document.getValue(), new FlagToggle(document, (byte) 7), (Scope3) composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            composer.startReplaceGroup(-1826344176);
            if (Boolean.TRUE.equals(byCode.getValue())) {
                composer.startReplaceGroup(0x436f6465);
                TvCodeSignIn.page(premium, byCode, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            }
            // Back from a form goes back to the welcome.
            if (step.getValue() != AuthStep.WELCOME) {
                composer.startReplaceGroup(0x4261636b);
                UiHelpers.backHandler(true, (Action) () -> {
                    premium.clearMessages();
                    step.setValue(AuthStep.WELCOME);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            }
            AuthScreenLambda forms = new AuthScreenLambda(consent, document, premium,
                    step, MiscHelpers.rememberCoroutineScope(composer), activity, email, password, code,
                    collected(premium.busy, composer), collected(premium.errorMessage, composer), collected(premium.statusMessage, composer));
            // The forms 480 dp wide in the middle of a TV's screen; on a narrower one (a phone), 24 dp from its sides at least.
            float side = Math.min(240f, Math.max(24f, (activity.getResources().getConfiguration().screenWidthDp - 480) / 2f));
            UiPrimitives.column(Modifiers.padding(Modifiers.fillMaxSize, side, 24f, side, 24f), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                forms.invoke(c, f);
                // The welcome and the sign-in form also offer this TV's sign-in with a code (TvCodeSignIn).
                if (step.getValue() == AuthStep.WELCOME || step.getValue() == AuthStep.SIGN_IN) {
                    ComposeHelpers2.SecondaryButton(() -> {
                        byCode.setValue(true);
                        return kotlin.Unit.INSTANCE;
                    }, Modifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F), true, null, null, null, null, new ScreenLambda2((byte) 10), (Scope3) c, 805306416, 504);
                }
                return kotlin.Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
    }

    /**
     * The store sheet that a message's or a link's store action asks for (PremiumViewModel.playerFlow),
     * in place of the main content: the first commit's TV Premium sheet (PremiumScreensKt.PremiumSheet);
     * its terms of sale link shows the "cgv" document until Back; its close, or Back, clears the request.
     */
    private static void storeSheet(PremiumViewModel premium, Composer composer) {
        MutableState terms = CollectionUtils.rememberState(Boolean.FALSE, composer);
        if (Boolean.TRUE.equals(terms.getValue())) {
            composer.startReplaceGroup(-1826344180);
            ComposeHelpers2.documentScreen(premium, "cgv", (Action) () -> {
                terms.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, (Scope3) composer, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1826344181);
        Action openTerms = () -> {
            terms.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        Action close = () -> {
            premium.playerFlow.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        PremiumScreensKt.PremiumSheet(premium, (Action & Callback) openTerms::get, (Action & Callback) close::get, composer, 0);
        composer.endReplaceGroup();
    }

    /** rememberSaveable { mutableStateOf(initial) }: a recreated activity's root starts from its value (MainActivity keeps it). */
    private static MutableState saveable(Object initial, Composer composer) {
        return (MutableState) Effects.rememberSaveable(new Object[0], null, (kotlin.jvm.functions.Function0<Object>) () -> CollectionUtils.mutableStateOf(initial), composer);
    }

    /** A flow's latest value as a mutable state (the sign-in forms take their read-only states so). */
    private static MutableState collected(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return CollectionUtils.remember(Effects.collectAsState(flow, composer).getValue(), composer);
    }

    private static Object remember(Object initial, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == CompositionEmpty.EMPTY) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public abstract void lazySetThread(QueueNode node, Thread thread);

    /** Sets the node's thread; later reads by other threads see it once published. */
    public final void putThread(QueueNode node, Thread thread) {
        lazySetThread(node, thread);
    }

    public abstract void lazySetNext(QueueNode node, QueueNode next);

    public abstract boolean casPrev(FutureBase future, QueueNode expected, QueueNode update);

    public abstract boolean casState(FutureBase future, ListenerNode expected, ListenerNode update);

    public abstract boolean casResult(FutureBase future, Object expected, Object update);

    /** Whether obj is a kotlin function of the given arity (kotlin's TypeIntrinsics.isFunctionOfArity). */
    public static boolean isFunctionOfArity(int arity, Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(obj, arity);
    }

    /** Throws MalformedContainerException with the message unless the condition holds. */
    public static void checkCondition(String message, boolean condition) throws MalformedContainerException {
        if (!condition) {
            throw new MalformedContainerException(message);
        }
    }

    /** Parses an H.264 sequence parameter set NAL unit that starts at offset (media3 NalUnitUtil). */
    public static SpsData parseSps(byte[] data, int offset, int limit) {
        return new SpsData(androidx.media3.container.NalUnitUtil.parseSpsNalUnit(data, offset, limit));
    }

    /** A handler on the looper whose messages are not held back by display sync barriers (API 28+), else a plain one. */
    public static android.os.Handler createAsyncHandler(android.os.Looper looper) {
        return android.os.Build.VERSION.SDK_INT >= 28 ? android.os.Handler.createAsync(looper) : new android.os.Handler(looper);
    }

    /** Modifier.focusable(interactionSource): the node takes the focus, and source.focused follows it. */
    public static Modifier applyChannel(Combinable modifier, LayoutTracker source, int defaults) {
        Modifier tracked = Modifiers.onFocusChanged((Modifier) modifier, state -> {
            source.focused.setValue(state.isFocused);
            return kotlin.Unit.INSTANCE;
        });
        return Modifiers.focusable(tracked, true);
    }

    /** The toolbar provider of a call site, made once with the anchor coordinates' function. */
    public static AttributeKey rememberContextHolder(ValueSupplier anchor, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionEmpty.EMPTY) {
            remembered = new AttributeKey(anchor);
            composer.updateRememberedValue(remembered);
        }
        return (AttributeKey) remembered;
    }

    /**
     * Provides the default text context menu toolbar (when only a dropdown provider is given) around
     * content, in a box that records its coordinates for the toolbar's placement.
     */
    public static void renderChannel(Combinable modifier, ComposeConfig content, Composer composer, int changed) {
        composer.startReplaceGroup(-1560843812);
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionEmpty.EMPTY) {
            remembered = new MutableState(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState coordinates = (MutableState) remembered;
        AttributeKey toolbar = rememberContextHolder(coordinates::getValue, composer, 0);
        Modifier positioned = ys.E(modifier, value -> {
            coordinates.setValue(value);
            return kotlin.Unit.INSTANCE;
        });
        kotlin.jvm.functions.Function2 box = (c, f) -> {
            UiPrimitives.box(positioned, null, content, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        ProviderScope.provide(new ProvidedValue[] {LocalKeys.secondaryKey.provides(toolbar)}, box, composer, 0);
        composer.endReplaceGroup(false);
    }
}
