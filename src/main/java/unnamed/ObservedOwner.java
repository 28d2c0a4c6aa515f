package unnamed;

/** A node that observes the states it reads (ObserverModifierNode); its observation scope is a ReadyStateWrapper. */
public interface ObservedOwner extends NodeProvider {
}
