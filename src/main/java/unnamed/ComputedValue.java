package unnamed;

/**
 * The items of a lazy list as its layout reads them: how many, each item's key and the index of a
 * key, and an item's composable content. {@link #derived} is derivedStateOf as the text menu names
 * it: a state computed from the states the calculation reads.
 */
public interface ComputedValue {
    int getItemCount();

    Object getKey(int index);

    int getIndex(Object key);

    void content(int index, Object key, Scope3 composer, int changed);

    static DerivedState derived(FunctionRef calculation) {
        return new DerivedState(calculation::invoke);
    }
}
