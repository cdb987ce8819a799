/*
 * Handles account events for the vanity transitional activity once the constructor registers it.
 * It finishes the activity on an account error and runs cleanup when there is no account. On an
 * account change it replaces the content view with a ProfileVanityTransitionalFragment that
 * carries the intent's argument string.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.google.android.apps.plus.profile.stream.ProfileVanityTransitionalActivity;

public final class VanityTransitionPresenter implements ActivityCallbacks {
    private final ProfileVanityTransitionalActivity activity;

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    @Override
    public final void onAccountLoading() {
        // no-op
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        String requestIntent = activity.getIntent().getStringExtra("profile_vanity_transitional_arguments");
        // The extra must be non-empty; checkState fails otherwise, before any fragment is created.
        Checks.checkState(!TextUtils.isEmpty(requestIntent));
        ProfileVanityTransitionalFragment fragment = new ProfileVanityTransitionalFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.setArgument(fragment, requestIntent);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Replaces whatever occupies the content container, so repeated account changes leave one
        // fragment.
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    public VanityTransitionPresenter(EventRegistry eventRegistry, ProfileVanityTransitionalActivity activity) {
        this.activity = activity;
        eventRegistry.register(this);
    }
}
