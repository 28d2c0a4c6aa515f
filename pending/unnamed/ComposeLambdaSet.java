/*
 * Packs four different composable call sites into one ComposeLambda2 type: each constructor fixes
 * $classVariant to 0, 1, 2 or 3 and spreads its arguments over the shared Object slots, one
 * boolean and one int. invoke later casts those slots back to the types that constructor stored
 * and calls exactly one rendering function. It passes the UiComposer received as scope and the
 * stored flags with bit 0 set. The slot layout differs per variant, so a constructor and its
 * switch case must be changed together.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ComposeLambdaSet implements ComposeLambda2 {
    /**
     * Chooses the branch in invoke; the four constructors set 0, 1, 2 and 3, and 3 is handled by
     * the default case.
     */
    public final byte $classVariant;
    public final Object outer;
    public final Object outer2;
    public final Object outer3;
    public final Object outer4;
    public final boolean outerFlag;
    public final Object outerFive;
    /**
     * Flags captured at construction; invoke ORs in 1 before handing them to
     * BitUtil.updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int outerFlags;

    /**
     * Builds variant 3 for the lock dialog: parental state in outer, first content in outer2, lock
     * state in outer3, modifier in outer4 and second content in outerFive.
     */
    public ComposeLambdaSet(ParentalState parentalState, ComposeContent content, AdultLockState adultLockState, Combinable combinable, boolean flag, ComposeContent secondContent, int flags) {
        this.$classVariant = (byte) 3;
        this.outer = parentalState;
        this.outer2 = content;
        this.outer3 = adultLockState;
        this.outer4 = combinable;
        this.outerFlag = flag;
        this.outerFive = secondContent;
        this.outerFlags = flags;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        byte variant = this.$classVariant;
        Unit unit = Unit.INSTANCE;
        int flags = this.outerFlags;
        Object outerFive = this.outerFive;
        Object outer4 = this.outer4;
        Object outer3 = this.outer3;
        Object outer2 = this.outer2;
        Object outer = this.outer;
        switch (variant) {
            case 0: {
                ParentalState parentalState = (ParentalState) outer;
                AdultLockState adultLockState = (AdultLockState) outer3;
                CoroutineScope sessionProvider = (CoroutineScope) outer4;
                MutableState sessionState = (MutableState) outerFive;
                ComposeContent content = (ComposeContent) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                // The changed argument is only cast to Integer and dropped: a non-Integer throws
                // ClassCastException and null throws NullPointerException before anything renders;
                // the stored flags are used instead.
                int updatedFlags = BitUtil.updateChangedFlags(flags | 1);
                FocusUtils.renderLockGate(parentalState, adultLockState, sessionProvider, outerFlag, sessionState, content, composer, updatedFlags);
                return unit;
            }
            case 1: {
                TrackInfo trackInfo = (TrackInfo) outer;
                Combinable combinable = (Combinable) outer3;
                PlayerOptions playerOptions = (PlayerOptions) outer4;
                TrackSelection firstSelection = (TrackSelection) outerFive;
                TrackSelection secondSelection = (TrackSelection) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                int updatedFlags = BitUtil.updateChangedFlags(flags | 1);
                // Variant 1 reads outerFive as the first selection and outer2 as the second,
                // matching how its constructor stored them.
                PlayerRenderer.renderPlayer(outerFlag, trackInfo, combinable, playerOptions, firstSelection, secondSelection, composer, updatedFlags);
                return unit;
            }
            case 2: {
                String label = (String) outer;
                LabelSpec labelSpec = (LabelSpec) outer3;
                Combinable combinable = (Combinable) outer4;
                FloatCallbackFunction floatCallbackFunction = (FloatCallbackFunction) outerFive;
                ValueSupplier valueSupplier = (ValueSupplier) outer2;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                int updatedFlags = BitUtil.updateChangedFlags(flags | 1);
                LabelUtils.renderLabel(label, outerFlag, labelSpec, combinable, floatCallbackFunction, valueSupplier, composer, updatedFlags);
                return unit;
            }
            default: {
                ParentalState parentalState = (ParentalState) outer;
                ComposeContent content = (ComposeContent) outer2;
                AdultLockState adultLockState = (AdultLockState) outer3;
                Combinable combinable = (Combinable) outer4;
                ComposeContent secondContent = (ComposeContent) outerFive;
                UiComposer composer = (UiComposer) scope;
                ((Integer) changed).getClass();
                int updatedFlags = BitUtil.updateChangedFlags(flags | 1);
                // Any byte other than 0, 1 and 2 lands here, and the only constructor that sets
                // such a value sets 3.
                ParentalDialog.renderLockDialog(parentalState, content, adultLockState, combinable, outerFlag, secondContent, composer, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * Builds variant 0 for the lock gate; the CoroutineScope goes in outer4 and the MutableState
     * in outerFive, where case 0 expects them.
     */
    public ComposeLambdaSet(ParentalState parentalState, AdultLockState adultLockState, CoroutineScope sessionProvider, boolean flag, MutableState mutableState, ComposeContent composeContent, int flags) {
        this.$classVariant = (byte) 0;
        this.outer = parentalState;
        this.outer3 = adultLockState;
        this.outer4 = sessionProvider;
        this.outerFlag = flag;
        this.outerFive = mutableState;
        this.outer2 = composeContent;
        this.outerFlags = flags;
    }

    /**
     * Builds variant 2 for a label: outer holds the text, outerFive the float callback and outer2
     * the value supplier.
     */
    public ComposeLambdaSet(String label, boolean flag, LabelSpec labelSpec, Combinable combinable, FloatCallbackFunction floatCallbackFunction, ValueSupplier valueSupplier, int flags) {
        this.$classVariant = (byte) 2;
        this.outer = label;
        this.outerFlag = flag;
        this.outer3 = labelSpec;
        this.outer4 = combinable;
        this.outerFive = floatCallbackFunction;
        this.outer2 = valueSupplier;
        this.outerFlags = flags;
    }

    /**
     * Builds variant 1 for the player; here outer3 holds the Combinable, while variants 2 and 3
     * keep it in outer4.
     */
    public ComposeLambdaSet(boolean flag, TrackInfo trackInfo, Combinable combinable, PlayerOptions playerOptions, TrackSelection firstSelection, TrackSelection secondSelection, int flags) {
        this.$classVariant = (byte) 1;
        this.outerFlag = flag;
        this.outer = trackInfo;
        this.outer3 = combinable;
        this.outer4 = playerOptions;
        this.outerFive = firstSelection;
        this.outer2 = secondSelection;
        this.outerFlags = flags;
    }
}
