/*
 * Activity peer for the tag management screen. When built, it registers with the event registry
 * and adds a menu resource. On each account change it puts a new PromotionTabsFragment into the
 * content container. On an account error it finishes the activity.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.tags.management.TagManagementActivity;

public final class TagManagementActivityPeer implements ActivityCallbacks, ResultListener2 {
    public final TagManagementActivity activity;
    private final ActivityController controller;

    public TagManagementActivityPeer(TagManagementActivity activity, ActivityController controller, MenuNavigator menuNavigator, EventRegistry eventRegistry) {
        this.activity = activity;
        this.controller = controller;
        eventRegistry.register(this);
        menuNavigator.addMenu(2131755009);
    }

    @Override
    public final void cleanUp() {
        controller.requestAccount();
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        // Each change replaces whatever the container holds with a new fragment, whose arguments
        // are set up before the replace.
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        PromotionTabsFragment promotionTabsFragment = new PromotionTabsFragment();
        ContextUnwrapper.initializeArguments(promotionTabsFragment);
        transaction.replace(2131428172, promotionTabsFragment);
        transaction.commit();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        // With no account, the work is handed to ActivityUtil.runCleanup with this peer.
        ActivityUtil.runCleanup(this);
    }
}
