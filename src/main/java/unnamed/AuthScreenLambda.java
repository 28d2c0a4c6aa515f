/*
 * Renders one of two Compose screens, chosen by the kind byte that each constructor fixes: the
 * activity's main content (kind 0), which switches on the ScreenStatus in valueState and then on
 * the ScreenMode in screenMode, or the sign-in flow (kind 1), which switches on the AuthStep in
 * modeState. Both branches read and write MutableState holders owned by the caller, so the meaning
 * of each field depends on kind. Every branch sits inside its own replace group, which keeps the
 * composer's slots for different branches apart. Callbacks are cached with
 * rememberedValue/updateRemembered and rebuilt only when a captured state or instance reports a
 * change. The composition calls invoke with a Scope3 composer and an Integer of change flags.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import org.oryva.app.MainActivity;

public final class AuthScreenLambda implements ComposeLambda2 {
   // 0: main content of the activity, 1: sign-in flow
   public final byte kind;
    /**
     * Kind 0 captures this, always together with screenMode, in the toggle and back actions. Kind
     * 1 holds the typed email and reads it for the submit-button checks.
     */
    public final MutableState emailState;
    /**
     * Kind 0 holds a Boolean that must be true, with rememberMe false, before the ScreenMode
     * switch runs. Kind 1 holds the AuthStep whose ordinal picks the sign-in step.
     */
    public final MutableState modeState;
    /**
     * Kind 0 holds a nullable source id String that the source screen looks up. Kind 1 holds the
     * password text that the length checks read.
     */
    public final MutableState passwordState;
    /**
     * Typed Object because the constructors store different types here: an AuthViewModel for kind
     * 0 and a CoroutineScope for kind 1. invoke casts it back by kind.
     */
    public final Object provider;
    /**
     * A MainActivity for kind 0 and a PremiumViewModel for kind 1. invoke casts it to match.
     */
    public final Object host;
    /**
     * A ComposeFunction used to open announcement links for kind 0, and an Android Context handed
     * to the provider sign-in action for kind 1.
     */
    public final Object extra;
    /**
     * Kind 0 holds a Boolean that sends a signed-in user to the profile selector when true. Kind 1
     * holds the consent checkbox value, which account creation requires.
     */
    public final MutableState rememberMe;
    /**
     * Kind 0 holds the ScreenMode whose ordinal, 0 to 3, picks the signed-in screen. Kind 1 only
     * hands it to the setters passed to the consent section.
     */
    public final MutableState screenMode;
    /**
     * Kind 0 holds a List, and a non-empty list shows the terms-update screen ahead of everything
     * else. Kind 1 reads it through FieldUtils.isTrue as a busy flag that disables the submit
     * buttons.
     */
    public final ReadOnlyState itemsState;
    /**
     * Kind 0 holds the Subscription shown on the home screen. Kind 1 holds the first String given
     * to the status messages.
     */
    public final ReadOnlyState labelState;
    /**
     * Kind 0 holds the List of Announcement that feeds the dialog and the banner. Kind 1 holds the
     * second String given to the status messages.
     */
    public final ReadOnlyState routesState;
    /**
     * Kind 0 holds the ScreenStatus that picks the top-level branch. Kind 1 holds the reset-code
     * text, which must be exactly 6 characters long.
     */
    public final MutableState valueState;

   /**
    * Builds the sign-in flow lambda. The three MutableState arguments for items, label and routes
    * are assignable to the read-only-typed fields, so both constructors can share them. The
    * argument order differs from the kind 0 constructor, so callers must match it by type.
    */
   public AuthScreenLambda(MutableState rememberMe, MutableState screenMode, PremiumViewModel host, MutableState modeState, CoroutineScope provider, Context extra, MutableState emailState, MutableState passwordState, MutableState valueState, MutableState itemsState, MutableState labelState, MutableState routesState) {
      this.kind = 1;
      this.rememberMe = rememberMe;
      this.screenMode = screenMode;
      this.host = host;
      this.modeState = modeState;
      this.provider = provider;
      this.extra = extra;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.valueState = valueState;
      this.itemsState = itemsState;
      this.labelState = labelState;
      this.routesState = routesState;
   }

   /**
    * Builds the main-content lambda. The AuthViewModel and the link-opening function are stored in
    * the untyped provider and extra fields.
    */
   public AuthScreenLambda(MainActivity host, MutableState rememberMe, MutableState screenMode, MutableState modeState, MutableState emailState, MutableState passwordState, MutableState valueState, ReadOnlyState itemsState, AuthViewModel provider, ReadOnlyState labelState, ReadOnlyState routesState, ComposeFunction extra) {
      this.kind = 0;
      this.host = host;
      this.rememberMe = rememberMe;
      this.screenMode = screenMode;
      this.modeState = modeState;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.valueState = valueState;
      this.itemsState = itemsState;
      this.provider = provider;
      this.labelState = labelState;
      this.routesState = routesState;
      this.extra = extra;
   }

   /**
    * Casts composerArg to Scope3 and changedArg to Integer, so a caller passing other types gets a
    * ClassCastException. The method returns Unit.INSTANCE when it finishes or skips, and null when
    * a status, screen mode or step value matches no branch.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // Stays Unit.INSTANCE on every normal path and also serves as the launched effect's key
      // argument. Only the unknown-status branch replaces it with null.
      Unit result = Unit.INSTANCE;
      ModifierRoot modifier = ModifierRoot.INSTANCE;
      // Sentinel that rememberedValue returns for a slot that has not been filled yet. Comparing
      // against it makes each remember block build its action on first composition.
      EmptyState empty = CompositionEmpty.INSTANCE;
      ReadOnlyState routesState = this.routesState;
      ReadOnlyState labelState = this.labelState;
      ReadOnlyState itemsState = this.itemsState;
      Object extra = this.extra;
      Object provider = this.provider;
      Object host = this.host;
      MutableState screenMode = this.screenMode;
      // Only the constructors set kind, to 0 or 1, so default handles the sign-in flow.
      switch (kind) {
         case 0:
            {
               // The four slot setters are applied, in a fixed order, to each Box node this branch
               // emits.
               NodeSetter modifierSlot = ScreenStrings.MODIFIER_SLOT;
               KeyHashSetter hashSlot = ScreenStrings.HASH_SLOT;
               NodeSetter localsSlot = ScreenStrings.LOCALS_SLOT;
               NodeSetter policySlot = ScreenStrings.POLICY_SLOT;
               MainActivity activity = (MainActivity) host;
               AuthViewModel authViewModel = (AuthViewModel) provider;
               // Passed unchanged into each LinkAction so that opening a dialog or banner link
               // reaches the caller's handler.
               ComposeFunction openLink = (ComposeFunction) extra;
               Scope3 composer = (Scope3) composerArg;
               int changed = (Integer) changedArg;
               int defaultFlags = MainActivity.DEFAULT_FLAGS;
               // Passes bit 0 of the flags and whether the low two bits differ from 2. For
               // example, changed = 0 gives (0 & 3) != 2, which is true, while changed = 2 gives
               // false and lets the composer skip; a skipped body runs skipCurrentGroup instead.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // The status decides the whole screen: loading, error, error with content,
                  // signed in, or anything else, which returns null.
                  ScreenStatus status = (ScreenStatus) this.valueState.getValue();
                  boolean loading = Collections2.safeEquals(status, LoadingState.INSTANCE);
                  UiNodeFactory nodeFactory = ModifierSpec.NODE_FACTORY;
                  if (loading) {
                     // Each branch opens a replace group with its own constant key, so switching
                     // status swaps whole groups instead of mixing slots.
                     composer.startReplaceGroup(-660778046);
                     CenterAlignment fillModifier = Modifiers.CENTER;
                     // Emits a centred Box: measure policy, composition locals and the hash of the
                     // composition key are written into the node's slots before the modifier.
                     MeasurePolicy policy = BoxLayouts.measurePolicy(ScreenStrings.ALIGNMENT, false);
                     int compositeHash = Long.hashCode(composer.compositionKey);
                     Owner2 locals = composer.currentLocals();
                     Combinable boxModifier = FieldUtils.modifierFor(composer, fillModifier);
                     NodeFactory.Companion.getClass();
                     composer.startReusableNode();
                     // Creates the node on first insertion and reuses the existing node on
                     // recomposition, so the slot updates below apply to either.
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     RectUtils.updateSlot(policySlot, composer, policy);
                     RectUtils.updateSlot(localsSlot, composer, locals);
                     RectUtils.updateSlot(hashSlot, composer, compositeHash);
                     RectUtils.finishUpdate(composer);
                     RectUtils.updateSlot(modifierSlot, composer, boxModifier);
                     // The spinner is the Box's only child while loading.
                     ComposeUiComponents.showSpinner(0.0F, null, composer, 0, 3);
                     // The true call closes the node opened by startReusableNode and the false
                     // call closes the replace group, so the two calls must stay in this order.
                     composer.endReplaceGroup(true);
                     composer.endReplaceGroup(false);
                  } else if (Collections2.safeEquals(status, ErrorState.INSTANCE)) {
                     composer.startReplaceGroup(-660773975);
                     // Both error branches delegate to the premium view model's screens.
                     // ErrorContent additionally passes its error value.
                     StatusScreens.errorScreen(activity.getPremiumViewModel(), composer, 8);
                     composer.endReplaceGroup(false);
                  } else if (status instanceof ErrorContent) {
                     composer.startReplaceGroup(-660771308);
                     StatusScreens.errorMessage(activity.getPremiumViewModel(), ((ErrorContent) status).error, composer, 8);
                     composer.endReplaceGroup(false);
                  } else if (status instanceof SignedIn) {
                     composer.startReplaceGroup(-660764754);
                     // A non-empty items list takes priority: the terms-update screen replaces
                     // every other signed-in screen until the list is empty.
                     if (!((List) itemsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(991045749);
                        ComposeHelpers2.termsUpdateScreen(activity.getPremiumViewModel(), (List) itemsState.getValue(), composer, 8);
                        composer.endReplaceGroup(false);
                     } else {
                        MutableState modeState = this.modeState;
                        boolean modeEnabled = (Boolean) modeState.getValue();
                        MutableState rememberMe = this.rememberMe;
                        // Screen content shows only when modeState is true and rememberMe is
                        // false. For example, true/false leads to the ScreenMode switch, while
                        // false/false or true/true leads to the profile selector further down.
                        if (modeEnabled && !(Boolean) rememberMe.getValue()) {
                           composer.startReplaceGroup(991825833);
                           // Access may be null. Later code treats a null plan as inactive and
                           // without features.
                           PlanInfo plan = ((SignedIn) status).access;
                           // Ordinal 0 is the home screen with announcements, 1 the settings, 2
                           // the source screen without an entry, and 3 the source screen for the
                           // id in passwordState. Any other ordinal returns null.
                           int screen = ((ScreenMode) screenMode.getValue()).ordinal();
                           MutableState emailState = this.emailState;
                           if (screen == 0) {
                              composer.startReplaceGroup(-660709901);
                              CenterAlignment fillModifier = Modifiers.CENTER;
                              // The home screen sits in a Box using OVERLAY_ALIGNMENT, so the
                              // dialog and banner composed after it can overlay it.
                              MeasurePolicy policy = BoxLayouts.measurePolicy(ScreenStrings.OVERLAY_ALIGNMENT, false);
                              int compositeHash = Long.hashCode(composer.compositionKey);
                              Owner2 locals = composer.currentLocals();
                              Combinable boxModifier = FieldUtils.modifierFor(composer, fillModifier);
                              NodeFactory.Companion.getClass();
                              composer.startReusableNode();
                              if (composer.inserting) {
                                 composer.createNode(nodeFactory);
                              } else {
                                 composer.useNode();
                              }

                              RectUtils.updateSlot(policySlot, composer, policy);
                              RectUtils.updateSlot(localsSlot, composer, locals);
                              RectUtils.updateSlot(hashSlot, composer, compositeHash);
                              RectUtils.finishUpdate(composer);
                              RectUtils.updateSlot(modifierSlot, composer, boxModifier);
                              MainViewModel mainViewModel = activity.getMainViewModel();
                              // The active flag is false when access is null, so a signed-in user
                              // without a plan is shown as inactive.
                              SubscriptionStatus subscription = new SubscriptionStatus((Subscription) labelState.getValue(), plan != null && plan.isActive());
                              // rememberedValue takes no key, so each call reads the next slot in
                              // call order. The remember blocks must keep their order and count
                              // for a given branch, or they would read each other's cached
                              // actions.
                              boolean changedMode = composer.changed(screenMode);
                              Object firstAction = composer.rememberedValue();
                              if (changedMode || firstAction == empty) {
                                 firstAction = new ReshapeContract(screenMode, (byte) 20);
                                 composer.updateRemembered(firstAction);
                              }

                              // Reused as long as screenMode is the same object, so HomeScreen
                              // keeps getting the same callback instance.
                              ValueSupplier onFirst = (ValueSupplier) firstAction;
                              boolean changedToggle = composer.changed(emailState) | composer.changed(screenMode);
                              Object secondAction = composer.rememberedValue();
                              if (changedToggle || secondAction == empty) {
                                 secondAction = new ToggleAction(emailState, screenMode, (byte) 4);
                                 composer.updateRemembered(secondAction);
                              }

                              ValueSupplier onSecond = (ValueSupplier) secondAction;
                              boolean changedRemember = composer.changed(rememberMe);
                              Object thirdAction = composer.rememberedValue();
                              if (changedRemember || thirdAction == empty) {
                                 thirdAction = new ReshapeContract(rememberMe, (byte) 16);
                                 composer.updateRemembered(thirdAction);
                              }

                              HomeScreens.HomeScreen(mainViewModel, subscription, onFirst, onSecond, (ValueSupplier) thirdAction, composer, 8);
                              // changedInstance compares the activity and view model instances. A
                              // new instance of either builds a new SuspendActionJob before the
                              // effect is launched.
                              boolean changedEffect = composer.changedInstance(activity) | composer.changedInstance(authViewModel);
                              Object effect = composer.rememberedValue();
                              if (changedEffect || effect == empty) {
                                 effect = new SuspendActionJob(activity, authViewModel, null, (byte) 7);
                                 composer.updateRemembered(effect);
                              }

                              Effects.launchedEffect((ComposeLambda2) effect, composer, result);
                              // first announcement meant to be shown as a dialog
                              Iterator iterator = ((List) routesState.getValue()).iterator();
                              Object dialogCandidate;
                              do {
                                 if (!iterator.hasNext()) {
                                    dialogCandidate = null;
                                    break;
                                 }
                                 dialogCandidate = iterator.next();
                              } while (!((Announcement) dialogCandidate).placement.equals("dialog"));
                              Announcement dialog = (Announcement) dialogCandidate;
                              // An empty group with its own key keeps the slot layout separate
                              // from the dialog case, so the dialog appearing or disappearing does
                              // not shift the remembered actions.
                              if (dialog == null) {
                                 composer.startReplaceGroup(-1388740013);
                                 composer.endReplaceGroup(false);
                              } else {
                                 composer.startReplaceGroup(-1388740012);
                                 // The open and dismiss actions are rebuilt when the link handler,
                                 // the activity or the chosen announcement changes, so a different
                                 // dialog never reuses an action bound to an old one.
                                 boolean changedOpen = composer.changed(openLink) | composer.changedInstance(dialog);
                                 Object openAction = composer.rememberedValue();
                                 if (changedOpen || openAction == empty) {
                                    openAction = new LinkAction(openLink, dialog, (byte) 0);
                                    composer.updateRemembered(openAction);
                                 }

                                 ValueSupplier onOpen = (ValueSupplier) openAction;
                                 boolean changedDismiss = composer.changedInstance(activity) | composer.changedInstance(dialog);
                                 Object dismissAction = composer.rememberedValue();
                                 if (changedDismiss || dismissAction == empty) {
                                    dismissAction = new AnnouncementAction(activity, dialog, (byte) 1);
                                    composer.updateRemembered(dismissAction);
                                 }

                                 Effects.AnnouncementDialog(dialog, onOpen, (ValueSupplier) dismissAction, composer, 0);
                                 composer.endReplaceGroup(false);
                              }

                              // first announcement not meant for a dialog, shown as a banner
                              Iterator bannerIterator = ((List) routesState.getValue()).iterator();
                              Object bannerCandidate;
                              do {
                                 if (!bannerIterator.hasNext()) {
                                    bannerCandidate = null;
                                    break;
                                 }
                                 bannerCandidate = bannerIterator.next();
                              } while (((Announcement) bannerCandidate).placement.equals("dialog"));
                              Announcement banner = (Announcement) bannerCandidate;
                              if (banner == null) {
                                 composer.startReplaceGroup(-1388470871);
                                 composer.endReplaceGroup(false);
                              } else {
                                 composer.startReplaceGroup(-1388470870);
                                 boolean changedOpen = composer.changed(openLink) | composer.changedInstance(banner);
                                 Object openAction = composer.rememberedValue();
                                 if (changedOpen || openAction == empty) {
                                    openAction = new LinkAction(openLink, banner, (byte) 1);
                                    composer.updateRemembered(openAction);
                                 }

                                 ValueSupplier onOpen = (ValueSupplier) openAction;
                                 boolean changedDismiss = composer.changedInstance(activity) | composer.changedInstance(banner);
                                 Object dismissAction = composer.rememberedValue();
                                 if (changedDismiss || dismissAction == empty) {
                                    dismissAction = new AnnouncementAction(activity, banner, (byte) 2);
                                    composer.updateRemembered(dismissAction);
                                 }

                                 ValueSupplier onDismiss = (ValueSupplier) dismissAction;
                                 // The banner is aligned inside the Box, inset by the navigation
                                 // insets, and given 76 of bottom padding while the other sides
                                 // stay 0.
                                 AlignmentSpec bannerAlignment = ScreenStrings.BANNER_ALIGNMENT;
                                 Effects.AnnouncementBanner(banner, onOpen, onDismiss,
                                       Paddings.padding(ScreenContent.insetsPadding(BoxLayoutScope.INSTANCE.align(modifier, bannerAlignment), ScreenContent.NAVIGATION_INSETS), 0.0F, 0.0F, 0.0F, 76.0F, 7), composer,
                                       0);
                                 composer.endReplaceGroup(false);
                              }

                              // Closes the reusable Box node and then the screen-0 group, matching
                              // the pairing used in the loading branch.
                              composer.endReplaceGroup(true);
                              composer.endReplaceGroup(false);
                           } else {
                              // In this branch passwordState holds a source id rather than a
                              // password.
                              MutableState passwordState = this.passwordState;
                              if (screen != 1) {
                                 if (screen != 2) {
                                    if (screen != 3) {
                                       // An unknown ordinal closes an empty group, ends the trace
                                       // and returns null instead of Unit.
                                       composer.startReplaceGroup(-660740069);
                                       composer.endReplaceGroup(false);
                                       ComposeTrace.endTrace();
                                       return null;
                                    }

                                    composer.startReplaceGroup(-660716684);
                                    MainViewModel mainViewModel = activity.getMainViewModel();
                                    String sourceId = (String) passwordState.getValue();
                                    // The lookup runs only for a non-null id. A null id passes a
                                    // null source into sourceScreen, just as screen 2 does.
                                    SourceEntry source = sourceId != null ? activity.getMainViewModel().sources.findById(sourceId) : null;
                                    boolean changedMode = composer.changed(screenMode);
                                    Object backAction = composer.rememberedValue();
                                    if (changedMode || backAction == empty) {
                                       // Only screen 3's back action is built here, from
                                       // screenMode alone; screen 2 also needs the activity and
                                       // emailState.
                                       backAction = new ReshapeContract(screenMode, (byte) 19);
                                       composer.updateRemembered(backAction);
                                    }

                                    LocalLookup.sourceScreen(mainViewModel, source, (ValueSupplier) backAction, composer, 72);
                                    composer.endReplaceGroup(false);
                                 } else {
                                    composer.startReplaceGroup(-660722202);
                                    MainViewModel mainViewModel = activity.getMainViewModel();
                                    boolean changedState = composer.changed(screenMode) | composer.changedInstance(activity) | composer.changed(emailState);
                                    Object backAction = composer.rememberedValue();
                                    if (changedState || backAction == empty) {
                                       // Screen 2's action is rebuilt when screenMode, the
                                       // activity instance or emailState changes.
                                       backAction = new UiActionTask(activity, emailState, screenMode, (byte) 9);
                                       composer.updateRemembered(backAction);
                                    }

                                    LocalLookup.sourceScreen(mainViewModel, null, (ValueSupplier) backAction, composer, 56);
                                    composer.endReplaceGroup(false);
                                 }
                              } else {
                                 composer.startReplaceGroup(-660740654);
                                 PremiumViewModel premiumViewModel = activity.getPremiumViewModel();
                                 MainViewModel mainViewModel = activity.getMainViewModel();
                                 boolean changedMode = composer.changed(screenMode);
                                 Object backAction = composer.rememberedValue();
                                 if (changedMode || backAction == empty) {
                                    backAction = new ReshapeContract(screenMode, (byte) 18);
                                    composer.updateRemembered(backAction);
                                 }

                                 ValueSupplier onBack = (ValueSupplier) backAction;
                                 boolean changedToggle = composer.changed(emailState) | composer.changed(screenMode);
                                 Object toggleAction = composer.rememberedValue();
                                 if (changedToggle || toggleAction == empty) {
                                    toggleAction = new ToggleAction(emailState, screenMode, (byte) 3);
                                    composer.updateRemembered(toggleAction);
                                 }

                                 ValueSupplier onToggle = (ValueSupplier) toggleAction;
                                 // The select action captures passwordState and screenMode, the
                                 // same pair that screen 3 reads to find its source.
                                 boolean changedSelect = composer.changed(passwordState) | composer.changed(screenMode);
                                 Object selectAction = composer.rememberedValue();
                                 if (changedSelect || selectAction == empty) {
                                    selectAction = new SelectAction(passwordState, screenMode, (byte) 0);
                                    composer.updateRemembered(selectAction);
                                 }

                                 AccountSettings.settingsContent(premiumViewModel, mainViewModel, onBack, onToggle, (ComposeFunction) selectAction, composer, 72);
                                 composer.endReplaceGroup(false);
                              }
                           }

                           // Closes the group opened for the screen switch, after whichever
                           // ScreenMode group ran.
                           composer.endReplaceGroup(false);
                        } else {
                           // Reached when modeState is false or rememberMe is true.
                           composer.startReplaceGroup(991190953);
                           MainViewModel mainViewModel = activity.getMainViewModel();
                           PlanInfo plan = ((SignedIn) status).access;
                           // Profiles are enabled only when access is non-null and its features
                           // contain "profiles". A null plan disables them.
                           boolean profilesEnabled = plan != null && plan.features.contains("profiles");
                           ValueSupplier onSwitch;
                           // The switch callback exists only when rememberMe is true. Otherwise an
                           // empty group with its own key is emitted and null is passed, which
                           // keeps the remembered slots aligned in both cases.
                           if ((Boolean) rememberMe.getValue()) {
                              composer.startReplaceGroup(991407426);
                              boolean changedState = composer.changed(rememberMe) | composer.changed(screenMode);
                              Object switchAction = composer.rememberedValue();
                              if (changedState || switchAction == empty) {
                                 switchAction = new ToggleAction(rememberMe, screenMode, (byte) 1);
                                 composer.updateRemembered(switchAction);
                              }

                              onSwitch = (ValueSupplier) switchAction;
                              composer.endReplaceGroup(false);
                           } else {
                              composer.startReplaceGroup(991460621);
                              composer.endReplaceGroup(false);
                              onSwitch = null;
                           }

                           ValueSupplier onClose;
                           // Same pattern as the switch: a close action only when rememberMe is
                           // true, else null.
                           if ((Boolean) rememberMe.getValue()) {
                              composer.startReplaceGroup(991520669);
                              boolean changedRemember = composer.changed(rememberMe);
                              Object closeAction = composer.rememberedValue();
                              if (changedRemember || closeAction == empty) {
                                 closeAction = new ReshapeContract(rememberMe, (byte) 17);
                                 composer.updateRemembered(closeAction);
                              }

                              onClose = (ValueSupplier) closeAction;
                              composer.endReplaceGroup(false);
                           } else {
                              composer.startReplaceGroup(991547917);
                              composer.endReplaceGroup(false);
                              onClose = null;
                           }

                           // Captures both flags that gate the branch above, so selecting a
                           // profile can change which side of that test is taken next time.
                           boolean changedState = composer.changed(modeState) | composer.changed(rememberMe);
                           Object selectAction = composer.rememberedValue();
                           if (changedState || selectAction == empty) {
                              selectAction = new ToggleAction(modeState, rememberMe, (byte) 2);
                              composer.updateRemembered(selectAction);
                           }

                           ProfilePicker.ProfileSelector(mainViewModel, profilesEnabled, onSwitch, onClose, (ValueSupplier) selectAction, composer, 8);
                           composer.endReplaceGroup(false);
                        }
                     }

                     composer.endReplaceGroup(false);
                  } else {
                     // An unrecognised status composes nothing and makes invoke return null.
                     composer.startReplaceGroup(-660776051);
                     composer.endReplaceGroup(false);
                     ComposeTrace.endTrace();
                     result = null;
                  }
               } else {
                  // Reached when the flags allow skipping. The group's previous content is kept as
                  // is.
                  composer.skipCurrentGroup();
               }

               return result;
            }
         default:
            {
               // In this kind, host is the premium view model, provider a coroutine scope and
               // extra a Context.
               PremiumViewModel premiumViewModel = (PremiumViewModel) host;
               CoroutineScope sessionProvider = (CoroutineScope) provider;
               Context context = (Context) extra;
               Scope3 composer = (Scope3) composerArg;
               int changed = (Integer) changedArg;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // The brand mark and spacer are composed above every step, before the step
                  // switch.
                  ComposeUiComponents.showBrandMark(24.0F, null, 0L, composer, 6, 6);
                  Spacers.spacer(composer, Modifiers.height(modifier, 8.0F));
                  MutableState modeState = this.modeState;
                  // Ordinal 0 is the welcome text, 1 sign-in, 2 account creation, 3 the
                  // forgotten-password request, and 4 entering the code with a new password. Any
                  // other ordinal returns null before the status messages are drawn.
                  int step = ((AuthStep) modeState.getValue()).ordinal();
                  MutableState rememberMe = this.rememberMe;
                  // emailState and passwordState are read only on the form steps, so the welcome
                  // step never touches them.
                  if (step != 0) {
                     MutableState emailState = this.emailState;
                     MutableState passwordState = this.passwordState;
                     if (step != 1) {
                        if (step != 2) {
                           if (step != 3) {
                              if (step != 4) {
                                 composer.startReplaceGroup(1343776011);
                                 composer.endReplaceGroup(false);
                                 ComposeTrace.endTrace();
                                 return null;
                              }

                              composer.startReplaceGroup(-1288987230);
                              // Strings.localized takes a French and an English text for each
                              // label.
                              TextBlock.Text(Strings.localized("Nouveau mot de passe", "New password"), null, 0L, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((TextStyles) composer.currentValue(TextStyleLocals.CURRENT)).title, composer, 0, 0, 131070);
                              MutableState valueState = this.valueState;
                              // valueState holds the reset code, and its setter is cached per
                              // valueState object.
                              String code = (String) valueState.getValue();
                              boolean changedCode = composer.changed(valueState);
                              Object onCodeChange = composer.rememberedValue();
                              if (changedCode || onCodeChange == empty) {
                                 onCodeChange = new StateSetter(valueState, (byte) 28);
                                 composer.updateRemembered(onCodeChange);
                              }

                              FieldUtils.codeField(code, (ComposeFunction) onCodeChange, composer, 0);
                              String password = (String) passwordState.getValue();
                              String passwordLabel = Strings.localized("Nouveau mot de passe (10 caract\u00e8res minimum)",
                                    "New password (at least 10 characters)");
                              boolean changedPassword = composer.changed(passwordState);
                              Object onPasswordChange = composer.rememberedValue();
                              if (changedPassword || onPasswordChange == empty) {
                                 onPasswordChange = new StateSetter(passwordState, (byte) 29);
                                 composer.updateRemembered(onPasswordChange);
                              }

                              FieldUtils.passwordField(password, passwordLabel, (ComposeFunction) onPasswordChange, composer, 0);
                              // Requires not busy, a code of exactly 6 characters and a password
                              // of at least 10. For example, "123456" with a 10-character password
                              // enables the button, while a 5-digit code or a 9-character password
                              // disables it.
                              boolean enabled = !FieldUtils.isTrue(itemsState) && ((String) valueState.getValue()).length() == 6
                                    && ((String) passwordState.getValue()).length() >= 10;
                              Combinable fullWidth = Modifiers.fillWidth(modifier, 1.0F);
                              // The submit action captures the view model plus email, code,
                              // password and step states, so it is rebuilt if any of these objects
                              // changes.
                              boolean changedState = composer.changedInstance(premiumViewModel) | composer.changed(emailState) | composer.changed(valueState) | composer.changed(passwordState) | composer.changed(modeState);
                              Object onSubmit = composer.rememberedValue();
                              if (changedState || onSubmit == empty) {
                                 onSubmit = new PasswordResetRequest(premiumViewModel, emailState, valueState, passwordState, modeState, (byte) 2);
                                 composer.updateRemembered(onSubmit);
                              }

                              ComposeHelpers2.PrimaryButton((ValueSupplier) onSubmit, fullWidth, enabled, null, null, null, null, null, ScreenContent.RESET_PASSWORD_LABEL, composer, 805306416, 504);
                              composer.endReplaceGroup(false);
                           } else {
                              composer.startReplaceGroup(-1289579361);
                              TextBlock.Text(Strings.localized("Mot de passe oubli\u00e9", "Forgotten password"), null, 0L, 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.currentValue(TextStyleLocals.CURRENT)).title, composer, 0, 0,
                                    131070);
                              TextBlock.Text(Strings.localized("Nous vous envoyons un code \u00e0 6 chiffres par email.",
                                    "We will email you a 6-digit code."), null, TextColor.MUTED, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                              String email = (String) emailState.getValue();
                              boolean changedEmail = composer.changed(emailState);
                              Object onEmailChange = composer.rememberedValue();
                              if (changedEmail || onEmailChange == empty) {
                                 onEmailChange = new StateSetter(emailState, (byte) 27);
                                 composer.updateRemembered(onEmailChange);
                              }

                              FieldUtils.emailField(email, (ComposeFunction) onEmailChange, composer, 0);
                              // Requires not busy and an email that is not blank. The email text
                              // is not checked further here.
                              boolean enabled = !FieldUtils.isTrue(itemsState) && !Texts.isBlank((String) emailState.getValue());
                              Combinable fullWidth = Modifiers.fillWidth(modifier, 1.0F);
                              boolean changedState = composer.changedInstance(premiumViewModel) | composer.changed(emailState) | composer.changed(modeState);
                              Object onSubmit = composer.rememberedValue();
                              if (changedState || onSubmit == empty) {
                                 // The request captures modeState alongside the email, so the
                                 // action can also move the flow to its next step.
                                 onSubmit = new AuthRequest(premiumViewModel, emailState, modeState, (byte) 1);
                                 composer.updateRemembered(onSubmit);
                              }

                              ComposeHelpers2.PrimaryButton((ValueSupplier) onSubmit, fullWidth, enabled, null, null, null, null, null, ScreenContent.SEND_CODE_LABEL, composer, 805306416, 504);
                              composer.endReplaceGroup(false);
                           }
                        } else {
                           composer.startReplaceGroup(-1290266693);
                           TextBlock.Text(Strings.localized("Cr\u00e9er un compte", "Create an account"), null, 0L, 0L, null, 0L,
                                 null, 0L, 0, false, 0, 0, ((TextStyles) composer.currentValue(TextStyleLocals.CURRENT)).title, composer, 0, 0, 131070);
                           // Account creation uses StateUpdater for the email but StateSetter for
                           // the password, each with its own byte tag.
                           String email = (String) emailState.getValue();
                           boolean changedEmail = composer.changed(emailState);
                           Object onEmailChange = composer.rememberedValue();
                           if (changedEmail || onEmailChange == empty) {
                              onEmailChange = new StateUpdater(emailState, (byte) 3);
                              composer.updateRemembered(onEmailChange);
                           }

                           FieldUtils.emailField(email, (ComposeFunction) onEmailChange, composer, 0);
                           String password = (String) passwordState.getValue();
                           String passwordLabel = Strings.localized("Mot de passe (10 caract\u00e8res minimum)",
                                 "Password (at least 10 characters)");
                           boolean changedPassword = composer.changed(passwordState);
                           Object onPasswordChange = composer.rememberedValue();
                           if (changedPassword || onPasswordChange == empty) {
                              onPasswordChange = new StateSetter(passwordState, (byte) 24);
                              composer.updateRemembered(onPasswordChange);
                           }

                           FieldUtils.passwordField(password, passwordLabel, (ComposeFunction) onPasswordChange, composer, 0);
                           boolean accepted = (Boolean) rememberMe.getValue();
                           boolean changedRemember = composer.changed(rememberMe);
                           Object onAcceptChange = composer.rememberedValue();
                           if (changedRemember || onAcceptChange == empty) {
                              onAcceptChange = new StateSetter(rememberMe, (byte) 25);
                              composer.updateRemembered(onAcceptChange);
                           }

                           ComposeFunction onAccept = (ComposeFunction) onAcceptChange;
                           boolean changedMode = composer.changed(screenMode);
                           Object onModeChange = composer.rememberedValue();
                           if (changedMode || onModeChange == empty) {
                              onModeChange = new StateSetter(screenMode, (byte) 26);
                              composer.updateRemembered(onModeChange);
                           }

                           // The consent section gets the checkbox value, its setter on
                           // rememberMe, and a setter on screenMode.
                           ComposeHelpers2.consentSection(accepted, onAccept, (ComposeFunction) onModeChange, composer, 0);
                           // Requires not busy, consent given, a non-blank email and a password of
                           // at least 10 characters. For example, consent true, "a@b" and
                           // "abcdefghij" enable it, and unchecking consent alone disables it.
                           boolean enabled = !FieldUtils.isTrue(itemsState) && (Boolean) rememberMe.getValue() && !Texts.isBlank((String) emailState.getValue())
                                 && ((String) passwordState.getValue()).length() >= 10;
                           Combinable fullWidth = Modifiers.fillWidth(modifier, 1.0F);
                           boolean changedState = composer.changedInstance(premiumViewModel) | composer.changed(emailState) | composer.changed(passwordState);
                           Object onSubmit = composer.rememberedValue();
                           if (changedState || onSubmit == empty) {
                              // Same request class as the sign-in submit but built with a
                              // different byte tag, capturing email and password.
                              onSubmit = new AuthRequest(premiumViewModel, emailState, passwordState, (byte) 0);
                              composer.updateRemembered(onSubmit);
                           }

                           ComposeHelpers2.PrimaryButton((ValueSupplier) onSubmit, fullWidth, enabled, null, null, null, null, null, ScreenContent.CREATE_ACCOUNT_LABEL, composer, 805306416, 504);
                           composer.endReplaceGroup(false);
                        }
                     } else {
                        composer.startReplaceGroup(-1290900488);
                        TextBlock.Text(Strings.localized("Connexion", "Sign in"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                              ((TextStyles) composer.currentValue(TextStyleLocals.CURRENT)).title, composer, 0, 0, 131070);
                        String email = (String) emailState.getValue();
                        boolean changedEmail = composer.changed(emailState);
                        Object onEmailChange = composer.rememberedValue();
                        if (changedEmail || onEmailChange == empty) {
                           onEmailChange = new StateUpdater(emailState, (byte) 1);
                           composer.updateRemembered(onEmailChange);
                        }

                        FieldUtils.emailField(email, (ComposeFunction) onEmailChange, composer, 0);
                        String password = (String) passwordState.getValue();
                        String passwordLabel = Strings.localized("Mot de passe", "Password");
                        boolean changedPassword = composer.changed(passwordState);
                        Object onPasswordChange = composer.rememberedValue();
                        if (changedPassword || onPasswordChange == empty) {
                           onPasswordChange = new StateUpdater(passwordState, (byte) 2);
                           composer.updateRemembered(onPasswordChange);
                        }

                        FieldUtils.passwordField(password, passwordLabel, (ComposeFunction) onPasswordChange, composer, 0);
                        // Sign-in accepts any non-empty password, unlike the 10-character minimum
                        // used when creating an account or resetting.
                        boolean enabled = !FieldUtils.isTrue(itemsState) && !Texts.isBlank((String) emailState.getValue())
                              && ((String) passwordState.getValue()).length() > 0;
                        Combinable fullWidth = Modifiers.fillWidth(modifier, 1.0F);
                        boolean changedState = composer.changedInstance(premiumViewModel) | composer.changed(emailState) | composer.changed(passwordState);
                        Object onSubmit = composer.rememberedValue();
                        if (changedState || onSubmit == empty) {
                           onSubmit = new AuthRequest(premiumViewModel, emailState, passwordState, (byte) 2);
                           composer.updateRemembered(onSubmit);
                        }

                        ComposeHelpers2.PrimaryButton((ValueSupplier) onSubmit, fullWidth, enabled, null, null, null, null, null, ScreenContent.SIGN_IN_LABEL, composer, 805306416, 504);
                        // The forgotten-password link action is cached on the view model instance
                        // and modeState.
                        boolean changedStep = composer.changedInstance(premiumViewModel) | composer.changed(modeState);
                        Object onForgotten = composer.rememberedValue();
                        if (changedStep || onForgotten == empty) {
                           onForgotten = new StepAction(premiumViewModel, modeState, (byte) 8);
                           composer.updateRemembered(onForgotten);
                        }

                        ComposeHelpers2.LinkButton((ValueSupplier) onForgotten, null, false, null, null, null, ScreenContent.FORGOT_PASSWORD_LABEL, composer, 805306368, 510);
                        composer.endReplaceGroup(false);
                     }
                  } else {
                     composer.startReplaceGroup(-1292656669);
                     TextBlock.Text(Strings.localized("Votre TV, vos sources, sur tous vos \u00e9crans.",
                           "Your TV, your sources, on all your screens."), null, 0L, 0L, null, 0L, null, 0L, 0,
                           false, 0, 0, ((TextStyles) composer.currentValue(TextStyleLocals.CURRENT)).headline, composer, 0, 0, 131070);
                     Spacers.spacer(composer, Modifiers.height(modifier, 8.0F));
                     TextBlock.Text(Strings.localized("Lumora lit vos propres sources TV. Aucune cha\u00eene n'est fournie : ajoutez une playlist que vous \u00eates autoris\u00e9 \u00e0 utiliser.",
                           "Lumora plays your own TV sources. No channels are provided: add a playlist you are allowed to use."),
                           null, TextColor.MUTED, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                     Spacers.spacer(composer, Modifiers.height(modifier, 8.0F));
                     TextBlock.Text(Strings.localized("Nouveau compte : 7 jours de Lumora Premium offerts, sans carte bancaire.",
                           "New account: 7 days of Lumora Premium free, no card needed."), null, TextColor.ACCENT, 0L,
                           null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                     Spacers.spacer(composer, Modifiers.height(modifier, 16.0F));
                     // The welcome step shows the same consent section as account creation, bound
                     // to the same rememberMe state.
                     boolean accepted = (Boolean) rememberMe.getValue();
                     boolean changedRemember = composer.changed(rememberMe);
                     Object onAcceptChange = composer.rememberedValue();
                     if (changedRemember || onAcceptChange == empty) {
                        onAcceptChange = new StateSetter(rememberMe, (byte) 23);
                        composer.updateRemembered(onAcceptChange);
                     }

                     ComposeFunction onAccept = (ComposeFunction) onAcceptChange;
                     boolean changedMode = composer.changed(screenMode);
                     Object onModeChange = composer.rememberedValue();
                     if (changedMode || onModeChange == empty) {
                        onModeChange = new StateUpdater(screenMode, (byte) 0);
                        composer.updateRemembered(onModeChange);
                     }

                     ComposeHelpers2.consentSection(accepted, onAccept, (ComposeFunction) onModeChange, composer, 0);
                     Spacers.spacer(composer, Modifiers.height(modifier, 8.0F));
                     // The primary and secondary welcome actions are both StepAction on modeState,
                     // with different byte tags.
                     boolean changedPrimary = composer.changedInstance(premiumViewModel) | composer.changed(modeState);
                     Object onPrimary = composer.rememberedValue();
                     if (changedPrimary || onPrimary == empty) {
                        onPrimary = new StepAction(premiumViewModel, modeState, (byte) 6);
                        composer.updateRemembered(onPrimary);
                     }

                     ComposeHelpers2.PrimaryButton((ValueSupplier) onPrimary, Modifiers.fillWidth(modifier, 1.0F), false, null, null, null, null, null, ScreenContent.WELCOME_PRIMARY_LABEL, composer, 805306416,
                           508);
                     boolean changedSecondary = composer.changedInstance(premiumViewModel) | composer.changed(modeState);
                     Object onSecondary = composer.rememberedValue();
                     if (changedSecondary || onSecondary == empty) {
                        onSecondary = new StepAction(premiumViewModel, modeState, (byte) 7);
                        composer.updateRemembered(onSecondary);
                     }

                     ComposeHelpers2.SecondaryButton((ValueSupplier) onSecondary, Modifiers.fillWidth(modifier, 1.0F), false, null, null, null, null, ScreenContent.WELCOME_SECONDARY_LABEL, composer, 805306416, 508);
                     // The provider button is disabled only while busy and does not depend on
                     // consent.
                     boolean providerEnabled = !FieldUtils.isTrue(itemsState);
                     Combinable fullWidth = Modifiers.fillWidth(modifier, 1.0F);
                     // The provider action needs the coroutine scope and Context in addition to
                     // the view model and consent state, and is rebuilt if any of them changes.
                     boolean changedProvider = composer.changedInstance(sessionProvider) | composer.changedInstance(context) | composer.changedInstance(premiumViewModel) | composer.changed(rememberMe);
                     Object onProvider = composer.rememberedValue();
                     if (changedProvider || onProvider == empty) {
                        onProvider = new ProviderSignIn(sessionProvider, context, premiumViewModel, rememberMe, (byte) 6);
                        composer.updateRemembered(onProvider);
                     }

                     ComposeHelpers2.SecondaryButton((ValueSupplier) onProvider, fullWidth, providerEnabled, null, null, null, null, ScreenContent.WELCOME_PROVIDER_LABEL, composer, 805306416, 504);
                     composer.endReplaceGroup(false);
                  }

                  // Runs after every recognised step: the busy flag and the two message strings
                  // from labelState and routesState are shown below the form.
                  FieldUtils.statusMessages(FieldUtils.isTrue(itemsState), (String) labelState.getValue(), (String) routesState.getValue(), composer, 0);
               } else {
                  composer.skipCurrentGroup();
               }

               // Unit.INSTANCE both after drawing a step and after skipping.
               return result;
            }
      }
   }
}
