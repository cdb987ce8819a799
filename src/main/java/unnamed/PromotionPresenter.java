/*
 * Presenter that reacts to account-state callbacks for ShareboxActivity and picks which fragment
 * to show. It registers itself with the EventRegistry when constructed. A changed account leads to
 * showPromotionState, an account error finishes the activity, a missing account runs cleanup, and
 * loading does nothing. Whether the promotion-state fragment or a ShareboxFragment is shown
 * depends on a per-account feature check.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.sharebox.tiktok.ShareboxActivity;

public final class PromotionPresenter implements ActivityCallbacks{

    public final ShareboxActivity activity;
    public final AccountIntentFactory controller;

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        showPromotionState(fragmentRequest.getProfileData());
    }

    public PromotionPresenter(ShareboxActivity activity, EventRegistry eventRegistry, AccountIntentFactory controller) {
        this.activity = activity;
        this.controller = controller;
        // Registering in the constructor lets callbacks arrive as soon as the presenter exists.
        eventRegistry.register(this);
    }

    public final void showPromotionState(ProfileData profileData) {
        ProvidedDescriptor standardFeature = NotificationChannelHelper.getFeatureStore(this.activity, profileData.accountId);
        if (!standardFeature.isEnabled()) {
            TagPromotionStateFragment tagPromotionStateFragment = TagPromotionStateFragment.newInstance(profileData);
            FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
            // Added by tag with no container id, so this fragment gets no view slot and can be
            // found again by its tag.
            beginTransaction.add(tagPromotionStateFragment, "TAG_PROMOTION_STATE_FRAGMENT");
            beginTransaction.commit();
        } else {
            ShareboxFragment osService = new ShareboxFragment();
            ContextUnwrapper.initializeArguments(osService);
            ComponentContextManager.setProfileData(osService, profileData);
            FragmentTransaction beginTransaction2 = this.activity.getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragments sit in that container before adding the new one.
            beginTransaction2.replace(16908290, osService);
            beginTransaction2.commit();
        }
    }
}
