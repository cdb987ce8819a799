/*
 * Checks whether Google Play services is available when the activity starts. If it is, the
 * activity closes at once; otherwise it shows a dialog fragment for the returned status code. The
 * fragment keeps that code in its arguments and builds the platform error dialog from it. It
 * finishes the hosting activity when the dialog is cancelled or dismissed, so the activity lasts
 * only as long as the dialog.
 */
package com.google.android.apps.plus.phone;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.plus.util.Property;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class UpgradeGooglePlayServicesActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        // Nothing to upgrade when Google Play services is already available.
        if (status == ConnectionResult.SUCCESS) {
            finish();
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The tag lookup stops a second dialog from being added when the recreated activity's
            // fragment manager already holds the restored one.
            if (fragmentManager.findFragmentByTag("errorDialog") == null) {
                new GooglePlayServicesErrorDialog(status).show(fragmentManager, "errorDialog");
            }
        }
    }

    /**
     * A {@link DialogFragment} that displays an error message to the user for the {@code errorCode}
     * related to Google Play services.
     */
    public static class GooglePlayServicesErrorDialog extends DialogFragment {

        /**
         * The framework needs this constructor to recreate the fragment, which then reads the
         * error code back from its saved arguments.
         */
        public GooglePlayServicesErrorDialog() {
        }

        public GooglePlayServicesErrorDialog(int errorCode) {
            Bundle arguments = new Bundle();
            arguments.putInt("errorCode", errorCode);
            setArguments(arguments);
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            int errorCode = getArguments().getInt("errorCode");
            int failBehavior;
            // The last argument passed to getErrorDialog depends on whether dogfood features are
            // enabled.
            if (Property.ENABLE_DOGFOOD_FEATURES.getBoolean()) {
                failBehavior = 0;
            } else {
                failBehavior = 2;
            }
            // This fragment is passed as the cancel listener, so cancelling the dialog reaches
            // onCancel.
            return GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), 0,
                    this, failBehavior);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            // Sending cancel through onDismiss means both cancel and dismiss finish the activity.
            onDismiss(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            FragmentActivity activity = getActivity();
            // getActivity returns null once the fragment is detached, and then there is no
            // activity to finish.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
