/*
 * Bundles one of four actions with up to five objects it needs, choosing the action by $id when
 * get() is called. The five Object fields are generic slots whose meaning depends on $id. Each
 * case casts the slots to the types it expects, so a slot holding the wrong type fails with
 * ClassCastException only at call time.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LaunchedTask implements ValueSupplier {
    public final byte $id;
    public final Object $onAnswer;
    public final Object $onNavVisibleChange;
    public final Object $onOpenTime;
    public final Object $pin$delegate;
    public final Object $state;

    /**
     * Fixes $id to 3 and maps scope to $state, code to $onNavVisibleChange, viewModel to
     * $onOpenTime, onDone to $onAnswer and isLoading to $pin$delegate, matching what the default
     * case reads.
     */
    public LaunchedTask(CoroutineScope scope, MutableState code, MainViewModel viewModel, ValueSupplier onDone, MutableState isLoading) {
        this.$id = (byte) 3;
        this.$state = scope;
        this.$onNavVisibleChange = code;
        this.$onOpenTime = viewModel;
        this.$onAnswer = onDone;
        this.$pin$delegate = isLoading;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        byte b = $id;

        switch (b) {
            case 0:
                ((PinEntryViewModel) $state).verifyPin((ValueSupplier) $onAnswer, (Config) $onNavVisibleChange, (String) $onOpenTime, (PinResultHandler) $pin$delegate);
                return unit;
            case 1: {
                CoroutineScope scope = (CoroutineScope) $state;
                MutableState activating = (MutableState) $onAnswer;
                PremiumViewModel viewModel = (PremiumViewModel) $onNavVisibleChange;
                MutableState pin = (MutableState) $onOpenTime;
                MutableState buttonText = (MutableState) $pin$delegate;

                // The flag is raised before launching so it is already set when the coroutine
                // starts; ActivationTask also receives the same state to work with.
                activating.setValue(Boolean.TRUE);
                LocalLookup.launch(scope, null, null, new ActivationTask(viewModel, pin, buttonText, activating, null, (byte) 4), 3);
                return unit;
            }
            case 2: {
                PremiumViewModel viewModel = (PremiumViewModel) $state;
                ObservableState dropIdState = (MutableState) $onAnswer;
                ObservableState latitudeState = (MutableState) $onNavVisibleChange;
                ObservableState longitudeState = (MutableState) $onOpenTime;
                MutableState softRetry = (MutableState) $pin$delegate;
                // The three states are read now, so the task gets the values current at the moment
                // of the call, not later edits.
                String dropId = (String) dropIdState.getValue();
                String latitude = (String) latitudeState.getValue();
                String longitude = (String) longitudeState.getValue();
                StateLambda retry = new StateLambda(softRetry, (byte) 20);

                viewModel.runTask(new SubmitLocationTask(viewModel, dropId, latitude, longitude, retry, null), true);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) $state;
                ObservableState code = (MutableState) $onNavVisibleChange;
                MainViewModel viewModel = (MainViewModel) $onOpenTime;
                ValueSupplier onDone = (ValueSupplier) $onAnswer;
                MutableState isLoading = (MutableState) $pin$delegate;

                // A full four-digit code triggers the check
                if (((String) code.getValue()).length() == 4) {
                    // Codes of any other length do nothing; each call made while the length is
                    // four launches a new, separate check.
                    LocalLookup.launch(scope, null, null, new CodeCheckTask(viewModel, onDone, code, isLoading, null, (byte) 10), 3);
                }
                return unit;
            }
        }
    }

    /**
     * Slots are filled in argument order: obj to $state, obj2 to $onAnswer, obj3 to
     * $onNavVisibleChange, obj4 to $onOpenTime, obj5 to $pin$delegate.
     */
    public LaunchedTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.$id = b;
        this.$state = obj;
        this.$onAnswer = obj2;
        this.$onNavVisibleChange = obj3;
        this.$onOpenTime = obj4;
        this.$pin$delegate = obj5;
    }
}
