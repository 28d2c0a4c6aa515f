package unnamed;

import android.text.InputType;

/** Capitalization of KeyboardOptions, as ints: -1 unspecified, 0 none, 1 characters, 2 words, 3 sentences. */
public final class KeyboardCapitalization {
    private KeyboardCapitalization() {
    }

    public static String describe(int capitalization) {
        switch (capitalization) {
            case -1: return "Unspecified";
            case 0: return "None";
            case 1: return "Characters";
            case 2: return "Words";
            case 3: return "Sentences";
            default: return "Invalid";
        }
    }

    /** The EditorInfo input-type flag the soft keyboard is asked for. */
    static int inputFlag(int capitalization) {
        switch (capitalization) {
            case 1: return InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            case 2: return InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            case 3: return InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            default: return 0;
        }
    }
}
