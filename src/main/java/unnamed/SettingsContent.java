/*
 * Holds six composable bodies that share one MutableState, with $id picking which one runs. The
 * state's value type differs per case: a content lambda, nullable source details or a Boolean.
 * Every case first asks the composer whether it may skip, and otherwise rebuilds its cards or
 * panes, caching callbacks in the composer's remembered slot. Composer.EMPTY marks a slot with
 * nothing cached yet, so a callback is created on first composition and reused afterwards unless
 * its keys changed.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class SettingsContent implements ComposeLambda2 {
    public final byte $id;
    public final MutableState $state$delegate;

    public SettingsContent(MutableState state, byte id) {
        $id = id;
        $state$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;

        switch ($id) {
            case 0: {
                Scope3 composer = (Scope3) obj;
                int changed = ((Integer) obj2).intValue();
                // shouldExecute gets the low bit of changed and whether its two low bits differ
                // from 2; when it declines, skipToGroupEnd leaves the group's previous output in
                // place.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.EMPTY) {
                        // Created once with no key, since the lambda takes nothing that could
                        // change between compositions.
                        remembered = new IdLambda((byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    // The state holds the ComposeLambda2 rendered inside the container, so
                    // replacing that value changes the content shown.
                    Layouts.container(Semantics.semantics(PaddingValues.DEFAULT, false, (ComposeFunction) remembered),
                            (ComposeLambda2) $state$delegate.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Scope3 composer = (Scope3) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SourceDetails value = (SourceDetails) $state$delegate.getValue();
                    if (value == null) {
                        // Distinct group keys keep the empty branch and the guide-card branch in
                        // separate groups, so switching between null and a value replaces the
                        // group rather than reusing mismatched slots.
                        composer.startReplaceGroup(1561621636);
                        composer.endGroup(false);
                    } else {
                        int guideChannels = value.guideChannels;
                        int visibleChannels = value.visibleChannels;
                        composer.startReplaceGroup(1561621637);
                        TextStyle3 icon = Icons.GUIDE;
                        String title = Localizer.localize("Guide TV", "TV guide");
                        String subtitle;
                        if (visibleChannels > 0) {
                            // Share of visible channels that have guide data, in percent
                            int pct = guideChannels * 100 / visibleChannels;
                            subtitle = Localizer.localize(Texts.surround(pct, "Disponible pour ", " % des cha\u00eenes visibles"),
                                    "Available for " + pct + "% of visible channels");
                        } else {
                            // With zero or fewer visible channels a dash is shown instead of a
                            // percentage, which also avoids dividing by zero.
                            subtitle = "\u2014";
                        }
                        RailComponents.imageCard(icon, title, subtitle, 0L, null, null, composer, 0, 56);
                        composer.endGroup(false);
                    }
                    // The support and version cards are drawn on every non-skipped pass, whether
                    // or not details are present.
                    RailComponents.imageCard(Icons.HELP, Localizer.localize("Contacter le support", "Contact support"),
                            "support@contact.example", 0L, null, null, composer, 384, 56);
                    RailComponents.imageCard(Icons.INFO, "Version", "1.0.2", 0L, null, null, composer, 432, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Scope3 composer = (Scope3) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    for (PairHolder link : (List<PairHolder>) ComposeHelpers2.legalLinks()) {
                        String key = (String) link.first;
                        String label = (String) link.second;
                        TextStyle3 icon = Icons.INFO;
                        // The bitwise or makes both changed calls run each time, so the composer
                        // records both the state and the key; a short-circuit would skip the
                        // second check.
                        boolean keysChanged = composer.changed($state$delegate) | composer.changed(key);
                        // Each loop iteration reads and writes its own remembered slot in order,
                        // so the cache follows the link's position in the list.
                        Object remembered = composer.rememberedValue();
                        if (keysChanged || remembered == Composer.EMPTY) {
                            remembered = new LinkClickAction(key, $state$delegate, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        RailComponents.imageCard(icon, label, null, 0L, null, (ValueSupplier) remembered, composer, 0, 28);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Scope3 composer = (Scope3) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.EMPTY) {
                        remembered = new StateActionAdapter($state$delegate, (byte) 28);
                        composer.updateRememberedValue(remembered);
                    }
                    // The callback holds only the state object, which is final in this instance,
                    // so it is remembered with no key.
                    ComposeHelpers2.SplitPane((ValueSupplier) remembered, null, false, null, null, null,
                            PaneSlots.START_CLOSE, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Scope3 composer = (Scope3) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The eye-off icon shows while the state is true and the plain eye while it is
                    // false; the click callback bound to the state is rebuilt only when the state
                    // object changes.
                    TextStyle3 icon = ((Boolean) $state$delegate.getValue()).booleanValue() ? Icons.EYE_OFF : Icons.EYE;
                    long color = TextColor.HINT;
                    boolean stateChanged = composer.changed($state$delegate);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == Composer.EMPTY) {
                        remembered = new StateLambda($state$delegate, (byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    RectUtils.drawIcon(icon, CollectionFactory.clickable(15, (ValueSupplier) remembered, PaddingValues.DEFAULT, null, false),
                            18.0f, color, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Scope3 composer = (Scope3) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.EMPTY) {
                        remembered = new StateLambda($state$delegate, (byte) 28);
                        composer.updateRememberedValue(remembered);
                    }
                    // Same as case 3, except that the callback is a StateLambda and the pane gets
                    // PANE_CONTENT instead of START_CLOSE.
                    ComposeHelpers2.SplitPane((ValueSupplier) remembered, null, false, null, null, null,
                            CollectionFactory.PANE_CONTENT, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
