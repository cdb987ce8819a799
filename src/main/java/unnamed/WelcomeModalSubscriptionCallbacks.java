package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.home.onboarding.modal.WelcomeModalActivity;

/* Shows the welcome modal when the fetched data has entries, otherwise dismisses the fragment. */
final class WelcomeModalSubscriptionCallbacks implements ResultObserver
{
    @Override
    public final void onError(Throwable throwable)
    {
        // 8 is View.GONE; the spinner is hidden on error and on success.
        peer.progressView.setVisibility(8);
        Utils.logWithCause(OnboardingFragmentPeer.logger.atSevere(), "Error fetching welcome screen data.", "com/google/android/apps/plus/home/onboarding/OnboardingFragmentPeer$WelcomeModalSubscriptionCallbacks", "onError", 'y', "OnboardingFragmentPeer.java", throwable);
        peer.dismissFragment();
    }

    @Override
    public final void onNewData(Object obj)
    {
        LayoutOptions options = (LayoutOptions)obj;
        peer.progressView.setVisibility(8);
        if(options.wrap) {
            // A missing start or end list counts as empty; only when both are empty is the modal
            // skipped.
            if(((options.start == null) ? ProtoContainerRecord.DEFAULT_INSTANCE : options.start).items.size() <= 0) {
                if(((options.end == null) ? ProtoContainerRecord.DEFAULT_INSTANCE : options.end).items.size() <= 0) {
                    peer.dismissFragment();
                    return;
                }
            }

            // Lifecycle tracking stops before the modal activity starts.
            peer.interactions.unregister();
            OnboardingFragmentPeer onboardingPeer = peer;
            Context context = onboardingPeer.fragment.go();
            java.lang.Class class1 = WelcomeModalActivity.class;
            Intent intent = new Intent(context, class1);
            AccountIntents.putAccount(intent, onboardingPeer.account);
            // The request code must match the one the peer registered, or onResult is not called.
            onboardingPeer.resultRegistry.startForResult(2131429616, intent);
            return;
        } else {
            // With wrap false the modal is never shown.
            peer.dismissFragment();
            return;
        }
    }

    @Override
    public final void onPending()
    {
        // 0 is View.VISIBLE and shows the spinner while the fetch runs.
        peer.progressView.setVisibility(0);
    }

    final OnboardingFragmentPeer peer;

    WelcomeModalSubscriptionCallbacks(OnboardingFragmentPeer onboardingfragmentpeer1)
    {
        peer = onboardingfragmentpeer1;
    }
}
