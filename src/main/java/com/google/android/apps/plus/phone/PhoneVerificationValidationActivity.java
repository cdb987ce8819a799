/*
 * Takes a phone verification link from the launching intent, resolves it off the main thread,
 * reads three query parameters from the result, submits them to EsService for validation and ends
 * with a message dialog whose dismissal closes the activity. Progress moves through three phases
 * held in mPhase. onSaveInstanceState stores the phase with the url, message and pending request
 * id, so onCreate can bring back the matching dialog after recreation. Results that arrive while
 * the activity is paused are parked: the resolver task stores its url, and the service result
 * stays in EsService under its request id. onResume replays both.
 */
package com.google.android.apps.plus.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.ProgressFragmentDialog;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.service.ShortenedUrlResolver;
import com.google.wireless.tacotruck.proto.Logging;

public class PhoneVerificationValidationActivity extends EsFragmentActivity {
    /**
     * Phases are saved as ints under "phase", and onCreate switches on them to choose which dialog
     * to recreate.
     */
    private static final int PHASE_NONE            = 0;
    private static final int PHASE_VALIDATING_CODE = 1;
    private static final int PHASE_CONFIRMATION    = 2;

    /**
     * Argument key that carries the dialog text from the constructor to onCreateDialog through the
     * fragment's arguments bundle.
     */
    private static final String EXTRA_MESSAGE = "message";

