/*
 * Offers one reason for each AbuseType, in declaration order, as a tappable list. The picked
 * type's name goes to the target fragment. Label positions match array positions, so onClick maps
 * the tapped index straight back to TYPES. The target is cast without a check, so it must be a
 * HostedOneProfileFragment.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.circles.people.Profile;
import com.google.android.apps.plus.R;

/**
 * Lets the viewer pick why the profile is reported; the reason (an abuse type's name, such as
 * "SPAM") goes to the profile that asked (the target fragment).
 */
public class ReportAbuseDialog extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * The values are taken once, so the labels built in onCreateDialog and the lookup in onClick
     * use the same order.
     */
    private static final Profile.AbuseType[] TYPES = Profile.AbuseType.values();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] reasons = new CharSequence[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            reasons[i] = getText(reasonText(TYPES[i]));
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.people_report_user_dialog_title)
                .setItems(reasons, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Any type without its own case here falls through to the generic "other" label.
     */
    private static int reasonText(Profile.AbuseType type) {
        switch (type) {
            case HATE:
                return R.string.people_report_reason_hate_speech_or_violence;
            case IMPERSONATION:
                return R.string.people_report_reason_impersonation;
            case SPAM:
                return R.string.people_report_reason_spam;
            case CHILD_ABUSE:
                return R.string.people_report_reason_child_abuse;
            case FAKE_USER:
                return R.string.people_report_reason_fake_profile;
            case PORN:
                return R.string.people_report_reason_nudity;
            case COPYRIGHT:
                return R.string.people_report_reason_copyright;
            default:
                return R.string.people_report_reason_other;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cancel button has no listener, so only list taps arrive here; the bounds check
        // guards the index against TYPES.
        if (which >= 0 && which < TYPES.length) {
            ((HostedOneProfileFragment) getTargetFragment()).reportAbuse(TYPES[which].name());
        }
    }
}
