package unnamed;

/** What hosts a view host's tree (its owner's context). */
public interface HostContext {
}
