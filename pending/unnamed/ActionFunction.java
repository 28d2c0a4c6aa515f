/*
 * Implements a ComposeFunction whose invoke picks a branch from a stored kind byte and casts the
 * three stored holders and its argument to the types that branch needs. Kind 0 draws through rt0.L
 * only while a ValueSupplier yields true, and can wrap that draw in a saved and restored
 * transform. Kind 1 registers a list's size and per-item functions on an ObservedState. Any other
 * kind installs an ItemProvider's count and item source on a DerivedValueState. Every branch
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ActionFunction implements ComposeFunction {
    /**
     * Picks the branch in invoke: 0, 1 or anything else; if the holders don't match the chosen
     * branch, its casts throw ClassCastException.
     */
    public final byte SuspendLambda;
    public final Object stateHolder;
    public final boolean FunctionReference;
    public final Object dateFormatA;
    public final Object dateFormatB;

    /**
     * Always sets kind 1, so the list, snapshot and view model land in the slots that branch
     * reads, and the flag is passed on to ItemContentFactory.
     */
    public ActionFunction(List stateHolder, PlaybackSnapshot dateFormatA, MainViewModel dateFormatB, boolean FunctionReference) {
        this.SuspendLambda = 1;
        this.stateHolder = stateHolder;
        this.dateFormatA = dateFormatA;
        this.dateFormatB = dateFormatB;
        this.FunctionReference = FunctionReference;
    }


    /**
     * Takes the kind explicitly, so callers must pair it with holders of the types that kind's
     * branch casts to.
     */
    public ActionFunction(Object stateHolder, boolean FunctionReference, Object dateFormatA, Object dateFormatB, byte SuspendLambda) {
        this.stateHolder = stateHolder;
        this.FunctionReference = FunctionReference;
        this.dateFormatA = dateFormatA;
        this.dateFormatB = dateFormatB;
        this.SuspendLambda = SuspendLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.SuspendLambda;
        Unit unit = Unit.INSTANCE;
        Object holderB = this.dateFormatB;
        Object holderA = this.dateFormatA;
        boolean flag = this.FunctionReference;
        Object holder = this.stateHolder;
        switch (kind) {
            case 0: {
                ValueSupplier valueSupplier = (ValueSupplier) holder;
                ab scrollState = (ab) holderA;
                ClipState clipState = (ClipState) holderB;
                yx1 contentDrawScope = (yx1) obj;
                contentDrawScope.a();
                DrawState drawState = contentDrawScope.drawState;
                // Nothing is drawn when the supplier yields false, and a null result would throw
                // when it is unboxed.
                if ((Boolean) valueSupplier.get()) {
                    // With the flag set, the transform counter is updated with -1 and 1 at the
                    // draw timestamp before drawing. The finally hands save()'s token to
                    // HashUtil.restore, so that step runs even if drawing throws.
                    if (flag) {
                        long timestamp = drawState.getTimestamp();
                        TransformState transformState = drawState.transform;
                        long token = transformState.save();
                        transformState.getLayer().begin();
                        try {
                            ((CounterState) transformState.counter).update(-1.0f, 1.0f, timestamp);
                            rt0.L(contentDrawScope, scrollState, clipState);
                        } finally {
                            HashUtil.restore(transformState, token);
                        }
                    } else {
                        rt0.L(contentDrawScope, scrollState, clipState);
                    }
                }
                return unit;
            }
            case 1: {
                List list = (List) holder;
                PlaybackSnapshot item = (PlaybackSnapshot) holderA;
                MainViewModel viewModel = (MainViewModel) holderB;
                ObservedState observedState = (ObservedState) obj;
                KeyMapper keyMapper = new KeyMapper((byte) 6);
                // The size is read once here, while the functions built next keep the list itself.
                int size = list.size();
                ListIndexFunction indexFunction = new ListIndexFunction(keyMapper, list, (byte) 25);
                ListTypeFunction typeFunction = new ListTypeFunction(list, (byte) 19);
                ItemContentFactory contentFactory = new ItemContentFactory(list, item, viewModel, flag);
                observedState.setItems(size, indexFunction, typeFunction, new ComposeConfig(802480018, true, contentFactory));
                return unit;
            }
            // Any kind other than 0 or 1 lands here, including values that only the second
            // constructor can set.
            default: {
                ItemProvider provider = (ItemProvider) holder;
                ComposeFunction callback = (ComposeFunction) holderA;
                ObservableState observable = (ObservableState) holderB;
                DerivedValueState derived = (DerivedValueState) obj;
                int count = provider.size();
                ItemSource source = new ItemSource(provider, flag, callback, observable);
                DerivedValueState.install(derived, count, new ComposeConfig(-2032168309, true, source));
                return unit;
            }
        }
    }
}
