/*
 * Runs member moderation for a square: when a square admin taps the action control on a member
 * row, builds a role-dependent list of operations, shows it as a list dialog, and on a choice
 * starts an EsService.editSquareMembership request behind a progress dialog and records an
 * analytics event. The request id and chosen operation are kept in mPendingRequestId and
 * mOperationAction, and both survive recreation through the saved instance state. Completion comes
 * through mServiceListener, registered only between onResume and onPause, or is fetched in
 * onResume if it finished meanwhile. Either way handleServiceCallback dismisses the progress
 * dialog and shows an error dialog or toast on failure.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.api.OzServerException;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.views.SquareMemberListItemView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the dialog listener so the moderation list's choice returns to onDialogListClick, and
 * the row click listener so both a row tap (open profile) and its action tap (moderate) land here.
 */
public abstract class BaseSquareMemberFragment extends HostedEsFragment
        implements AlertFragmentDialog.AlertDialogListener,
        SquareMemberListItemView.OnItemClickListener {
    private static final String TAG = "SquareMembers";

    /**
     * The moderation tag lets onDialogListClick tell its own list apart from other dialogs; the
     * pending tag lets handleServiceCallback find and dismiss the progress dialog, even one
     * restored after recreation.
     */
    private static final String ALERT_MODERATION_TAG = "hsmlf_member_moderation";
    private static final String ALERT_OPERATION_PENDING_TAG = "hsmlf_pending";
    
    private static final String BUNDLE_PENDING_REQUEST = "pending_request_id";
    private static final String BUNDLE_OPERATION = "operation_action";
    private static final String BUNDLE_MEMBERSHIP_STATUS = "membership_status";
    private static final String BUNDLE_JOINABILITY = "joinability";

    /**
     * Argument keys stored on the moderation dialog, so the target's gaia id and the action list
     * travel with the dialog rather than with fragment fields.
     */
    private static final String EXTRA_GAIA_ID = "gaia_id";
    private static final String EXTRA_OPERATIONS = "moderation_actions";

    //Moderation operation keys
    private static final String OPERATION_PROMOTE_MEMBER_TO_MODERATOR = "PROMOTE_MEMBER_TO_MODERATOR";
    /**
     * Each key is both the operation string sent to EsService.editSquareMembership and the lookup
     * key in sErrorResIdMap and sLoggingActionMap; each map holds these same eleven keys.
     */
    private static final String OPERATION_PROMOTE_MODERATOR_TO_OWNER = "PROMOTE_MODERATOR_TO_OWNER";
    private static final String OPERATION_DEMOTE_MODERATOR_TO_MEMBER = "DEMOTE_MODERATOR_TO_MEMBER";
    private static final String OPERATION_DEMOTE_OWNER_TO_MEMBER = "DEMOTE_OWNER_TO_MEMBER";
    private static final String OPERATION_DEMOTE_OWNER_TO_MODERATOR = "DEMOTE_OWNER_TO_MODERATOR";
    private static final String OPERATION_REMOVE_MEMBER_FROM_SQUARE = "REMOVE_MEMBER_FROM_SQUARE";
    private static final String OPERATION_BAN = "BAN";
    private static final String OPERATION_REMOVE_BAN = "REMOVE_BAN";
    private static final String OPERATION_APPROVE_JOIN_REQUEST = "APPROVE_JOIN_REQUEST";
    private static final String OPERATION_IGNORE = "IGNORE";
    private static final String OPERATION_CANCEL_INVITATION = "CANCEL_INVITATION";

    /**
     * Appropriate error messages for failed operations
     */
    private static HashMap<String, Integer> sErrorResIdMap;
    /**
     * Built lazily on the first list choice and then kept, static, for all instances.
     */
    private static HashMap<String, OzActions> sLoggingActionMap;

    /**
     * The order here fixes cursor column indexes 0 to 4 for any query that uses this projection.
     */
    public static final String[] SQUARE_MEMBERS_PROJECTION = {
            "_id",
            "gaia_id",
            "name",
            "avatar",
            "membership_status",
    };

    protected String mSquareId;
    /**
     * The viewer's own status in the square; -1 when neither the intent nor saved state supplies
     * one, which makes isSquareAdmin false and blocks all moderation.
     */
    protected int mMembershipStatus;
    protected int mJoinability;
    protected int mTotalMemberCount;

    /**
     * Operation of the outstanding request, read only on failure to choose a fallback message, and
     * cleared once the result is handled.
     */
    private String mOperationAction;
    /**
     * Null means no request is outstanding; a boxed Integer so null can be told apart from any
     * real id.
     */
    private Integer mPendingRequestId;

    /**
     * Listener for the service requests.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        // The first argument is matched against mPendingRequestId as a request id, so completions
        // of other requests fall through handleServiceCallback untouched.
        @Override
        public final void onEditSquareMembershipComplete$4cb07f77(int requestType, boolean isBlockingModerator, ServiceResult serviceResult) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) { 
                Log.d(TAG, "onEditSquareMembershipComplete: " + serviceResult);
            }
            handleServiceCallback(requestType, serviceResult);
        }
    };

    public interface ErrorHandler {
        void showErrorToast(String errorMessage);
        void showErrorDialog(String title, String errorMessage);
    }

    /**
     * Toasts carry the per-operation fallback text; dialogs carry the server's own title and
     * message, with a single OK button and no cancel, shown without a tag since nothing looks them
     * up later.
     */
    private ErrorHandler mErrorHandler = new ErrorHandler() {
        @Override
        public void showErrorToast(String errmsg) {
            Toast.makeText(getSafeContext(), errmsg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showErrorDialog(String title, String errmsg) {
            Resources r = getResources();
            final AlertFragmentDialog dialog = AlertFragmentDialog
                    .newInstance(title, errmsg, r.getString(R.string.ok), null, android.R.drawable.ic_dialog_alert);
            dialog.setCancelable(false);
            dialog.show(getFragmentManager(), null);
        }
    };

    /**
     * The square id always comes from the activity intent; the statuses come from saved state when
     * recreating, else from the intent, with -1 as the default in both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        Intent intent = activity.getIntent();
        mSquareId = intent.getStringExtra("square_id");
        if (savedInstanceState != null) {
            // Restoring the pending id lets onResume pick up a result that finished while the
            // fragment was gone.
            if (savedInstanceState.containsKey(BUNDLE_PENDING_REQUEST)) {
                mPendingRequestId = savedInstanceState.getInt(BUNDLE_PENDING_REQUEST);
            }
            if (savedInstanceState.containsKey(BUNDLE_OPERATION)) {
                mOperationAction = savedInstanceState.getString(BUNDLE_OPERATION);
            }
            mMembershipStatus = savedInstanceState.getInt(BUNDLE_MEMBERSHIP_STATUS, -1);
            mJoinability = savedInstanceState.getInt(BUNDLE_JOINABILITY, -1);
        } else {
            mMembershipStatus = intent.getIntExtra("square_membership", -1);
            mJoinability = intent.getIntExtra("square_joinability", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only set values are written, so a null id or action stays absent and reads back as null
        // in onCreate.
        if (mPendingRequestId != null) {
            outState.putInt(BUNDLE_PENDING_REQUEST, mPendingRequestId);
        }
        if (mOperationAction != null) {
            outState.putString(BUNDLE_OPERATION, mOperationAction);
        }
        outState.putInt(BUNDLE_MEMBERSHIP_STATUS, mMembershipStatus);
        outState.putInt(BUNDLE_JOINABILITY, mJoinability);
    }

    /**
     * Listener is registered before the check. If the id is still set, the result was never
     * handled here, and once it is no longer pending it is taken with removeResult and processed
     * as if the callback had arrived.
     */
    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            final ServiceResult result = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, result);
        }
    }

    /**
     * While paused no completions arrive here; onResume recovers them from EsService.
     */
    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public final Bundle getExtrasForLogging() {
        return EsAnalyticsData.createExtras("extra_square_id", mSquareId);
    }
    
    /**
     * Clears mPendingRequestId before any UI work so a second delivery of the same id, from the
     * listener and from onResume, is ignored. A null result or one without an error counts as
     * success and shows nothing.
     */
    private void handleServiceCallback(int requestId, ServiceResult result) {
        if (mPendingRequestId == null || mPendingRequestId != requestId) {
            return;
        }
        mPendingRequestId = null;
        FragmentManager fm = getFragmentManager();
        DialogFragment pendingDialog = (DialogFragment)fm.findFragmentByTag(
                ALERT_OPERATION_PENDING_TAG);

        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
        
        // Server errors with code 105 get a fixed sole-owner message; other server errors use the
        // message the exception supplies; any other exception, or a server error giving no
        // message, falls to a toast.
        if (result != null && result.hasError()) {
            OzServerException.ErrorMessage error = null;
            if (result.getException() instanceof OzServerException) {
                OzServerException ex = (OzServerException)result.getException();
                // Error code 105: the sole owner is stepping down
                if (ex.getErrorCode() == 105) {
                    error = new OzServerException.ErrorMessage(getSafeContext(), 
                            R.string.square_error_sole_owner_title, 
                            R.string.square_error_sole_owner_stepping_down);
                } else {
                    // Find the Users presentable error message from the service response
                    error = ex.getUserErrorMessage(getSafeContext());
                }
            }
            if (error != null) {
                mErrorHandler.showErrorDialog(error.title, error.message);
            } else {
                //No error message from service response, show default messages
                String action = mOperationAction;
                Integer errorResId = getErrorMessage(action);
                int resId = (errorResId == null) ? R.string.operation_failed : errorResId;
                String errmsg = getString(resId);
                mErrorHandler.showErrorToast(errmsg);
            }
        }
        // Reset on success and on failure alike, so a later failure never reports a stale
        // operation.
        mOperationAction = null;
    }

    /**
     * Gate for onSquareMemberActionClick: only viewers with status 1 or 2 get a moderation menu.
     */
    protected final boolean isSquareAdmin() {
        // 1 = owner, 2 = moderator
        return mMembershipStatus == 2 
                || mMembershipStatus == 1;
    }

    @Override
    public final void onSquareMemberClick(String gaiaId) {
        // Null or empty ids are ignored; otherwise the gaia id gets the "g:" prefix to form the
        // person id for the profile screen.
        if (TextUtils.isEmpty(gaiaId)) {
            return; // Can't do anything without a person id
        }
        final String personId = "g:" + gaiaId;
        final Intent profileIntent = Intents.getProfileActivityIntent(getActivity(), mAccount,
                personId, null, 0);
        startActivity(profileIntent);
    }

    /**
     * Builds titles and actions as parallel lists: the dialog row at index i runs actions.get(i)
     * in onDialogListClick, so each title must be added together with its action, in the same
     * order.
     */
    @Override
    public final void onSquareMemberActionClick(String gaiaId, String memberName,
            int targetUsersMembershipStatus) {
        AlertFragmentDialog dialog = null;
        if (!isSquareAdmin()) {
            return;
        }
        Resources r = getResources();
        ArrayList<String> titles = new ArrayList<String>(5);
        ArrayList<String> actions = new ArrayList<String>(5);
        boolean isOwner = (mMembershipStatus == 1);

        // On their own row an owner may step down to moderator or member, while a moderator can
        // only step down to member.
        if (mAccount.isMyGaiaId(gaiaId)) {
            // Moderating yourself!
            if (isOwner) {
                titles.add(r.getString(R.string.square_step_down_to_moderator));
                actions.add(OPERATION_DEMOTE_OWNER_TO_MODERATOR);
                titles.add(r.getString(R.string.square_step_down_to_member));
                actions.add(OPERATION_DEMOTE_OWNER_TO_MEMBER);
            } else {
                titles.add(r.getString(R.string.square_step_down_to_member));
                actions.add(OPERATION_DEMOTE_MODERATOR_TO_MEMBER);
            }
        } else {
            // Example: an owner tapping a status-3 target gets promote, remove and ban (three
            // rows); a moderator tapping an owner gets no role rows, and remove and ban are both
            // skipped, so the list stays empty and no dialog opens.
            boolean canRemove = false;
            boolean isBanned = false;
            switch (targetUsersMembershipStatus) {
                case 5: // invited
                    titles.add(r.getString(R.string.square_cancel_invitation));
                    actions.add(OPERATION_CANCEL_INVITATION);
                    break;
                case 2: // moderator
                    if (isOwner) {
                        titles.add(r.getString(R.string.square_promote_to_owner));
                        actions.add(OPERATION_PROMOTE_MODERATOR_TO_OWNER);

                        titles.add(r.getString(R.string.square_demote_to_member));
                        actions.add(OPERATION_DEMOTE_MODERATOR_TO_MEMBER);
                    }
                    canRemove = true;
                    break;
                case 1: // owner
                    if (isOwner) {
                        titles.add(r.getString(R.string.square_demote_to_moderator));
                        actions.add(OPERATION_DEMOTE_OWNER_TO_MODERATOR);

                        titles.add(r.getString(R.string.square_demote_to_member));
                        actions.add(OPERATION_DEMOTE_OWNER_TO_MEMBER);
                    }
                    canRemove = true;
                    break;
                case 3: // member
                    if (isOwner) {
                        titles.add(r.getString(R.string.square_promote_to_moderator));
                        actions.add(OPERATION_PROMOTE_MEMBER_TO_MODERATOR);
                    }
                    canRemove = true;
                    break;
                // A join request gets approve and ignore here, and ban below since isBanned stays
                // false.
                case 4: // requesting to join
                    titles.add(r.getString(R.string.square_approve_request));
                    actions.add(OPERATION_APPROVE_JOIN_REQUEST);
                    titles.add(r.getString(R.string.square_ignore_request));
                    actions.add(OPERATION_IGNORE);
                    break;
                case 6: // banned
                    titles.add(r.getString(R.string.square_unban_user));
                    actions.add(OPERATION_REMOVE_BAN);
                    // Suppresses the ban row below, so a status-6 target is offered only the unban
                    // row.
                    isBanned = true;
                default:
                    break;
            }
            // Only statuses 1, 2 and 3 reach this; statuses 4, 5, 6 and unknown values get no
            // removal row.
            if (canRemove) {
                // If the current member is an OWNER allow removal only if current
                // user is also an OWNER
                if (targetUsersMembershipStatus != 1 || isOwner) {
                    titles.add(r.getString(R.string.square_remove_member));
                    actions.add(OPERATION_REMOVE_MEMBER_FROM_SQUARE);
                }
            }
            // Every status except 6 is offered ban, including unknown ones, which then get ban as
            // their only row, unless the target has status 1 and the viewer is not an owner.
            if (!isBanned) {
                // If the current member is an OWNER allow ban only if current
                // user is also an OWNER
                if (targetUsersMembershipStatus != 1 || isOwner) {
                    titles.add(r.getString(R.string.square_ban_user));
                    actions.add(OPERATION_BAN);
                }
            }
        }
        // An empty list leaves dialog null, so nothing is shown.
        if (titles.size() != 0) {
            String[] optionTitles = new String[titles.size()];
            titles.toArray(optionTitles);
            dialog = AlertFragmentDialog.newInstance(memberName, optionTitles);
            // Targets this fragment and stores the actions and gaia id in the dialog's arguments,
            // read back under the same keys in onDialogListClick.
            dialog.setTargetFragment(this, 0);
            dialog.getArguments().putStringArrayList(EXTRA_OPERATIONS, actions);
            dialog.getArguments().putString(EXTRA_GAIA_ID, gaiaId);
        }

        if (dialog != null) {
            dialog.show(getFragmentManager(), ALERT_MODERATION_TAG);
        }
    }

    /**
     * Button and cancel events need no handling: only a list choice starts work, and a dismissed
     * menu leaves no state to undo.
     */
    @Override
    public final void onDialogPositiveClick(Bundle args, String tag) {}

    @Override
    public final void onDialogNegativeClick$20f9a4b7(String tag) {}

    @Override
    public final void onDialogCanceled$20f9a4b7(String tag) {}

    /**
     * mOperationAction is set before the request starts so the failure path can name it, and the
     * returned id is kept so handleServiceCallback accepts only this result. The progress dialog
     * shown under the pending tag is dismissed there.
     */
    @Override
    public final void onDialogListClick(int which, Bundle args, String tag) {
        if (ALERT_MODERATION_TAG.equals(tag)) {
            String gaiaId = args.getString(EXTRA_GAIA_ID);
            ArrayList<String> actions = args.getStringArrayList(EXTRA_OPERATIONS);
            // An index beyond the action list is logged and ignored, leaving no request
            // outstanding.
            if (which >= actions.size()) {
                // this shouldn't happen
                Log.w(TAG, "Option selected outside the action list");
            } else {
                mOperationAction = actions.get(which);
                
                mPendingRequestId = EsService.editSquareMembership(getActivity(), mAccount,
                        mSquareId, gaiaId, mOperationAction);
                ProgressFragmentDialog dialog = ProgressFragmentDialog
                        .newInstance(null, getString(R.string.post_operation_pending), false);
                dialog.show(getFragmentManager(), ALERT_OPERATION_PENDING_TAG);

                //Log the action
                String action = mOperationAction;
                // Covers the same eleven operations as sErrorResIdMap.
                if (sLoggingActionMap == null) {
                    sLoggingActionMap = new HashMap<String, OzActions>(11);
                    sLoggingActionMap.put(OPERATION_PROMOTE_MEMBER_TO_MODERATOR,
                            OzActions.SQUARE_PROMOTE_MEMBER_TO_MODERATOR);
                    sLoggingActionMap.put(OPERATION_PROMOTE_MODERATOR_TO_OWNER,
                            OzActions.SQUARE_PROMOTE_MODERATOR_TO_OWNER);
                    sLoggingActionMap.put(OPERATION_DEMOTE_MODERATOR_TO_MEMBER,
                            OzActions.SQUARE_DEMOTE_MODERATOR_TO_MEMBER);
                    sLoggingActionMap.put(OPERATION_DEMOTE_OWNER_TO_MEMBER,
                            OzActions.SQUARE_DEMOTE_OWNER_TO_MEMBER);
                    sLoggingActionMap.put(OPERATION_DEMOTE_OWNER_TO_MODERATOR,
                            OzActions.SQUARE_DEMOTE_OWNER_TO_MODERATOR);
                    sLoggingActionMap.put(OPERATION_REMOVE_MEMBER_FROM_SQUARE,
                            OzActions.SQUARE_REMOVE_MEMBER_FROM_SQUARE);
                    sLoggingActionMap.put(OPERATION_BAN, OzActions.SQUARE_BAN);
                    sLoggingActionMap.put(OPERATION_REMOVE_BAN, OzActions.SQUARE_REMOVE_BAN);
                    sLoggingActionMap.put(OPERATION_APPROVE_JOIN_REQUEST,
                            OzActions.SQUARE_APPROVE_JOIN_REQUEST);
                    sLoggingActionMap.put(OPERATION_IGNORE, OzActions.SQUARE_IGNORE);
                    sLoggingActionMap.put(OPERATION_CANCEL_INVITATION,
                            OzActions.SQUARE_CANCEL_INVITATION);
                }
                // An action missing from the map records no event; the request itself has already
                // been sent.
                OzActions loggingAction = sLoggingActionMap.get(action);
                if (loggingAction != null) {
                    EsAnalytics.recordActionEvent(getActivity(), mAccount, loggingAction,
                            getViewForLogging(), getExtrasForLogging());
                }
            }
        }
    }

    /**
     * Returns the message resource for an operation, or null for a null or unknown action, which
     * callers replace with operation_failed. Both promotions share one message, and the three
     * demotions share another.
     */
    private static Integer getErrorMessage(String action) {
        if (sErrorResIdMap == null) {
            sErrorResIdMap = new HashMap<String, Integer>(11);
            sErrorResIdMap.put(OPERATION_PROMOTE_MEMBER_TO_MODERATOR,
                    R.string.square_promote_member_error);
            sErrorResIdMap.put(OPERATION_PROMOTE_MODERATOR_TO_OWNER,
                    R.string.square_promote_member_error);
            sErrorResIdMap.put(OPERATION_DEMOTE_MODERATOR_TO_MEMBER,
                    R.string.square_demote_member_error);
            sErrorResIdMap.put(OPERATION_DEMOTE_OWNER_TO_MEMBER,
                    R.string.square_demote_member_error);
            sErrorResIdMap.put(OPERATION_DEMOTE_OWNER_TO_MODERATOR,
                    R.string.square_demote_member_error);
            sErrorResIdMap.put(OPERATION_REMOVE_MEMBER_FROM_SQUARE,
                    R.string.square_remove_member_error);
            sErrorResIdMap.put(OPERATION_BAN, R.string.square_ban_member_error);
            sErrorResIdMap.put(OPERATION_REMOVE_BAN, R.string.square_unban_member_error);
            sErrorResIdMap.put(OPERATION_APPROVE_JOIN_REQUEST,
                    R.string.square_approve_member_error);
            sErrorResIdMap.put(OPERATION_IGNORE, R.string.square_ignore_member_error);
            sErrorResIdMap.put(OPERATION_CANCEL_INVITATION,
                    R.string.square_cancel_invitation_error);
        }

        return sErrorResIdMap.get(action);
    }

}
