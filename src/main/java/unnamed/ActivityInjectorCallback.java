/*
 * Runs one-time dependency injection for several host activities once their context becomes
 * available. Each host's constructor passes itself and a numeric id. onContextAvailable switches
 * on that id to cast the stored activity back to its concrete host type. Then, guarded by the
 * host's public injected flag, it sets the flag and calls generatedComponent on the host. Because
 * the flag is set first, a repeated context-available notification on the same host does no second
 * injection.
 */
package unnamed;

import com.google.android.apps.plus.stream.oneup.OneUpStreamActivity;
import com.google.android.apps.plus.stream.oneup.OneUpVanityTransitionalActivity;
import com.google.android.apps.plus.stream.postactivities.PostActivitiesActivity;
import com.google.android.apps.plus.tags.management.TagManagementActivity;
import com.google.android.apps.plus.webview.WebViewActivity;
import com.google.android.libraries.social.networkqueue.plusnotification.PendingNetworkRequestBottomSheetActivity;
import com.google.android.libraries.toolkit.videoplayer.VideoActivity;

public final class ActivityInjectorCallback implements ContextAvailableListener {
    /**
     * Host passed to whichever constructor built this callback. Every case casts it back, so the
     * id must match the constructor's host type or the cast throws ClassCastException.
     */
    final HostActivity activity;
    /**
     * Selects the switch branch: 0 is the one-up vanity host and 1 the one-up stream host. 2
     * through 5 are the hosts named in those cases, and any other value takes the video host
     * branch.
     */
    private final int activityId;

    @Override
    public final void onContextAvailable() {
        HostActivity host;
        // Each case repeats the same check, set and create steps, differing only in the host class
        // it casts to.
        switch (this.activityId) {
            case 0:
                host = this.activity;
                OneUpVanityHiltActivity vanityActivity = (OneUpVanityHiltActivity) host;
                // Only the first notification injects. injected is public on the host and starts
                // false, as in OneUpStreamHiltActivity.
                if (!vanityActivity.injected) {
                    vanityActivity.injected = true;
                    // Calling generatedComponent makes the host create its component on first use.
                    // The returned component is not kept here.
                    vanityActivity.generatedComponent();
                    OneUpVanityTransitionalActivity target = (OneUpVanityTransitionalActivity) host;
                }
                return;
            case 1:
                host = this.activity;
                OneUpStreamHiltActivity streamActivity = (OneUpStreamHiltActivity) host;
                if (!streamActivity.injected) {
                    streamActivity.injected = true;
                    streamActivity.generatedComponent();
                    OneUpStreamActivity target = (OneUpStreamActivity) host;
                }
                return;
            case 2:
                host = this.activity;
                InjectableFragment11 postActivities = (InjectableFragment11) host;
                if (!postActivities.injected) {
                    postActivities.injected = true;
                    postActivities.generatedComponent();
                    PostActivitiesActivity target = (PostActivitiesActivity) host;
                }
                return;
            case 3:
                host = this.activity;
                InjectedFragment2 tagManagement = (InjectedFragment2) host;
                if (!tagManagement.injected) {
                    tagManagement.injected = true;
                    tagManagement.generatedComponent();
                    TagManagementActivity target = (TagManagementActivity) host;
                }
                return;
            case 4:
                host = this.activity;
                InjectableBase webView = (InjectableBase) host;
                if (!webView.injected) {
                    webView.injected = true;
                    webView.generatedComponent();
                    WebViewActivity target = (WebViewActivity) host;
                }
                return;
            case 5:
                host = this.activity;
                PendingRequestHiltActivity pendingRequest = (PendingRequestHiltActivity) host;
                if (!pendingRequest.injected) {
                    pendingRequest.injected = true;
                    pendingRequest.generatedComponent();
                    PendingNetworkRequestBottomSheetActivity target = (PendingNetworkRequestBottomSheetActivity) host;
                }
                return;
            // Reached by any id other than 0 through 5. An unexpected id is therefore treated as
            // the video host, and its cast fails unless the host really is a HiltActivityBase4.
            default:
                host = this.activity;
                HiltActivityBase4 video = (HiltActivityBase4) host;
                if (!video.injected) {
                    video.injected = true;
                    video.generatedComponent();
                    VideoActivity target = (VideoActivity) host;
                    return;
                }
                return;
        }
    }

    /**
     * Each constructor overload only records its host and id. OneUpStreamHiltActivity passes id 1
     * and OneUpVanityHiltActivity passes 0, matching the cases that cast to them.
     */
    public ActivityInjectorCallback(OneUpStreamHiltActivity streamActivity, int i) {
        this.activityId = i;
        this.activity = streamActivity;
    }

    public ActivityInjectorCallback(OneUpVanityHiltActivity vanityActivity, int i) {
        this.activityId = i;
        this.activity = vanityActivity;
    }

    public ActivityInjectorCallback(InjectableFragment11 postActivities, int i) {
        this.activityId = i;
        this.activity = postActivities;
    }

    public ActivityInjectorCallback(InjectedFragment2 tagManagement, int i) {
        this.activityId = i;
        this.activity = tagManagement;
    }

    public ActivityInjectorCallback(InjectableBase webView, int i) {
        this.activityId = i;
        this.activity = webView;
    }

    public ActivityInjectorCallback(PendingRequestHiltActivity pendingRequest, int i) {
        this.activityId = i;
        this.activity = pendingRequest;
    }

    public ActivityInjectorCallback(HiltActivityBase4 video, int i) {
        this.activityId = i;
        this.activity = video;
    }
}
