/*
 * Drives a collection stream activity from account events. When an account becomes available, it
 * reads the collexion_stream_arguments proto from the intent extras and puts a CollexionFragment
 * carrying those settings into the content view. An account error finishes the activity, no
 * account runs cleanup through ActivityUtil, and cleanUp requests an account. The constructor adds
 * the activity's menu and registers for these events.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.collexions.stream.CollexionActivity;

public final class CollexionStreamActivityPeer implements ActivityCallbacks, ResultListener2
{
    private final CollexionActivity activity;
    private final ActivityController navigationHelper;

    @Override
    public final void cleanUp() {
        navigationHelper.requestAccount();
    }

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    @Override
    public final void onAccountChanged(final FragmentRequest fragmentRequest) {
        // Parsed with the injected extension registry, with the default ReshareSettings instance
        // as the prototype.
        final ReshareSettings reshareSettings = (ReshareSettings) IntentUtils.getProto(activity.getIntent().getExtras(), "collexion_stream_arguments", ReshareSettings.DEFAULT_INSTANCE, extensionRegistry);
        final CollexionFragment collexionFragment = new CollexionFragment();
        ContextUnwrapper.initializeArguments(collexionFragment);
        ContextUnwrapper.putArgument(collexionFragment, reshareSettings);
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The transaction uses replace rather than add, so a later account change swaps the
        // fragment instead of stacking another one.
        transaction.replace(android.R.id.content, collexionFragment);
        transaction.commit();
    }

    @Override
    public final void onAccountLoading() {}

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    private final ExtensionRegistry extensionRegistry;

    public CollexionStreamActivityPeer(final CollexionActivity activity, final EventRegistry eventRegistry, final ExtensionRegistry extensionRegistry, final MenuNavigator menuNavigator, final ActivityController activityHelper) {
        super();
        this.navigationHelper = activityHelper;
        menuNavigator.addMenu(R.menu.collexion_stream_activity_menu);
        this.activity = activity;
        this.extensionRegistry = extensionRegistry;
        eventRegistry.register(this);
    }
}
