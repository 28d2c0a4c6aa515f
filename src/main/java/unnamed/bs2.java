package unnamed;

/** A state that can be read and set, as the renamed screens and the player listener name it (MutableState is one). */
public interface bs2 extends MutableState2, n54 {
}
