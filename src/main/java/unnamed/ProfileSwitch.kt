package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The coroutine steps of the profiles screen's actions (ProfileItemAction, ProfileSelectAction). */
object ProfileSwitch {
    /**
     * A profile tile chosen: while the active profile is behind the parental PIN, [profile] waits in
     * [pendingProfile] for the PIN dialog; otherwise it becomes active (premium rules of
     * [MainViewModel.switchProfile]) and [onChosen] runs.
     */
    @JvmStatic
    fun choose(scope: CoroutineScope, model: MainViewModel, profile: Profile, pendingProfile: MutableState, onChosen: ValueSupplier) {
        scope.launch {
            if (model.isPinValid()) {
                pendingProfile.setValue(profile)
            } else if (model.switchProfile(profile.id, null)) {
                onChosen.get()
            }
        }
    }

    /** The PIN typed for [profile]: a right one makes it active and runs [onChosen]; a wrong one sets [wrongPin]. */
    @JvmStatic
    fun enterPin(scope: CoroutineScope, model: MainViewModel, profile: Profile, pin: String, wrongPin: MutableState, onChosen: ValueSupplier) {
        scope.launch {
            if (model.switchProfile(profile.id, pin)) {
                wrongPin.setValue(false)
                onChosen.get()
            } else {
                wrongPin.setValue(true)
            }
        }
    }
}