    /**
     * Custom dialog to display the success/failure message.
     */
    public static class ConfirmationDialog extends DialogFragment
            implements DialogInterface.OnClickListener {

        public ConfirmationDialog() {
            // Empty constructor required for dialog fragment.
        }

        /**
         * Keeping the message in the arguments bundle rather than in a field lets it survive the
         * fragment being recreated through the no-argument constructor.
         */
        public ConfirmationDialog(String message) {
            Bundle args = new Bundle();
            args.putString(EXTRA_MESSAGE, message);
            setArguments(args);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog alert;
            Bundle args = getArguments();

            // Wraps the activity in the app theme so the alert is built with that styling.
            Context themedContext = new ContextThemeWrapper(getActivity(), R.style.Theme_EmeraldSea);
            AlertDialog.Builder builder =  new AlertDialog.Builder(themedContext);
            builder.setMessage(args.getString(EXTRA_MESSAGE));
            builder.setPositiveButton(R.string.ok, this);

            alert = builder.create();
            return alert;
        }

        /**
         * Both pressing OK and cancelling the dialog finish the activity, so the confirmation
         * dialog is the last screen of the flow.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            getActivity().finish();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            getActivity().finish();
        }
    }

    /**
     * Task in charge of resolving the provided phone verification shortened url
     */
    private class ShortenedUrlResolverTask extends AsyncTask<String, Void, String> {

        /**
         * url[0] the phone verification shortened url
         */
        @Override
        protected String doInBackground(String... url) {
            // Runs on a background thread; a null return reaches processResolvedUrl, which reports
            // it as no connection.
            return ShortenedUrlResolver.resolveShortenedUrl(url[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // Clearing the reference tells onDestroy that there is no running task left to cancel.
            mResolverTask = null;
            // While paused, the url is only stored, and onResume processes it later, so the
            // dialogs are changed only while the activity is in the foreground.
            if (mIsResumed) {
                processResolvedUrl(result);
            } else {
                mResolvedUrl = result;
                mHasResolvedUrl = true;
            }
        }
    }

    /**
     * Account associated with the phone verification.
     */
    private EsAccount mAccount;

    /**
     * Phone verification url.
     */
    private String mUrl;

    /**
     * Pending phone verification validation request.
     */
    private Integer mPendingRequestId;

    /**
     * Message to displayed in the result dialog.
     */
    private String mMessage;

    /**
     * Current phase of execution.
     */
    private int mPhase = PHASE_NONE;

    /**
     * mResolverTask is non-null while resolution is in flight, and mIsResumed follows onResume and
     * onPause. mHasResolvedUrl is needed beside mResolvedUrl because a null url is itself a
     * result, meaning no connection.
     */
    private ShortenedUrlResolverTask mResolverTask;
    private boolean mIsResumed;
    private String mResolvedUrl;
    private boolean mHasResolvedUrl;

    /**
     * Service listener.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        // The listener is registered only between onResume and onPause; results finishing outside
        // that window are collected in onResume instead.
        @Override
        public void onPhoneVerificationValidationComplete(int requestId,
                EsAccount account, ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = EsAccountsData.getActiveAccount(this);
        // Without an active account there is nothing to validate against, so the activity closes
        // before any state is restored.
        if (mAccount == null) {
            finish();
            return;
        }

        if (savedInstanceState != null) {
            mPhase = savedInstanceState.getInt("phase");
            mUrl = savedInstanceState.getString("url");
            mMessage = savedInstanceState.getString("error");
            // The id is restored only when present, so mPendingRequestId stays null when no
            // validation was in flight.
            if (savedInstanceState.containsKey("request_id")) {
                mPendingRequestId = savedInstanceState.getInt("request_id");
            }
        }

        // A fresh start begins url resolution. A recreation during resolution also lands in
        // PHASE_NONE, because the phase changes only once the url is processed, so resolution
        // restarts. An in-flight validation only needs its progress dialog back, since onResume
        // collects the result, and a finished run shows its message again.
        switch (mPhase) {
            case PHASE_NONE: {
                Uri url = getIntent().getData();
                // With no data URI there is no link to verify, and the activity ends without
                // showing a dialog.
                if (url == null) {
                    finish();
                } else {
                    showProgressDialog();
                    mResolverTask = new ShortenedUrlResolverTask();
                    mResolverTask.execute(url.toString());
                }
                break;
            }

            case PHASE_VALIDATING_CODE:
                showProgressDialog();
                break;

            case PHASE_CONFIRMATION:
                showConfirmationDialog();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putInt("phase", mPhase);
        state.putString("url", mUrl);
        state.putString("error", mMessage);
        // Written only when a request is pending, because putInt cannot store a null Integer.
        if (mPendingRequestId != null) {
            state.putInt("request_id", mPendingRequestId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResumed = false;
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops resolution still in progress; if the activity is recreated, onCreate starts a new
        // task.
        if (mResolverTask != null) {
            mResolverTask.cancel(true);
            mResolverTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResumed = true;
        EsService.registerListener(mServiceListener);
        // Replays a url that resolved while the activity was paused; clearing the flag first keeps
        // it from being processed twice.
        if (mHasResolvedUrl) {
            mHasResolvedUrl = false;
            processResolvedUrl(mResolvedUrl);
        }
        // A validation that finished while the listener was unregistered has its result taken from
        // EsService and handled as if the callback had fired. For example, if request 7 completes
        // during a pause, isRequestPending(7) is false, so removeResult(7) is passed to
        // handleServiceCallback.
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            ServiceResult result = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, result);
            mPendingRequestId = null;
        }
    }

    /**
     * Invoked when the shortened url has been resolved.
     */
    public void processResolvedUrl(String url) {
        mUrl = url;

        // A null url comes from a failed resolution and is reported as a connection problem.
        if (mUrl == null) {
            mMessage = getString(R.string.no_connection);
            showConfirmationDialog();
        } else {
            // Validate url
            String phoneVerificationId = null;
            String gaiaId = null;
            String verificationPin = null;

            // All three parameters ivr, igi and ivp must be non-empty. A url with
            // ?ivr=a&igi=b&ivp=c is submitted, while a missing or empty ivp shows the invalid
            // message without contacting the service.
            Uri uri = Uri.parse(mUrl);
            if (uri != null) {
                phoneVerificationId = uri.getQueryParameter("ivr");
                gaiaId = uri.getQueryParameter("igi");
                verificationPin = uri.getQueryParameter("ivp");
            }

            if (TextUtils.isEmpty(phoneVerificationId)
                    || TextUtils.isEmpty(gaiaId)
                    || TextUtils.isEmpty(verificationPin)) {
                mMessage = getString(R.string.phone_verification_invalid);
                showConfirmationDialog();
            } else {
                // Submit validation request
                mPhase = PHASE_VALIDATING_CODE;
                showProgressDialog();
                // handleServiceCallback compares results against the returned id and ignores any
                // other validation result.
                mPendingRequestId = EsService.validatePhoneVerification(this, mAccount,
                        phoneVerificationId, gaiaId, verificationPin);
            }
        }
    }

    private void showProgressDialog() {
        // The tag lookup keeps a single progress dialog: after recreation the restored fragment is
        // found, and no second one is added.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("progress");

        if (fragment == null) {
            ProgressFragmentDialog frag = ProgressFragmentDialog.newInstance(null,
                    getString(R.string.phone_verification_validating),
                    false /* cancelable */);
            frag.show(fragmentManager, "progress");
        }
    }

    private void showConfirmationDialog() {
        // Setting the phase here means every path to the result dialog is saved as
        // PHASE_CONFIRMATION, so recreation shows the message again instead of restarting.
        mPhase = PHASE_CONFIRMATION;
        FragmentManager fragmentManager = getSupportFragmentManager();
        DialogFragment progress = (DialogFragment) fragmentManager.findFragmentByTag("progress");
        if (progress != null) {
            progress.dismiss();
        }
        Fragment fragment = fragmentManager.findFragmentByTag("confirmation");

        if (fragment == null) {
            new ConfirmationDialog(mMessage).show(fragmentManager, "confirmation");
        }
    }

    protected void handleServiceCallback(int requestId, ServiceResult result) {
        // Ignores results for other requests and repeats. Nulling the id means a later onResume
        // does not handle the same result a second time.
        if (mPendingRequestId != null && mPendingRequestId == requestId) {
            mPendingRequestId = null;

            DialogFragment f = (DialogFragment) getSupportFragmentManager()
                    .findFragmentByTag("progress");
            if (f != null) {
                f.dismiss();
            }

            // Any error in the result is shown as an invalid code, not as a connection failure.
            if (result.hasError()) {
                mMessage = getString(R.string.phone_verification_invalid);
            } else {
                mMessage = getString(R.string.phone_verification_valid);
            }

            showConfirmationDialog();
        }
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }
}
