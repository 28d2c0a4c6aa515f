package unnamed;

/** A completed Play services task as its listeners read it. */
public interface TaskResult {
    boolean isSuccessful();

    Object getResult();
}
