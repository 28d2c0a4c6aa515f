/*
 * Updates a region group's filter and hidden state when the task runs, unless shouldUpdate is set,
 * in which case get does nothing and returns Unit. It rewrites the list in regionsState with the
 * group's filtered form. It records the new hidden state through MainViewModel.setGroupHidden for
 * the currently selected name. When the group had region among its hidden reasons, it launches a
 * RegionExceptionTask in the view model scope.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class RegionSelectionTask implements ValueSupplier {
    public final MainViewModel repository;

    public final boolean shouldUpdate;

    public final MutableState regionsState;

    public final GroupInfo region;

    public final MutableState selectedName;

    public RegionSelectionTask(
            boolean z,
            GroupInfo region,
            MainViewModel mainViewModel,
            MutableState mutableState,
            MutableState mutableState2) {
        this.shouldUpdate = z;
        this.region = region;
        this.repository = mainViewModel;
        this.regionsState = mutableState;
        this.selectedName = mutableState2;
    }

    @Override
    public final Object get() {
        if (!this.shouldUpdate) {
            GroupInfo region = this.region;
            // Read once before the list changes, so the replacement groups, the hidden flag and
            // the launch all use the same value; e.g. true gives setGroupHidden(selected, name,
            // false).
            boolean hasHiddenReasons = region.hasHiddenReasons();
            String name = region.name;
            MutableState call = this.regionsState;
            Iterable iterable = (List) call.getValue();
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (GroupInfo group : (Iterable<GroupInfo>) iterable) {
                // Every group whose name equals the region's name is replaced, not only the first;
                // all others are kept as the same instances.
                arrayList.add(
                        group.name.equals(name)
                                ? group.withRegionFilter(hasHiddenReasons)
                                : group);
            }
            // A new list is stored rather than the old one changed in place, so the state holds a
            // different list object.
            call.setValue(arrayList);
            ReadOnlyState mutableState = this.selectedName;
            MainViewModel repository = this.repository;
            repository.setGroupHidden(
                    (String) mutableState.getValue(), name, !hasHiddenReasons);
            // The exception task starts only when the region had hidden reasons and one of them is
            // the string region.
            if (hasHiddenReasons && region.hiddenReasons.contains("region")) {
                String regionName = (String) mutableState.getValue();
                // Throws NullPointerException when no name is selected, before anything is
                // launched.
                regionName.getClass();
                LocalLookup.launch(
                        UiHelpers.getViewModelScope(repository),
                        null,
                        null,
                        new RegionExceptionTask(repository, regionName, name, null, (byte) 19),
                        3);
            }
        }
        return Unit.INSTANCE;
    }
}
