/*
 * Implements a settings screen that edits how a stream appears: whether its posts show, how many
 * (a volume level), and whether notifications are on. A Settings value from the arguments is the
 * starting point, and a copy kept in mSettings holds the user's edits; the save button is enabled
 * only while the copy differs from the original. Saving sends the effective volume and
 * subscription flag to EsService, logs an analytics event and shows a progress dialog. The request
 * id is tracked across pause and recreation, so completion, whether seen by the listener or in
 * onResume, dismisses the dialog and finishes with RESULT_OK unless an error toast is shown.
 * Subclasses supply the backend setting type and id, the volume option labels and values, and the
 * logging extras.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.views.ImageTextButton;
import com.google.api.services.plusi.model.VolumeChange;
import com.google.api.services.plusi.model.VolumeChangeJson;

import java.io.Serializable;

public abstract class BaseStreamSettingsFragment extends Fragment implements View.OnClickListener,
        AlertFragmentDialog.AlertDialogListener {
    /**
     * Serializable value stored in the arguments bundle and in instance state; volume is the level
     * code that updateVelocityItem maps to a label.
     */
    public static final class Settings implements Serializable {
        public boolean canSubscribe;
        public boolean isSubscribed;
        public boolean shouldShowPosts;
        public int volume;

        /**
         * Constructor used to make a copy of the settings.
         */
        public Settings(Settings settings) {
            // With null input nothing is copied, so the fields keep Java defaults: both flags
            // false, canSubscribe false and volume 0, unlike the no-arg constructor.
            if (settings != null) {
                this.shouldShowPosts = settings.shouldShowPosts;
                this.volume = settings.volume;
                this.canSubscribe = settings.canSubscribe;
                this.isSubscribed = settings.isSubscribed;
            }
        }

        /**
         * Defaults used when no settings argument is given: posts hidden, volume 2 (shown as the
         * standard amount), subscription allowed but off.
         */
        public Settings() {
            shouldShowPosts = false;
            volume = 2;
            canSubscribe = true;
            isSubscribed = false;
        }

        /**
         * Shorthand that assumes subscription is allowed.
         */
        public Settings(boolean shouldShowPosts, int velocity, boolean subscribed) {
            this(shouldShowPosts, velocity, true, subscribed);
        }

        public Settings(boolean shouldShowPosts, int velocity, boolean canSubscribe, boolean subscribed) {
            this.shouldShowPosts = shouldShowPosts;
            this.volume = velocity;
            this.canSubscribe = canSubscribe;
            this.isSubscribed = subscribed;
        }

        @Override
        public final boolean equals(Object other) {
            // canSubscribe is left out, so two Settings differing only in it compare equal;
            // updateSaveButton relies on this comparison to decide whether anything changed.
            return other instanceof Settings && this.shouldShowPosts == ((Settings)other).shouldShowPosts
                        && this.volume == ((Settings) other).volume
                        && this.isSubscribed == ((Settings) other).isSubscribed;
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, so equal objects get equal
            // hashes; true contributes 0 and false 1.
            int result = 17;
            result = 31 * result + (shouldShowPosts ? 0 : 1);
            result = 31 * result + volume;
            result = 31 * result + (isSubscribed ? 0 : 1);
            return result;
        }
    }

    private ImageTextButton mSaveButton;

    // Show posts section
    private CheckBox mShowPostsCheckBox;
    private View mShowPostsSection;

    // Volume section
    private View mVelocityDivider;
    private View mVelocityItem;
    private TextView mVelocityTextView;

    // Subscription section
    private CheckBox mSubscribedCheckBox;
    private ImageView mSubscribedIcon;
    private View mSubscriptionSection;

    protected EsAccount mAccount;
    protected String[] mVelocityOptions;
    protected int[] mVelocityValues;
    /**
     * Id of the pending setVolumeControl request, or null when none is outstanding; saved in
     * instance state so a recreated fragment can still pick up the result.
     */
    private Integer mRequestId;
    /**
     * Baseline read from the arguments; it is never edited and serves both for change detection
     * and as the before values in analytics.
     */
    private Settings mOriginalSettings;
    /**
     * Working copy that the UI edits; restored from instance state when present.
     */
    protected Settings mSettings;

    /**
     * Registered only between onResume and onPause; results that arrive while paused are collected
     * in onResume instead.
     */
    private final EsServiceListener mProfileEditServiceListener = new EsServiceListener() {
        @Override
        public final void onSetVolumeControlsRequestComplete$6a63df5(int requestId, ServiceResult result) {
            // Ignores results for other requests. The id is cleared before finishing, so a
            // repeated callback does nothing. On success the activity closes with RESULT_OK; on
            // error the toast is shown and the screen stays open for another try.
            if (mRequestId != null && mRequestId == requestId) {
                dismissProgressDialog();
                boolean hasError = showErrorToast(result);
                mRequestId = null;
                if (!hasError) {
                    finishActivity(Activity.RESULT_OK);
                }
            }
        }

        @Override
        public final void onEditSquareMembershipComplete$4cb07f77(int requestId, boolean joined,
                ServiceResult result) {
            // Handled the same way as the volume result: same id check, dialog dismissal and
            // finish on success.
            if (mRequestId != null && mRequestId == requestId) {
                dismissProgressDialog();
                boolean hasError = showErrorToast(result);
                mRequestId = null;
                if (!hasError) {
                    finishActivity(Activity.RESULT_OK);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored settings carry the user's unsaved edits across recreation, so they take
        // priority over the argument copy below.
        if (savedInstanceState != null) {
            // Recover mSettings from a previous state of the fragment.
            mSettings = (Settings) savedInstanceState.getSerializable("settings");
            if (savedInstanceState.containsKey("request_id")) {
                mRequestId = savedInstanceState.getInt("request_id");
            }
        }

        // Account is passed in as an argument.
        final Bundle args = getArguments();
        // Arguments must be set, since the account and the baseline settings are both read from
        // them.
        mAccount = (EsAccount) getArguments().getParcelable("account");

        // The bundle may contain the settings that are the starting point for the settings UI.
        if (args.containsKey("settings")) {
            mOriginalSettings = (Settings) args.getSerializable("settings");
        } else {
            mOriginalSettings = new Settings();
        }
        // mOriginalSettings is reread from the arguments on every creation, while mSettings is
        // copied from it only when nothing was restored; editing the copy leaves the baseline
        // untouched.
        if (mSettings == null) {
            // Only initialize mSettings if it's not been set already.
            mSettings = new Settings(mOriginalSettings);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The request id key is written only when a request is outstanding, which onCreate checks
        // with containsKey.
        outState.putSerializable("settings", mSettings);
        if (mRequestId != null) {
            outState.putInt("request_id", mRequestId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mProfileEditServiceListener);
        // If the request finished while the listener was unregistered, its stored result is taken
        // here and handled like a listener callback: clear the id, dismiss the dialog, then toast
        // on error or finish with RESULT_OK.
        if (mRequestId != null && !EsService.isRequestPending(mRequestId)) {
            ServiceResult result = EsService.removeResult(mRequestId);
            mRequestId = null;
            dismissProgressDialog();
            if (!showErrorToast(result)) {
                finishActivity(Activity.RESULT_OK);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mProfileEditServiceListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.circle_settings, null);

        final ImageTextButton cancel = (ImageTextButton) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        mSaveButton = (ImageTextButton) view.findViewById(R.id.save);
        mSaveButton.setOnClickListener(this);
        // Starts disabled; updateVelocityItem below recomputes it, so restored edits that differ
        // from the original re-enable it.
        mSaveButton.setEnabled(false);

        // "Show posts" section.
        mShowPostsCheckBox = (CheckBox) view.findViewById(R.id.show_posts);
        // The checked state is set before the listener is attached, so initialising it does not
        // fire onCheckedChanged.
        mShowPostsCheckBox.setChecked(mSettings.shouldShowPosts);
        mShowPostsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // We set shouldShowPosts up front so that updateVelocityItem knows to perform the
                // right change.
                mSettings.shouldShowPosts = isChecked;
                updateVelocityItem();
            }
        });
        mShowPostsSection = view.findViewById(R.id.show_posts_section);
        mShowPostsSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the row toggles the checkbox, which then runs its own
                // listener.
                mShowPostsCheckBox.setChecked(!mShowPostsCheckBox.isChecked());
            }
        });

        // "Posts" section.
        mVelocityItem = view.findViewById(R.id.amount_item);
        mVelocityItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the subclass-supplied option labels; the chosen index comes back through
                // onDialogListClick under the tag velocity.
                final AlertFragmentDialog dialog =
                        AlertFragmentDialog.newInstance(
                                getString(R.string.circle_settings_amount_of_posts), mVelocityOptions);
                dialog.getArguments().putString("negative", getString(R.string.cancel));
                dialog.setTargetFragment(BaseStreamSettingsFragment.this, 1);
                dialog.show(getFragmentManager(), "velocity");
            }
        });
        mVelocityTextView = (TextView) view.findViewById(R.id.amount_value);
        mVelocityDivider = view.findViewById(R.id.amount_divider);
        // Must run after mSaveButton, mVelocityTextView and mVelocityDivider are assigned, because
        // it uses all three.
        updateVelocityItem();

        // Subscription section
        mSubscribedCheckBox = (CheckBox) view.findViewById(R.id.subscribed);
        mSubscribedIcon = (ImageView) view.findViewById(R.id.subscribed_icon);
        mSubscriptionSection = view.findViewById(R.id.subscription_section);
        // When subscription is not allowed, no listeners are attached and the controls show greyed
        // and unchecked, but mSettings.isSubscribed itself is not changed.
        if (mSettings.canSubscribe) {
            mSubscribedCheckBox.setChecked(mSettings.isSubscribed);
            mSubscribedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mSettings.isSubscribed = isChecked;
                    updateSubscribedItem();
                }
            });
            mSubscriptionSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSubscribedCheckBox.setChecked(!mSubscribedCheckBox.isChecked());
                }
            });
            updateSubscribedItem();
        } else {
            // have to disable subscription / notification settings
            TextView subscribeText = (TextView) view.findViewById(R.id.subscribe_label);
            subscribeText.setTextColor(getResources().getColor(R.color.stream_circle_disabled_text));
            mSubscribedCheckBox.setChecked(false);
            mSubscribedCheckBox.setEnabled(false);
            mSubscribedIcon.setImageResource(R.drawable.icn_notification_disabled);
            mSubscribedIcon.setContentDescription(
                    getString(R.string.circle_settings_notifications_disabled));
            View disabledSection = view.findViewById(R.id.subscription_disabled);
            disabledSection.setVisibility(View.VISIBLE);
        }

        return view;
    }

    protected final void updateVelocityItem() {
        // The amount row and its divider are shown only while posts are shown.
        mVelocityItem.setVisibility(mSettings.shouldShowPosts ? View.VISIBLE : View.GONE);
        mVelocityDivider.setVisibility(mSettings.shouldShowPosts ? View.VISIBLE : View.GONE);
        if (mSettings.shouldShowPosts) {
            final int resId;
            // Maps volume codes to labels: 1 fewer, 2 standard, 3 more, 4 all; any other value,
            // such as 0, shows none. For example, the default volume 2 shows the standard amount.
            switch (mSettings.volume) {
                case 1:
                    resId = R.string.circle_settings_amount_fewer;
                    break;
                case 2:
                    resId = R.string.circle_settings_amount_standard;
                    break;
                case 3:
                    resId = R.string.circle_settings_amount_more;
                    break;
                case 4:
                    resId = R.string.circle_settings_amount_all;
                    break;
                default:
                    resId = R.string.circle_settings_amount_none;
            }
            mVelocityTextView.setText(resId);
        }
        // Called on every path, so the save button tracks each edit.
        updateSaveButton();
    }

    private void updateSubscribedItem() {
        mSubscribedIcon.setImageResource(
                mSettings.isSubscribed ? R.drawable.icn_notification_enabled :
                    R.drawable.icn_notification_disabled);
        mSubscribedIcon.setContentDescription(
                getString(mSettings.isSubscribed
                        ? R.string.circle_settings_notifications_enabled
                        : R.string.circle_settings_notifications_disabled));
        updateSaveButton();
    }

    private void updateSaveButton() {
        // Enabled exactly when the edited settings differ from the baseline in show posts, volume
        // or subscription; toggling a checkbox back to its original state disables it again.
        mSaveButton.setEnabled(!mOriginalSettings.equals(mSettings));
    }

    protected final void showProgressDialog(int resId) {
        final ProgressFragmentDialog dialog =
                ProgressFragmentDialog.newInstance(null, getString(resId), false);
        // Tagged req_pending so that dismissProgressDialog can find it, even after recreation.
        dialog.show(getFragmentManager(), "req_pending");
    }

    protected final void dismissProgressDialog() {
        final DialogFragment frag =
                (DialogFragment) getFragmentManager().findFragmentByTag("req_pending");
        // Does nothing when no progress dialog is showing.
        if (frag != null) {
            frag.dismiss();
        }
    }

    private boolean showErrorToast(ServiceResult result) {
        boolean hasError = false;
        // A null result counts as a failure. The exception's message is used when there is one;
        // otherwise the generic transient server error text is shown.
        if (result == null || result.hasError() || result.getException() != null) {
            final String text;
            if (result != null && result.getException() != null) {
                final String errorString = result.getException().getMessage();
                text = getString(R.string.profile_edit_update_error, errorString);
            } else {
                text = getString(R.string.transient_server_error);
            }
            Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
            hasError = true;
        }
        return hasError;
    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        // Only the unsaved-changes dialog from onCancel uses the tag quit; confirming discards the
        // edits and closes with RESULT_CANCELED.
        if ("quit".equals(tag)) {
            finishActivity(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public final void onDialogNegativeClick$20f9a4b7(String tag) {
        // Do nothing
    }

    @Override
    public final void onDialogCanceled$20f9a4b7(String tag) {
        // Do nothing
    }

    @Override
    public final void onDialogListClick(int which, Bundle args, String tag) {
        if ("velocity".equals(tag)) {
            // which indexes mVelocityValues, so that array must line up with mVelocityOptions
            // shown in the dialog; for example, picking the second label stores
            // mVelocityValues[1].
            mSettings.volume = mVelocityValues[which];
            updateVelocityItem();
        }
    }

    protected final void finishActivity(int resultCode) {
        // Only the result code is returned, with no data intent.
        getActivity().setResult(resultCode, null);
        getActivity().finish();
    }

    /**
     * Discards the changes, asking for confirmation first if there are unsaved changes.
     */
    public final void onDiscard() {
        onCancel();
    }

    private void onCancel() {
        // Uses the save button's enabled state as the unsaved-changes flag: with changes the user
        // is asked to confirm, and with none the activity closes at once.
        if (mSaveButton.isEnabled()) {
            final AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                    getString(R.string.app_name),
                    getString(R.string.profile_edit_items_exit_unsaved),
                    getString(R.string.yes),
                    getString(R.string.no));
            dialog.setTargetFragment(BaseStreamSettingsFragment.this, 0);
            dialog.show(getFragmentManager(), "quit");
        } else {
            finishActivity(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onCancel();
                break;
            case R.id.save:
                // Send the request to the service.
                final int velocity = mSettings.shouldShowPosts ? mSettings.volume : 0;
                mRequestId = EsService.setVolumeControl(getActivity(), mAccount,
                        getVolumeSettingType(), getVolumeSettingId(), velocity, mSettings.isSubscribed);

                // Log the volume change.
                final Bundle analyticsDataBundle = createBaseExtrasForLogging();
                // Analytics records the stored volume and subscription before and after the edit,
                // not the effective volume sent above.
                VolumeChange volumeChange = EsAnalyticsData.createVolumeChange(
                        getVolumeControTypeForLogging(),
                        mOriginalSettings.volume, mOriginalSettings.isSubscribed,
                        mSettings.volume, mSettings.isSubscribed);
                analyticsDataBundle.putByteArray("extra_notification_volume_change",
                        VolumeChangeJson.getInstance().toByteArray(volumeChange));
                EsAnalytics.recordActionEvent(getActivity(),
                        mAccount,
                        OzActions.VOLUME_CHANGED_VIA_COMMON_CONTROL,
                        OzViews.HOME,
                        analyticsDataBundle);
                // The progress dialog stays until the request completes, either in the listener or
                // in onResume.
                showProgressDialog(R.string.circle_settings_saving);
                break;
        }
    }

    /**
     *  Returns the volume setting type on the backend for this volume control.
     */
    protected abstract String getVolumeSettingType();

    /**
     * Returns the volume setting id on the backend for this volume control.
     */
    protected abstract String getVolumeSettingId();

    /**
     * Returns the type of volume control for logging.
     */
    protected abstract int getVolumeControTypeForLogging();

    /**
     * Supplies the extras bundle that the volume change data is added to before logging.
     */
    protected abstract Bundle createBaseExtrasForLogging();

}
