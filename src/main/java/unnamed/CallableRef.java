package unnamed;

/**
 * A bound reference to a no-argument method (viewModel::logout) used as a button's action: get() calls
 * the method (see FunctionRef).
 */
public interface CallableRef extends Action, kotlin.jvm.functions.Function0 {
    @Override
    default Object get() {
        return invoke();
    }
}
