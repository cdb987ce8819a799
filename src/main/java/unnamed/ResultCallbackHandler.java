/*
 * Delivers the result of a finished background task to the screen that started it. Each instance
 * holds one target object and an integer kind, and onResult switches on that kind, casts the
 * target to the type that case expects, and updates it. The constructors accept several target
 * types but never check the kind against the target, so a caller must pair them as the switch
 * expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.apps.plus.async.LoadCirclesTask;
import com.google.android.apps.plus.settings.GplusDeveloperSettingsActivity;
import com.google.android.libraries.social.timingbreakdown.ui.TimingBreakdownFragment;

import java.util.ArrayList;

public final class ResultCallbackHandler implements ResultCallback2 {
    /**
     * Cast anew in each case of onResult, so its runtime type must fit whatever the chosen case
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the case in onResult; 5, negative values and values above 12 fall to the default
     * branch, which treats the target as a TimingBreakdownFragment.
     */
    private final int callbackId;

    @Override
    public final void onResult(TaskResult result) {
        // Starts at 3 and drops to 2 only when the circle is disabled; only kind 0 reads it.
        int notificationState = 3;
        switch (this.callbackId) {
            // Kind 0: after a successful save, and only if the fragment asked to save, builds a
            // CircleVolumeSettings message with the chosen volume and notification state. It runs
            // a PendingNavigation holding that message through AsyncTask.execute. The fragment
            // then learns the save finished and closes with result -1. A null or failed result
            // does nothing.
            case 0: {
                if (result != null && !TaskResult.isFailure(result)) {
                    CircleSettingsFragment circleSettingsFragment = (CircleSettingsFragment) this.target;
                    if (circleSettingsFragment.shouldSave) {
                        MessageBuilder builder = CircleVolumeSettings.DEFAULT_INSTANCE.t();
                        VolumeLevel volumeLevel = circleSettingsFragment.settings.volume;
                        // The same check-and-call on the builder comes before each of the two
                        // field writes; bit 1 of bitField is set with volume, bit 2 with
                        // notificationState.
                        if (!builder.b.I()) {
                            builder.u();
                        }
                        CircleVolumeSettings volumeSettings = (CircleVolumeSettings) builder.b;
                        volumeSettings.volume = volumeLevel.value;
                        volumeSettings.bitField |= 1;
                        if (!circleSettingsFragment.settings.enabled) {
                            notificationState = 2;
                        }
                        if (!builder.b.I()) {
                            builder.u();
                        }
                        CircleVolumeSettings stateSettings = (CircleVolumeSettings) builder.b;
                        // Stored as 2 when enabled, 1 when disabled.
                        stateSettings.notificationState = notificationState - 1;
                        stateSettings.bitField |= 2;
                        CircleVolumeSettings message = (CircleVolumeSettings) builder.q();
                        AsyncTask.execute(new PendingNavigation(circleSettingsFragment, message, 10));
                    }
                    circleSettingsFragment.onSaveFinished();
                    circleSettingsFragment.finishWithResult(-1);
                    return;
                }
                return;
            }
            case 1: {
                if (result != null && !TaskResult.isFailure(result)) {
                    CircleSettingsFragment circleSettingsFragment;
                    // On success the account's circles are reloaded; on failure the
                    // summary and notify values go back to the stored originals.
                    LoadCirclesTask loadCirclesTask = new LoadCirclesTask((circleSettingsFragment = (CircleSettingsFragment) this.target).accountId);
                    circleSettingsFragment.taskManager.submit(loadCirclesTask);
                    return;
                }
                // Failure path of kind 1: besides restoring summary and notify, the save is marked
                // finished and a long toast is shown; label, volume and enabled keep their edited
                // values.
                CircleSettingsFragment circleSettingsFragment = (CircleSettingsFragment) this.target;
                circleSettingsFragment.onSaveFinished();
                Toast.makeText(circleSettingsFragment.E(), 2132020421, Toast.LENGTH_LONG).show();
                CircleSettings settings = circleSettingsFragment.settings;
                CircleSettings originalSettings = circleSettingsFragment.originalSettings;
                settings.summary = originalSettings.summary;
                settings.notify = originalSettings.notify;
                circleSettingsFragment.updateSummary();
                circleSettingsFragment.updateNotify();
                return;
            }
            // Kind 2 copies the stored volume and notification flag from the extras into the
            // fragment; a volume number that forNumber does not map falls back to
            // VolumeLevel.NONE. settingsLoaded is set before updateSettingsViews so the refresh
            // sees the loaded state.
            case 2: {
                if (result != null && !TaskResult.isFailure(result)) {
                    VolumeLevel volumeLevel = (VolumeLevel) Optional2.fromNullable(VolumeLevel.forNumber(result.getExtras().getInt("settingsVolume"))).or(VolumeLevel.NONE);
                    CircleSettingsFragment circleSettingsFragment = (CircleSettingsFragment) this.target;
                    circleSettingsFragment.volume = volumeLevel;
                    circleSettingsFragment.notificationEnabled = result.getExtras().getBoolean("isNotificationEnabled");
                    circleSettingsFragment.settingsLoaded = true;
                    circleSettingsFragment.updateSettingsViews();
                    return;
                }
                return;
            }
            // Kind 3: success reloads the circles of the fragment's account; failure hides the
            // progress indicator and shows a short toast. The success branch casts the target to
            // CirclesFragment and the failure branch to PeopleFragmentBase, so the object passed
            // must satisfy both casts.
            case 3: {
                if (result != null && !TaskResult.isFailure(result)) {
                    CirclesFragment circlesFragment;
                    LoadCirclesTask loadCirclesTask = new LoadCirclesTask((circlesFragment = (CirclesFragment) this.target).account.getAccountId());
                    circlesFragment.taskManager.submit(loadCirclesTask);
                    return;
                }
                ((PeopleFragmentBase) this.target).hideProgress();
                Toast.makeText(((PeopleFragmentBase) this.target).E(), 2132020421, Toast.LENGTH_SHORT).show();
                return;
            }
            // Kind 4 never looks at the result: it hides progress, shows a toast and finishes the
            // hosting activity.
            case 4: {
                ((PeopleFragmentBase) this.target).hideProgress();
                PeopleFragmentBase baseFragment = (PeopleFragmentBase) this.target;
                Toast.makeText(baseFragment.E(), 2132020394, Toast.LENGTH_SHORT).show();
                baseFragment.requireActivity().finish();
                return;
            }
            // Kind 6 clears loading on both paths. Success stores the can_continue flag from the
            // extras. Failure hides the loading footer, sets canContinue to false and redraws the
            // views.
            case 6: {
                FollowersFragment followerListHost = (FollowersFragment) this.target;
                followerListHost.loading = false;
                if (result != null && !TaskResult.isFailure(result)) {
                    followerListHost.canContinue = result.getExtras().getBoolean("can_continue");
                    return;
                }
                followerListHost.adapter3.setLoadingFooter(false);
                followerListHost.canContinue = false;
                ((PeopleFragmentBase) this.target).refreshViews();
                return;
            }
            // Kind 7 only shows the result's own message as a toast on failure; success does
            // nothing.
            case 7: {
                if (TaskResult.isFailure(result)) {
                    Toast.makeText(((PeopleFragmentBase) this.target).activity, result.message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Kind 8: the extras tell whether the person may be added directly. If so, exactly one
            // circle id adds the person at once, while any other count, including zero, opens a
            // confirmation dialog whose positive button passes the same list to AddPersonListener;
            // the state refreshes either way. Otherwise the person's profile opens for a result,
            // and a null action source is first replaced by UNKNOWN_ACTION_SOURCE.
            case 8: {
                if (result != null && !TaskResult.isFailure(result)) {
                    Bundle bundle = result.getExtras();
                    boolean allowedToAdd = bundle.getBoolean("EXTRA_IS_ALLOWED_TO_ADD");
                    String personId = bundle.getString("EXTRA_PERSON_ID");
                    String personName = bundle.getString("EXTRA_PERSON_NAME");
                    String packedCircleIds = bundle.getString("EXTRA_PACKED_CIRCLE_IDS");
                    String suggestionId = bundle.getString("EXTRA_SUGGESTION_ID");
                    if (allowedToAdd) {
                        PeopleFragmentBase baseFragment = (PeopleFragmentBase) this.target;
                        ActionSource actionSource = baseFragment.actionSource;
                        ArrayList<String> circleIds = new ArrayList<>(MediaHelper.splitPipe(packedCircleIds));
                        if (circleIds.size() == 1) {
                            baseFragment.addToCircle(personId, personName, circleIds, suggestionId, actionSource);
                        } else {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(baseFragment.activity);
                            dialogBuilder.setMessage(baseFragment.activity.getString(2132019623, personName));
                            dialogBuilder.setPositiveButton(2132017596, new AddPersonListener(baseFragment, personId, personName, circleIds, suggestionId, actionSource));
                            dialogBuilder.setNegativeButton(android.R.string.cancel, NoOpDialogListener.INSTANCE);
                            dialogBuilder.setCancelable(true);
                            dialogBuilder.show();
                        }
                        baseFragment.refreshState();
                        return;
                    }
                    PeopleFragmentBase baseFragment = (PeopleFragmentBase) this.target;
                    ActionSource actionSource = baseFragment.actionSource;
                    baseFragment.actionSource = actionSource == null ? ActionSource.UNKNOWN_ACTION_SOURCE : actionSource;
                    int accountId = baseFragment.account.getAccountId();
                    PersonIntentBuilder intentBuilder = new PersonIntentBuilder(baseFragment.activity, accountId);
                    intentBuilder.setPersonId(personId);
                    intentBuilder.setPersonName(personName);
                    intentBuilder.intent.putExtra("suggestion_id", suggestionId);
                    intentBuilder.intent.putExtra("activity_id", (String) null);
                    Intent intent = intentBuilder.build();
                    SharingOptions sharingOptions = new SharingOptions();
                    sharingOptions.setAccount(baseFragment.activity);
                    sharingOptions.setIntent(intent);
                    baseFragment.startActivityForResult(intent, 0);
                    return;
                }
                Toast.makeText(((PeopleFragmentBase) this.target).activity, 2132020421, Toast.LENGTH_SHORT).show();
                return;
            }
            // Kind 9 ignores a null result instead of treating it as a failure. On failure it
            // shows the string resource whose id the extras carry under "error" in the step's
            // error view.
            case 9: {
                if (result == null) {
                    return;
                }
                if (!TaskResult.isFailure(result)) {
                    Bundle bundle = result.getExtras();
                    ((SignUpErrorStep) this.target).onSuccess(bundle);
                    return;
                }
                int errorResId = result.getExtras().getInt("error", 0);
                SignUpErrorStep errorStep = (SignUpErrorStep) this.target;
                errorStep.errorView.showError(errorStep.context.getString(errorResId));
                return;
            }
            // Kind 10 needs a target that is a Context and only confirms the request with a fixed
            // toast.
            case 10:
                Toast.makeText((Context) this.target, "Triggered a data sync.", Toast.LENGTH_SHORT).show();
                return;
            case 11:
                // The account removal's result is handled by RemoveAccountResultCallback.
                throw new IllegalStateException("Kind 11 is built by RemoveAccountResultCallback");
            // Kind 12 passes the returned square_id to the StringListener obtained from the
            // fragment's service locator; a null or failed result does nothing.
            case 12: {
                if (result != null && !TaskResult.isFailure(result)) {
                    String squareId = result.getExtras().getString("square_id");
                    ((PhotosFragment) this.target).serviceLocator.get(StringListener.class).onValueSelected(squareId);
                }
                return;
            }
            // Empties the timing breakdown list by swapping a null cursor into its adapter and
            // then notifying it that the data changed.
            default: {
                TimingBreakdownFragment timingBreakdownFragment = (TimingBreakdownFragment) this.target;
                timingBreakdownFragment.adapter.swapCursor(null);
                timingBreakdownFragment.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The constructors differ only in the target type they accept; each stores the same two fields
     * and never checks that the kind suits the target.
     */
    public ResultCallbackHandler(GplusDeveloperSettingsActivity target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    public ResultCallbackHandler(TimingBreakdownFragment target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    public ResultCallbackHandler(CircleSettingsFragment target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    public ResultCallbackHandler(CirclesFragment target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    public ResultCallbackHandler(FollowersFragment target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    public ResultCallbackHandler(BaseFragment target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    public ResultCallbackHandler(SignUpErrorStep target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    public ResultCallbackHandler(PhotosFragment target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }
}
