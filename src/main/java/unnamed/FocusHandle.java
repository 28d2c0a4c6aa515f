package unnamed;

/** A focus requester as the home rows and dialogs name it (see FocusRequesterHandle). */
public class FocusHandle extends FocusRequesterHandle {
}
