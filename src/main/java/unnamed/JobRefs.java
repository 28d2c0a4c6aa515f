package unnamed;

/**
 * kotlin's Ref.ObjectRef: a local variable captured and changed by a lambda. Most compiled callers
 * name its slot value, one names it current; a holder is only ever read under the name it was
 * written with.
 */
public final class JobRefs implements OwnerScope, ImportState {
    public Object value;
    public Object current;
}
