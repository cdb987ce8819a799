/*
 * Drives the account lifecycle for the palette activity: it registers itself for events on
 * construction, re-requests an account on cleanup, finishes the activity on error, and on an
 * account change sets the title and swaps in a profile header fragment.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.profile.stream.MaterialProfilePaletteActivity;

public final class PaletteActivityPresenter implements ActivityCallbacks, ResultListener2 {
    public final MaterialProfilePaletteActivity activity;
    private final ActivityController presenter;

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override
    public final void cleanUp() {
        presenter.requestAccount();
    }

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    public PaletteActivityPresenter(MaterialProfilePaletteActivity activity, EventRegistry eventRegistry, ActivityController presenter) {
        // Both fields are set before register(this), so any callback the registry fires during
        // registration already sees them.
        this.activity = activity;
        this.presenter = presenter;
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountChanged(FragmentRequest request) {
        ProfileData profileData = request.getProfileData();
        MaterialProfilePaletteActivity activity = this.activity;
        
        // Defaults to true when the extra is absent, which picks the first of the two title
        // strings.
        boolean hasCollexion = activity.getIntent().getBooleanExtra("EXTRA_HAS_COLLEXION", true);
        activity.setTitle(activity.getString(hasCollexion ? 2132019464 : 2132019029));
        
        FragmentTransaction transaction = activity.fJ().beginTransaction();
        
        String profileGaia = activity.getIntent().getStringExtra("EXTRA_PROFILE_GAIA");
        ProfileHeaderFragment fragment = new ProfileHeaderFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ComponentContextManager.setProfileData(fragment, profileData);
        ContextUnwrapper.putArgument(fragment, profileGaia);
        // replace removes whatever fragment sits in that container before adding this one; the
        // change takes effect only through commit() below.
        transaction.replace(2131428172, fragment);
        
        transaction.commit();
    }
}
