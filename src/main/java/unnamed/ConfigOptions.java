package unnamed;

/**
 * Options holder of an audio position tracker: {@code host} is the audio track wrapper whose
 * handler receives the tracker's position events.
 */
public final class ConfigOptions {
    public Object host;
}
