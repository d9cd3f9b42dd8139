/*
 * Hosts a parental-gate dialog for subclasses. openParentalGateScreen either reports success at
 * once, when the config turns the gate off, or shows ParentalGateDialog under a fixed tag. The
 * dialog keeps the request code, two random factors and the display settings in its arguments, and
 * asks for the factors' product. OK, Cancel and a cancelled dialog all end in complete, which
 * calls the host's onParentalGateCompleted and may finish the host on failure.
 */
package co.cytero.videoapp.ui.parental.gate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import co.cytero.core.BaseActivity;
import co.cytero.core.CoreApplication;
import co.cytero.videoapp.R;

import java.util.Random;

/**
 * A screen whose actions for grown-ups (login, outside links) go through a parental gate: a sum
 * the user must answer. The result comes back in onParentalGateCompleted with the request code.
 * With the gate turned off in the app config every request passes at once.
 */
public abstract class ParentalGateActivity extends BaseActivity {

    private static final String GATE_TAG = "parental_gate";

    public abstract void onParentalGateCompleted(boolean success, int requestCode);

    protected void openParentalGateScreen(int requestCode) {
        // Uses default Settings and no saved state, so the gate is either opened or skipped, never
        // suppressed.
        openParentalGateScreen(requestCode, null, new Settings());
    }

    /**
     * A recreated screen (savedInstanceState set) keeps the gate it had open, so none is opened.
     */
    protected void openParentalGateScreen(int requestCode, Bundle savedInstanceState, Settings settings) {
        if (savedInstanceState != null) {
            return;
        }
        if (!CoreApplication.Companion.getConfig().getSettings().getParentalGateEnabled()) {
            onParentalGateCompleted(true, requestCode);
            return;
        }
        // The request code travels in the dialog's arguments, so it still reaches
        // onParentalGateCompleted after the dialog is recreated.
        ParentalGateDialog.newInstance(requestCode, settings).show(getSupportFragmentManager(), GATE_TAG);
    }

    public static class ParentalGateDialog extends DialogFragment {

        private static final String ARG_REQUEST_CODE = "request_code";
        private static final String ARG_FIRST = "first";
        private static final String ARG_SECOND = "second";
        private static final String ARG_START_ANIM = "start_anim";
        private static final String ARG_CLOSE_FOR_SKIP = "close_for_skip";

        static ParentalGateDialog newInstance(int requestCode, Settings settings) {
            Random random = new Random();
            Bundle args = new Bundle();
            args.putInt(ARG_REQUEST_CODE, requestCode);
            // 3 + nextInt(7) gives a factor from 3 to 9; because it is kept in the arguments, the
            // same question comes back after recreation.
            args.putInt(ARG_FIRST, 3 + random.nextInt(7));
            args.putInt(ARG_SECOND, 3 + random.nextInt(7));
            args.putBoolean(ARG_START_ANIM, settings.isStartAnim());
            args.putBoolean(ARG_CLOSE_FOR_SKIP, settings.isCloseScreenForSkip());
            ParentalGateDialog dialog = new ParentalGateDialog();
            dialog.setArguments(args);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            int first = args.getInt(ARG_FIRST);
            int second = args.getInt(ARG_SECOND);
            EditText answer = new EditText(requireContext());
            // A fixed id lets the framework save and restore the typed text with the view state.
            answer.setId(android.R.id.input);
            answer.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The answer must equal the product, compared as text after trimming: factors 4 and 7
            // need 28, while 028 or empty input fails.
            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.parental_gate_title)
                    .setMessage(getString(R.string.parental_gate_question, first, second))
                    .setView(answer)
                    .setPositiveButton(android.R.string.ok, (d, which) ->
                            complete(String.valueOf(first * second).equals(answer.getText().toString().trim())))
                    .setNegativeButton(android.R.string.cancel, (d, which) -> complete(false))
                    .create();
            // Applied only when the settings asked for it; otherwise the window keeps its default
            // animations.
            if (args.getBoolean(ARG_START_ANIM)) {
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            }
            return dialog;
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            complete(false);
        }

        private void complete(boolean success) {
            // The cast requires the dialog to be shown from a ParentalGateActivity; any other host
            // throws ClassCastException.
            ParentalGateActivity activity = (ParentalGateActivity) requireActivity();
            activity.onParentalGateCompleted(success, requireArguments().getInt(ARG_REQUEST_CODE));
            // Only a failure with close-for-skip set finishes the screen, and only after the
            // result has been reported.
            if (!success && requireArguments().getBoolean(ARG_CLOSE_FOR_SKIP)) {
                activity.finish();
            }
        }
    }
}
