package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * An activity-result launcher (ActivityResultLauncher): {@link #launch} starts the contract's intent
 * for a result from the context's activity, through a headless fragment that receives the result,
 * parses it with the contract and passes it to {@link #onResult}.
 */
public final class ResultLauncher {
    public final Context context;
    public final ComposeKit contract;
    public ComposeFunction1 onResult;

    public ResultLauncher(Context context, ComposeKit contract) {
        this.context = context;
        this.contract = contract;
    }

    public void launch(Object input) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        Activity activity = (Activity) c;
        ResultFragment fragment = new ResultFragment();
        fragment.launcher = this;
        fragment.intent = contract.createIntent(input);
        activity.getFragmentManager().beginTransaction().add(fragment, "result-launcher").commitAllowingStateLoss();
    }

    /** The fragment that starts the intent once added and removes itself when the result is in. */
    public static final class ResultFragment extends android.app.Fragment {
        ResultLauncher launcher;
        Intent intent;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (launcher != null && launcher.onResult != null) {
                launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
            }
        }
    }
}
