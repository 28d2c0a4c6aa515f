package unnamed;

/** The search screen's "Dictate" button (kind 3, the only one): starts the voice input. */
public final class VoiceCallback implements Action {
    public final ViewModelHolder voiceInput;
    public final byte kind;

    public VoiceCallback(ViewModelHolder voiceInput, byte kind) {
        this.voiceInput = voiceInput;
        this.kind = kind;
    }

    @Override
    public Object get() {
        voiceInput.startVoiceInput();
        return kotlin.Unit.INSTANCE;
    }
}
