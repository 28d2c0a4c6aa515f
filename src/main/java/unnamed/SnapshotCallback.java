package unnamed;

/** A read observer (told of each state read) under the name SharedUtils.runInSnapshot takes. */
public interface SnapshotCallback extends ComposeFunction {
}
