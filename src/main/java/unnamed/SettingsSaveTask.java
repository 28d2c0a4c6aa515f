/*
 * Runs one of two form actions, chosen by kind. One refreshes the view model's sources from a
 * selected set; the other adds a profile from entered text and then clears the inputs.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class SettingsSaveTask implements Action {
	public final byte kind;
	public final MainViewModel menu;
	public final ObservedState primaryState;
	public final ObservedState secondaryState;

	public SettingsSaveTask(MainViewModel activityMenu, ObservedState primary, ObservedState secondary, byte b) {
		this.kind = b;
		this.menu = activityMenu;
		this.primaryState = primary;
		this.secondaryState = secondary;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0:
				Unit unit = Unit.INSTANCE;
				// An empty selection, or one as large as the full list, counts as selecting
				// everything and passes null. For example, 3 of 3 gives null, while 2 of 3 passes
				// that set.
				MainViewModel.refreshSources(this.menu, ((Set) this.primaryState.getValue()).isEmpty() || ((Set) this.primaryState.getValue()).size() == ((List) this.secondaryState.getValue()).size() ? null : (Set) this.primaryState.getValue());
				return unit;
			default:
				Unit unit2 = Unit.INSTANCE;
				// Blank names are ignored. After adding a profile, the text is reset to empty and
				// the flag to false.
				if (!StringUtils.isBlank((String) this.primaryState.getValue())) {
					this.menu.addProfile((String) this.primaryState.getValue(), (Boolean) this.secondaryState.getValue());
					this.primaryState.setValue("");
					this.secondaryState.setValue(Boolean.FALSE);
				}
				return unit2;
		}
	}
}
