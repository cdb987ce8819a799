/*
 * Shows a dialog that cannot be cancelled, offering to view suggested people, and records the
 * warm-welcome timestamp whichever button is pressed. onCreate adds the dialog fragment under the
 * "suggested_people" tag only if none exists yet, so recreating the activity does not stack a
 * second copy. The dialog forwards its button clicks to the hosting activity. Continue opens the
 * suggested-people screen and then finishes, while cancel only finishes.
 */
package com.google.android.apps.plus.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.tacotruck.proto.Logging;

public class SuggestedPeopleDialogActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the restored dialog fragment is found by its tag and reused.
        if (fragmentManager.findFragmentByTag("suggested_people") == null) {
            SuggestedPeopleDialog suggestedPeopleDialog = new SuggestedPeopleDialog();
            suggestedPeopleDialog.show(fragmentManager, "suggested_people");
        }
    }

    public void onContinue() {
        // The timestamp is stored with the current time before leaving. onCancel below records it
        // the same way.
        EsAccountsData.setWarmWelcomeTimestamp(
                this, getAccount(), System.currentTimeMillis(), false);
        // The suggested-people screen is started before this activity finishes, so the user moves
        // straight to it.
        startActivity(Intents.getSuggestedPeopleActivityIntent(this, getAccount()));
        finish();
    }

    public void onCancel() {
        EsAccountsData.setWarmWelcomeTimestamp(
                this, getAccount(), System.currentTimeMillis(), false);
        finish();
    }

    @Override
    protected EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }

    public static class SuggestedPeopleDialog extends DialogFragment
            implements DialogInterface.OnClickListener {

        public SuggestedPeopleDialog() {
            // Together with the builder's setCancelable(false), neither the back button nor an
            // outside tap dismisses the dialog; only its two buttons do.
            setCancelable(false);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Wraps the activity in R.style.Theme_EmeraldSea so the dialog takes that theme.
            Context context = new ContextThemeWrapper(getActivity(), R.style.Theme_EmeraldSea);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.oob_suggested_people_dialog_title);
            builder.setMessage(R.string.oob_suggested_people_dialog_message);
            builder.setPositiveButton(R.string.oob_suggested_people_dialog_positive, this);
            builder.setNegativeButton(R.string.oob_suggested_people_dialog_negative, this);
            builder.setCancelable(false);
            // Consumes the search key so it cannot act while the dialog is showing. All other keys
            // get default handling.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    boolean handled = false;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_SEARCH:
                            handled = true;
                            break;
                        default:
                            break;
                    }
                    return handled;
                }
            });
            return builder.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The cast assumes the dialog is hosted by SuggestedPeopleDialogActivity. Any button
            // other than positive or negative is ignored.
            SuggestedPeopleDialogActivity activity = (SuggestedPeopleDialogActivity) getActivity();
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:
                    activity.onContinue();
                    break;
                case AlertDialog.BUTTON_NEGATIVE:
                    activity.onCancel();
                    break;
            }
        }
    }
}
