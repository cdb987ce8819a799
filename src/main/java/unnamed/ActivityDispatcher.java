/*
 * Runs one of several context-available actions chosen by the int type given at construction. For
 * most types, onContextAvailable casts the stored target to a specific base class. If that
 * instance's guard flag is still false, it sets the flag and then calls generatedComponent(), so a
 * repeated callback on the same instance does nothing further. Type 2 instead restores the
 * result-registry bookkeeping of a HostActivity from saved state. The constructors differ only in
 * parameter type and all store the target as a HostActivity, so the type passed must match the
 * class its case casts to, or a ClassCastException is thrown when the callback fires.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.os.Bundle;

import com.google.android.apps.plus.circles.membership.PlusCirclesMembershipActivity;
import com.google.android.apps.plus.collexions.lists.featured.FeaturedCollexionsActivity;
import com.google.android.apps.plus.collexions.lists.search.SearchCollexionsActivity;
import com.google.android.apps.plus.collexions.stream.CollexionActivity;
import com.google.android.apps.plus.comments.tiktok.CommentPlusOneListActivity;
import com.google.android.apps.plus.comments.tiktok.EditCommentActivity;
import com.google.android.apps.plus.customstreams.description.CustomStreamsDescriptionActivity;
import com.google.android.apps.plus.customstreams.stream.CustomStreamsStreamActivity;
import com.google.android.apps.plus.home.TikTokHomeActivity;
import com.google.android.apps.plus.home.consumerhome.ConsumerHomeActivity;
import com.google.android.apps.plus.home.onboarding.modal.WelcomeModalActivity;
import com.google.android.apps.plus.lightbox.AlbumStreamActivity;
import com.google.android.apps.plus.lightbox.LightBoxActivity;
import com.google.android.apps.plus.mediapicker.MediaPickerActivity;
import com.google.android.apps.plus.navigation.common.MapsLocationSharingRedirectActivity;
import com.google.android.apps.plus.notifications.highlights.HighlightsStreamActivity;
import com.google.android.apps.plus.people.lists.search.SearchPeopleActivity;
import com.google.android.apps.plus.profile.dasherdisabled.DasherDisabledActivity;

import java.util.ArrayList;

/**
 * One instance serves one target, and the type field is read only by the switch in
 * onContextAvailable.
 */
