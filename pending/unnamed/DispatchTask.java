/*
 * Runs one of three actions when executed, chosen by kind. Kind 0 forwards a back press to a
 * holder's controller. Kind 1 runs pending actions, then either pops the back stack immediately or
 * passes the press to the host's back dispatcher. Kind 2 hands the task itself to a dispatcher.
 */
package unnamed;

public final class DispatchTask extends AbstractBase {
	public final byte kind;
	public final Object target;

	/**
	 * The kind 2 constructor passes true to the base; the general constructor passes false.
	 */
	public DispatchTask(Dispatcher dispatcher) {
		super(true);
		this.kind = 2;
		this.target = dispatcher;
	}

	private final void onStartEvent() {
	}

	private final void onCompleteEvent(Event task) {
	}

	private final void onFailEvent(Event task) {
	}

	@Override
	public void reset() {
	}

	@Override
	public final void execute() {
		switch (this.kind) {
			case 0:
				((HolderState) this.target).controller.handleBack();
				return;
			case 1:
				ObservedStateOwner owner = (ObservedStateOwner) this.target;
				// Pending actions run before the enabled flag is read, so the choice between pop
				// and dispatcher reflects them.
				owner.executePendingActions(true);
				if (owner.backCallback.enabled) {
					owner.popBackStackImmediate();
					return;
				} else {
					owner.host.getBackDispatcher().onBackPressed();
					return;
				}
			default:
				((Dispatcher) this.target).dispatch(this);
				return;
		}
	}

	@Override
	public void onStatus(Event task) {
	}

	@Override
	public void onResult(Event task) {
	}

	/**
	 * General constructor; b becomes kind and must match the type of obj that execute will cast
	 * to.
	 */
	public DispatchTask(Object obj, byte b) {
		super(false);
		this.kind = b;
		this.target = obj;
	}
}
