package unnamed;

/** Told when an offloaded audio sink wants more data, to wake the playback loop. */
public interface WakeupListener {
    void onWakeup();
}
