package unnamed;

/**
 * The audio renderer's side that its sink reports to (media3 MediaCodecAudioRenderer): events go
 * to its dispatcher, offload wake-ups to the wakeup listener, capability changes to the listener
 * read under the lock.
 */
public final class AudioRenderer {
    public final EventDispatcher eventDispatcher;
    public final Object lock = new Object();
    public WakeupListener wakeupListener;
    public CapabilitiesListener capabilitiesListener;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
