/*
 * Runs one block or unblock request through EsService and shows a progress dialog that cannot be
 * cancelled until the request ends. onCreate starts the request only on a fresh creation; after
 * recreation it restores the request id from the saved state. The service listener is registered
 * only between onResume and onPause, so onResume also collects a result that finished while the
 * fragment was paused. The completion handler matches the request id, clears it so the result is
 * handled once, shows a toast on error, reports the resulting state to the target fragment and
 * dismisses.
 */
package com.google.android.apps.plus.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

/**
 * Blocks or unblocks a person: shows its progress while the request runs, then tells the target
 * fragment (a {@link Listener}) and goes away. A failed request is told with a toast, and the
 * listener hears that the state did not change.
 */
public class BlockFragment extends DialogFragment {

    /** Hears of the end of the block or unblock, with the blocked state that holds now. */
    public interface Listener {
        /**
         * blocking is the state after the request: the requested state on success, its opposite on
         * failure.
         */
        void onBlockCompleted(boolean blocking);
    }

    /**
     * Null once the completion has been handled; kept across recreation as "request_id".
     */
    private Integer mRequestId;

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onSetBlockedRequestComplete(int requestId, EsAccount account,
                ServiceResult result) {
            // Drops completions of other requests, and repeats of this one after the id was
            // cleared.
            if (mRequestId == null || mRequestId != requestId) {
                return;
            }
            // Cleared first, so a second delivery (from onResume and from the listener) stops at
            // the check above.
            mRequestId = null;
            boolean blocking = getArguments().getBoolean("blocked");
            // A null result counts as success; only a result that has an error counts as failure.
            boolean failed = result != null && result.hasError();
            if (failed) {
                Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_SHORT)
                        .show();
            }
            // Example: a block request (blocked=true) that fails reports false, the unchanged
            // state.
            if (getTargetFragment() instanceof Listener) {
                ((Listener) getTargetFragment()).onBlockCompleted(failed ? !blocking : blocking);
            }
            dismiss();
        }
    };

    public static BlockFragment getInstance(Context context, EsAccount account, String personId,
            String name, boolean isPlusPage, boolean blocked) {
        BlockFragment fragment = new BlockFragment();
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        args.putString("person_id", personId);
        args.putString("name", name);
        args.putBoolean("plus_page", isPlusPage);
        args.putBoolean("blocked", blocked);
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the fragment on the activity and starts the request. */
    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "block_pending");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress dialog stays up until the request completes.
        setCancelable(false);
        // A saved state without "request_id" means the result was already handled, so no new
        // request is started.
        if (savedInstanceState != null && savedInstanceState.containsKey("request_id")) {
            mRequestId = savedInstanceState.getInt("request_id");
        } else if (savedInstanceState == null) {
            Bundle args = getArguments();
            // The returned id links the completion back to this fragment.
            mRequestId = EsService.setPersonBlocked(getActivity(),
                    (EsAccount) args.getParcelable("account"), args.getString("person_id"),
                    args.getString("name"), args.getBoolean("blocked"));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.people_profile_blocked_progress));
        dialog.setIndeterminate(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        // A completion that came while paused is collected here.
        if (mRequestId != null && !EsService.isRequestPending(mRequestId)) {
            // Copied to a local because the handler clears mRequestId; the account is passed as
            // null, which the handler never reads.
            int requestId = mRequestId;
            mServiceListener.onSetBlockedRequestComplete(requestId, null,
                    EsService.removeResult(requestId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A completion that arrives while paused is picked up in onResume.
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved once the result is handled, so a recreated fragment neither waits nor
        // restarts.
        if (mRequestId != null) {
            outState.putInt("request_id", mRequestId);
        }
    }
}