public final class ActivityDispatcher implements ContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable. 2 restores the result registry, 3 to 19 each have
     * their own injection branch, and anything else, for example 0 or 1, goes to the default
     * branch.
     */
    private final int type;
    /**
     * Held under the common HostActivity type and cast back to a concrete base class inside each
     * injection case; type 2 uses it without a cast.
     */
    final HostActivity target;

    /**
     * Every overload only records target and type. The overloads let callers pass any of these
     * HostActivity subtypes without an explicit upcast.
     */
    public ActivityDispatcher(InjectableFragment activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(BaseMediaCardActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(InjectableActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(CommentPlusOneListActivityBase activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(ComponentHolderActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(HiltComponentActivity2 activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(ComponentInjectingActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(GeneratedComponentBase activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(EditCommentActivityBase activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(HiltComponentActivity3 activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(HiltActivityBase activity, int type) {
        this.type = type;
        this.target = activity;
    }

    /**
     * Type 2 needs only this HostActivity view of the target, so any overload can feed it.
     */
    public ActivityDispatcher(HostActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(GeneratedComponentFragment activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(HiltComponentActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(GeneratedComponentActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(InjectableActivity2 activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(GeneratedFragmentBase2 activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(InjectedActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public ActivityDispatcher(InjectableFragment2 activity, int type) {
        this.type = type;
        this.target = activity;
    }

    /**
     * Each branch returns directly, so exactly one branch runs per call. Calling again for an
     * injection type is harmless because of the per-instance flag. Type 2 relies on
     * consumeRestoredState yielding the saved bundle only once.
     */
    @Override
    public final void onContextAvailable() {
        switch (type) {
            case 7: {
                CommentPlusOneListActivityBase commentPlusOneList = (CommentPlusOneListActivityBase) target;
                // The guard flag is set before generatedComponent() runs, so a re-entrant call on
                // the same instance sees true and does not start the injection twice.
                if (!commentPlusOneList.injected) {
                    commentPlusOneList.injected = true;
                    // generatedComponent() is called only for its side effect; its return value is
                    // not kept.
                    commentPlusOneList.generatedComponent();
                    CommentPlusOneListActivity activity = (CommentPlusOneListActivity) target;
                }
                return;
            }
            case 13: {
                GeneratedFragmentBase2 welcomeModal = (GeneratedFragmentBase2) target;
                if (!welcomeModal.injected) {
                    welcomeModal.injected = true;
                    welcomeModal.generatedComponent();
                    WelcomeModalActivity activity = (WelcomeModalActivity) target;
                }
                return;
            }
            case 6: {
                HiltComponentActivity collexion = (HiltComponentActivity) target;
                if (!collexion.injected) {
                    collexion.injected = true;
                    collexion.generatedComponent();
                    CollexionActivity activity = (CollexionActivity) target;
                }
                return;
            }
            case 18: {
                HiltActivityBase iHiltActivity = (HiltActivityBase) target;
                if (!iHiltActivity.injected) {
                    iHiltActivity.injected = true;
                    iHiltActivity.generatedComponent();
                    HighlightsStreamActivity activity = (HighlightsStreamActivity) target;
                }
                return;
            }
            case 4: {
                InjectableActivity featuredCollexions = (InjectableActivity) target;
                if (!featuredCollexions.injected) {
                    featuredCollexions.injected = true;
                    featuredCollexions.generatedComponent();
                    FeaturedCollexionsActivity activity = (FeaturedCollexionsActivity) target;
                }
                return;
            }
            case 9: {
                HiltComponentActivity2 streamsDescription = (HiltComponentActivity2) target;
                if (!streamsDescription.injected) {
                    streamsDescription.injected = true;
                    streamsDescription.generatedComponent();
                    CustomStreamsDescriptionActivity activity = (CustomStreamsDescriptionActivity) target;
                }
                return;
            }
            case 14: {
                InjectableActivity2 albumStream = (InjectableActivity2) target;
                if (!albumStream.injected) {
                    albumStream.injected = true;
                    albumStream.generatedComponent();
                    AlbumStreamActivity activity = (AlbumStreamActivity) target;
                }
                return;
            }
            case 11: {
                GeneratedComponentActivity tikTokHome = (GeneratedComponentActivity) target;
                if (!tikTokHome.injected) {
                    tikTokHome.injected = true;
                    tikTokHome.generatedComponent();
                    TikTokHomeActivity activity = (TikTokHomeActivity) target;
                }
                return;
            }
            case 12: {
                GeneratedComponentFragment consumerHome = (GeneratedComponentFragment) target;
                if (!consumerHome.injected) {
                    consumerHome.injected = true;
                    consumerHome.generatedComponent();
                    ConsumerHomeActivity activity = (ConsumerHomeActivity) target;
                }
                return;
            }
            case 5: {
                InjectableFragment searchCollexions = (InjectableFragment) target;
                if (!searchCollexions.injected) {
                    searchCollexions.injected = true;
                    searchCollexions.generatedComponent();
                    SearchCollexionsActivity activity = (SearchCollexionsActivity) target;
                }
                return;
            }
            // Same once-only pattern, but this class keeps its guard in injectionEnabled. Work
            // starts when the flag is false, and the flag is then flipped to true.
            case 19: {
                InjectedActivity injectedActivity = (InjectedActivity) target;
                if (!injectedActivity.injectionEnabled) {
                    injectedActivity.injectionEnabled = true;
                    injectedActivity.generatedComponent();
                    SearchPeopleActivity activity = (SearchPeopleActivity) target;
                }
                return;
            }
            case 16: {
                // Despite its name, skipInjection acts as the done flag here. False means
                // generatedComponent() has not yet been called, and the flag is set to true before
                // the call.
                BaseMediaCardActivity mediaPicker = (BaseMediaCardActivity) target;
                if (!mediaPicker.skipInjection) {
                    mediaPicker.skipInjection = true;
                    mediaPicker.generatedComponent();
                    MediaPickerActivity activity = (MediaPickerActivity) target;
                }
                return;
            }
            case 15: {
                InjectableFragment2 lightBox = (InjectableFragment2) target;
                if (!lightBox.injected) {
                    lightBox.injected = true;
                    lightBox.generatedComponent();
                    LightBoxActivity activity = (LightBoxActivity) target;
                }
                return;
            }
            case 10: {
                HiltComponentActivity3 streamsStream = (HiltComponentActivity3) target;
                if (!streamsStream.injected) {
                    streamsStream.injected = true;
                    streamsStream.generatedComponent();
                    CustomStreamsStreamActivity activity = (CustomStreamsStreamActivity) target;
                }
                return;
            }
            case 3: {
                // The guard for this class is injectionDone, with the same set-then-call order as
                // the other branches.
                ComponentHolderActivity circlesMembership = (ComponentHolderActivity) target;
                if (!circlesMembership.injectionDone) {
                    circlesMembership.injectionDone = true;
                    circlesMembership.generatedComponent();
                    PlusCirclesMembershipActivity activity = (PlusCirclesMembershipActivity) target;
                }
                return;
            }
            case 17: {
                GeneratedComponentBase locationSharing = (GeneratedComponentBase) target;
                if (!locationSharing.injected) {
                    locationSharing.injected = true;
                    locationSharing.generatedComponent();
                    MapsLocationSharingRedirectActivity activity = (MapsLocationSharingRedirectActivity) target;
                }
                return;
            }
            case 8: {
                EditCommentActivityBase editComment = (EditCommentActivityBase) target;
                if (!editComment.injected) {
                    editComment.injected = true;
                    editComment.generatedComponent();
                    EditCommentActivity activity = (EditCommentActivity) target;
                }
                return;
            }
            // Restores the result bookkeeping saved under the activity-result key: registered keys
            // with their request codes, launched keys and pending results.
            case 2: {
                HostActivity host = target;
                // consumeRestoredState returns null when nothing was saved under this key or it
                // was already consumed; the registry is then left untouched.
                Bundle bundle = host.getSavedStateRegistry().consumeRestoredState("android:support:activity-result");
                if (bundle != null) {
                    ResultRegistry registry = host.resultRegistry;
                    ArrayList<Integer> requestCodes = bundle.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
                    ArrayList<String> keys = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
                    // Both parallel lists are required. If either is missing, nothing is restored,
                    // not even launched keys or pending results.
                    if (keys != null && requestCodes != null) {
                        // Replaces the launched-key list outright with the saved one, which may
                        // itself be null.
                        registry.launchedKeys = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                        // Saved pending results are merged in before keys are rebound, so the
                        // containsKey check below already sees them.
                        registry.pendingResults.putAll(bundle.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT"));
                        // keys and requestCodes are read by the same index, so the saved lists
                        // must have equal length; a shorter requestCodes list throws
                        // IndexOutOfBoundsException.
                        for (int i = 0; i < keys.size(); i++) {
                            String key = keys.get(i);
                            // A key registered again in this instance before the restore already
                            // has a fresh request code. That mapping is dropped so the saved code
                            // wins, and the reverse code-to-key entry is removed only when no
                            // pending result exists for the key. Example: key k registered now
                            // with 5 and saved with 9. keyToRc loses k, rcToKey loses 5 unless a
                            // result for k is pending, and then 9 is bound to k.
                            if (registry.keyToRc.containsKey(key)) {
                                Integer requestCode = registry.keyToRc.remove(key);
                                if (!registry.pendingResults.containsKey(key)) {
                                    registry.rcToKey.remove(requestCode);
                                }
                            }
                            // Binds the saved request code to its key; intValue() requires the
                            // saved entry to be non-null.
                            registry.bindRcKey(requestCodes.get(i).intValue(), keys.get(i));
                        }
                    }
                }
                return;
            }
            // Handles every type without its own case, such as 0, 1 or 20. It casts to
            // ComponentInjectingActivity, so any other target class fails with a
            // ClassCastException.
            default: {
                ComponentInjectingActivity dasherDisabled = (ComponentInjectingActivity) target;
                if (!dasherDisabled.injected) {
                    dasherDisabled.injected = true;
                    dasherDisabled.generatedComponent();
                    DasherDisabledActivity activity = (DasherDisabledActivity) target;
                    return;
                }
                return;
            }
        }
    }

}
