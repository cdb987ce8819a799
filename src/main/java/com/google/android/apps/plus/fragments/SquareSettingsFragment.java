/*
 * Adapts the shared stream settings screen to a square. It supplies three velocity options,
 * relabels sections for a community, and adds a leave-square row. Tapping that row opens a
 * confirmation whose text depends on the square's visibility, and confirming starts a leave
 * request through EsService whose ID is kept and saved in instance state. The result is handled by
 * the service listener registered between onResume and onPause, or collected on resume if it
 * finished while the fragment was not listening. Success finishes the activity; failure shows the
 * server's message dialog or a toast.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.OzServerException;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

public class SquareSettingsFragment extends BaseStreamSettingsFragment implements
        AlertFragmentDialog.AlertDialogListener {
    /**
     * Built once per process from the first instance's resources and shared by all instances.
     * Labels and values match by index: more is 3, standard 2 and fewer 1.
     */
    private static int[] sSquareVelocityOptionValues;
    private static String[] sSquareVelocityOptions;
    private Integer mLeaveSquareRequestId;
    private String mSquareId;
    private int mSquareVisibility;

    /**
     * Only membership-edit completions are routed, and the blocking-moderator flag is ignored.
     */
    private final EsServiceListener mLeaveSquareServiceListener = new EsServiceListener() {
        @Override
        public final void onEditSquareMembershipComplete(int requestId,
                boolean isBlockingModerator, ServiceResult result) {
            handleLeaveSquareCallback(requestId, result);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey("leave_square_req_id")) {
            // Restores an in-flight leave request so its result is still handled after the
            // fragment is recreated.
            mLeaveSquareRequestId = savedInstanceState.getInt("leave_square_req_id");
        }

        if (sSquareVelocityOptions == null) {
            sSquareVelocityOptions = new String[]{
                    getString(R.string.circle_settings_amount_more),
                    getString(R.string.circle_settings_amount_standard),
                    getString(R.string.circle_settings_amount_fewer)
            };
            sSquareVelocityOptionValues = new int[]{3, 2, 1};
        }
        this.mVelocityOptions = sSquareVelocityOptions;
        this.mVelocityValues = sSquareVelocityOptionValues;

        Bundle arguments = getArguments();
        this.mSquareId = arguments.getString("square_id");
        // Defaults to -1 when the argument is missing. Any value other than 0 gets the private
        // confirmation text.
        this.mSquareVisibility = arguments.getInt("square_visibility", -1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EsService.registerListener(this.mLeaveSquareServiceListener);
        // The listener was not registered while paused. A request that finished in that time is no
        // longer pending, so its stored result is taken with removeResult and handled here.
        if (this.mLeaveSquareRequestId != null && !EsService.isRequestPending(this.mLeaveSquareRequestId.intValue())) {
            handleLeaveSquareCallback(this.mLeaveSquareRequestId.intValue(), EsService.removeResult(this.mLeaveSquareRequestId.intValue()));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        EsService.unregisterListener(this.mLeaveSquareServiceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.mLeaveSquareRequestId != null) {
            // Written only while a leave request is in flight.
            outState.putInt("leave_square_req_id", this.mLeaveSquareRequestId.intValue());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.from_this_circle)).setText(R.string.circle_settings_from_this_community);
        ((TextView) view.findViewById(R.id.subscription_section_title)).setText(R.string.circle_settings_community_subscription_section);
        // The base layout shows this section only when told.
        view.findViewById(R.id.square_membership_section).setVisibility(View.VISIBLE);
        View leaveSquareSection = view.findViewById(R.id.leave_square_section);
        leaveSquareSection.setOnClickListener(this);
        return view;
    }

    private void handleLeaveSquareCallback(int requestId, ServiceResult result) {
        OzServerException.ErrorMessage errorMessage = null;
        // Callbacks for any other request ID are ignored, as are all callbacks when no leave is
        // pending.
        if (this.mLeaveSquareRequestId != null &&
                this.mLeaveSquareRequestId.intValue() == requestId) {
            dismissProgressDialog();
            boolean hasError = false;
            // A null result counts as a failure.
            if (result == null || result.hasError() || result.getException() != null) {
                if (result != null && result.getException() instanceof OzServerException) {
                    errorMessage = ((OzServerException) result.getException()).getUserErrorMessage(getActivity());
                }
                // The generic toast is used when the exception is not an OzServerException or
                // yields no user message.
                if (errorMessage != null) {
                    AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(errorMessage.title,
                            errorMessage.message, getResources().getString(R.string.ok), null,
                            android.R.drawable.ic_dialog_alert);
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), null);
                } else {
                    Toast.makeText(getActivity(), R.string.square_leave_error, Toast.LENGTH_LONG).show();
                }
                hasError = true;
            }
            // Cleared on both outcomes, so onResume and onSaveInstanceState stop tracking the
            // request.
            this.mLeaveSquareRequestId = null;
            if (!hasError) {
                // Only a successful leave closes the activity; after an error the user stays on
                // the settings screen.
                finishActivity(-1);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leave_square_section:
                String message;
                if (this.mSquareVisibility == 0) {
                    message = getString(R.string.square_confirm_leave_public);
                } else {
                    message = getString(R.string.square_confirm_leave_private);
                }
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(getString(R.string.square_confirm_leave_title),
                        message, getString(R.string.square_dialog_leave_button),
                        getString(R.string.cancel));
                // The target fragment routes the dialog's positive click back to
                // onDialogPositiveClick here, where the "leave_square" tag identifies it.
                dialog.setTargetFragment(this, 0);
                dialog.show(getFragmentManager(), "leave_square");
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected final String getVolumeSettingType() {
        return "SQUARES";
    }

    @Override
    protected final String getVolumeSettingId() {
        return this.mSquareId;
    }

    @Override
    public final void onDialogPositiveClick(Bundle check, String fragmentTag) {
        Context context = getActivity();
        if ("leave_square".equals(fragmentTag)) {
            // The request ID is stored before anything else, so a pause or recreation before
            // completion still finds the request.
            this.mLeaveSquareRequestId = EsService.editSquareMembership(context, this.mAccount, this.mSquareId, null, "LEAVE");
            showProgressDialog(R.string.square_leaving);
            EsAnalytics.recordActionEvent(context, this.mAccount, OzActions.SQUARE_LEAVE,
                    OzViews.SQUARE_LANDING, EsAnalyticsData.createExtras("extra_square_id", this.mSquareId));
            return;
        }

        // Dialogs with any other tag are handled by the base settings fragment.
        super.onDialogPositiveClick(check, fragmentTag);
    }

    @Override
    protected final int getVolumeControTypeForLogging() {
        return EsAnalyticsData.VolumeControlType.SQUARE.value();
    }

    @Override
    protected final Bundle createBaseExtrasForLogging() {
        return EsAnalyticsData.createExtras("extra_square_id", this.mSquareId);
    }
}
