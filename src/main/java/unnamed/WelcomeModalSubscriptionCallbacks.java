/*
 * Handles the states of the welcome-modal data subscription for one OnboardingFragmentPeer.
 * onPending() shows the progress view, onError() hides it, logs and dismisses, and onNewData()
 * hides it and then either launches WelcomeModalActivity or dismisses. The modal starts only when
 * wrap is set and at least one of the start and end containers has items. Before the launch, the
 * interactions builder is unregistered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.plus.home.onboarding.modal.WelcomeModalActivity;

/* Shows the welcome modal when the fetched data has entries, otherwise dismisses the fragment. */
final class WelcomeModalSubscriptionCallbacks implements ResultObserver
{
    @Override
    public final void onError(Throwable throwable)
    {
        // The spinner is hidden on error and on success.
        peer.progressView.setVisibility(View.GONE);
        // The throwable is logged as the cause, then the fragment is dismissed, so no modal
        // appears after an error.
        Utils.logWithCause(OnboardingFragmentPeer.logger.atSevere(), "Error fetching welcome screen data.", "com/google/android/apps/plus/home/onboarding/OnboardingFragmentPeer$WelcomeModalSubscriptionCallbacks", "onError", 'y', "OnboardingFragmentPeer.java", throwable);
        peer.dismissFragment();
    }

    @Override
    public final void onNewData(Object obj)
    {
        LayoutOptions options = (LayoutOptions)obj;
        peer.progressView.setVisibility(View.GONE);
        if(options.wrap) {
            // A null start or end falls back to the default instance and counts as empty. For
            // example, an empty start and an end with one item still shows the modal.
            if(((options.start == null) ? ProtoContainerRecord.DEFAULT_INSTANCE : options.start).items.size() <= 0) {
                if(((options.end == null) ? ProtoContainerRecord.DEFAULT_INSTANCE : options.end).items.size() <= 0) {
                    peer.dismissFragment();
                    return;
                }
            }

            // Sets the builder's frozen flag and removes its lifecycle callbacks before the modal
            // activity starts.
            peer.interactions.unregister();
            OnboardingFragmentPeer onboardingPeer = peer;
            Context context = onboardingPeer.fragment.go();
            java.lang.Class class1 = WelcomeModalActivity.class;
            Intent intent = new Intent(context, class1);
            AccountIntents.putAccount(intent, onboardingPeer.account);
            // Uses the request code the peer registered, so the modal's result reaches
            // OnboardingFragmentPeer.onResult().
            onboardingPeer.resultRegistry.startForResult(2131429616, intent);
            return;
        } else {
            peer.dismissFragment();
            return;
        }
    }

    @Override
    public final void onPending()
    {
        // Shows the spinner while the fetch runs.
        peer.progressView.setVisibility(View.VISIBLE);
    }

    final OnboardingFragmentPeer peer;

    WelcomeModalSubscriptionCallbacks(OnboardingFragmentPeer onboardingfragmentpeer1)
    {
        peer = onboardingfragmentpeer1;
    }
}
