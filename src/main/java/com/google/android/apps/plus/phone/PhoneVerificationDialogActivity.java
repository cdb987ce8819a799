/*
 * Shows a dialog that cannot be cancelled, offering phone verification. The positive button starts
 * the phone-verification activity for the same account and closes this one; the negative button
 * only closes it.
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

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.tacotruck.proto.Logging;

public class PhoneVerificationDialogActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the dialog under this tag, so looking it
        // up first keeps a second copy from being shown.
        if (fm.findFragmentByTag("phone_verification") == null) {
            new SuggestedPeopleDialog().show(fm, "phone_verification");
        }
    }

    public void onContinue() {
        startActivity(Intents.getPhoneVerificationActivityIntent(this, getAccount()));
        finish();
    }

    public void onCancel() {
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
            // We do not want this dialog to be cancellable
            setCancelable(false);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Wraps the host activity in this theme so the alert dialog is styled with it.
            Context context = new ContextThemeWrapper(getActivity(), R.style.Theme_EmeraldSea);
            AlertDialog.Builder b = new AlertDialog.Builder(context);

            b.setTitle(R.string.phone_verification_new_dialog_title);
            b.setMessage(R.string.phone_verification_dialog_message);
            b.setPositiveButton(R.string.phone_verification_dialog_positive, this);
            b.setNegativeButton(R.string.phone_verification_dialog_negative, this);
            b.setCancelable(false);

            return b.create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The cast requires the dialog to be hosted by this activity type; any other button
            // value is ignored.
            PhoneVerificationDialogActivity activity =
                    (PhoneVerificationDialogActivity) getActivity();
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    activity.onContinue();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    activity.onCancel();
                    break;
            }
        }
    }
}
