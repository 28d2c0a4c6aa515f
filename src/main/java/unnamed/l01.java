package unnamed;

import java.util.List;

/** The player as the stream-loading coroutine calls it: thread check, replace the sources, prepare. */
public interface l01 {
    /** Checks that the call is made on the player's application thread. */
    void W();

    /** Replaces the player's sources; with resetPosition the default position of the first is used. */
    void K(List sources, int startIndex, long startPositionMs, boolean resetPosition);

    /** Prepares the player. */
    void C();
}
