package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The visibility chip of a channel group: with the chip's new value (true shows the group) it
 * updates the group in the list state, saves the choice for the group kind (profileState) and, when a group
 * hidden by region is shown again, launches the same follow-up as RegionSelectionTask.
 */
public final class GroupToggleAction implements ComposeFunction {
    public final MainViewModel viewModel;
    public final GroupInfo group;
    public final MutableState groupsState;
    public final MutableState profileState;

    public GroupToggleAction(MainViewModel viewModel, GroupInfo group, MutableState groupsState, MutableState profileState) {
        this.viewModel = viewModel;
        this.group = group;
        this.groupsState = groupsState;
        this.profileState = profileState;
    }

    @Override
    public Object invoke(Object checked) {
        boolean visible = (Boolean) checked;
        String name = group.name;
        List groups = (List) groupsState.getValue();
        ArrayList updated = new ArrayList(groups.size());
        for (Object item : groups) {
            GroupInfo other = (GroupInfo) item;
            updated.add(other.name.equals(name) ? other.withRegionFilter(visible) : other);
        }
        groupsState.setValue(updated);
        String profile = (String) profileState.getValue();
        viewModel.setGroupHidden(profile, name, !visible);
        if (visible && group.hiddenReasons.contains("region")) {
            LocalLookup.launch(UiHelpers.getViewModelScope(viewModel), null, null, new RegionExceptionTask(viewModel, profile, name, null, (byte) 19), 3);
        }
        return Unit.INSTANCE;
    }
}
