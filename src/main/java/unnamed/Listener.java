package unnamed;

/** A Play services client listener (connection callbacks). */
public interface Listener {
}
