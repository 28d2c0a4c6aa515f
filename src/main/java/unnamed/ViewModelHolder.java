package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * The search screen's voice input: asks the system speech recogniser for the words to search for,
 * in the app's language; the activity gets the result under {@link #REQUEST_VOICE}.
 */
public final class ViewModelHolder {
    public static final int REQUEST_VOICE = 0x766f;
    public final Activity activity;

    public ViewModelHolder(Activity activity) {
        this.activity = activity;
    }

    /** Starts the recogniser; false when the device has none. */
    public boolean startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Languages.current == AppLanguage.FRENCH ? "fr-FR" : "en-US");
        try {
            activity.startActivityForResult(intent, REQUEST_VOICE);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
