package unnamed;

/** Thrown by an audio processor that cannot process the given input format. */
public final class UnhandledFormatException extends Exception {
    public final AudioFormat inputAudioFormat;

    public UnhandledFormatException(AudioFormat inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
