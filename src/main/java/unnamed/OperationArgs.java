package unnamed;

/** The object arguments of one change-list operation, by position. */
public final class OperationArgs implements Registry {
    private final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }

    @Override
    public Object get(int index) {
        return objects[index];
    }
}
