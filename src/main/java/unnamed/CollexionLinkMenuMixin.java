/*
 * Loads the collexion from the stream for the edit key of the settings name and, once it is loaded
 * and enabled, adds a link item to the menu. A tap asks CollexionIntents.createSignOutIntent for
 * an intent built from the account id and collexion id, starts it from the fragment, and logs the
 * interaction against the toolbar. The load listener fills the public collexion field and
 * invalidates the navigator. The mixin is registered with the navigator only between onStart and
 * onStop.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.Objects;

/**
 * Adds the edit item for the collexion, backed by the stream for the edit key: it opens the
 * collexion's editor.
 */
public final class CollexionLinkMenuMixin implements Attachable, LifecycleComponent, StartListener, StopListener, ActionBarCallbacks {
    private final ImageRequestFactory urlFormatter;
    private final Fragment activity;
    public final MenuNavigator navigator;
    public final EventBus eventBus;
    private final DataSource collexionService;
    private final DataSubscriber loaderManager;
    private final InviteResult menuNavigator;
    private final CollexionIntents linkIntentFactory;
    private final String collexionId;
    private final int accountId;
    public DisplayOptions2 collexion;
    private Toolbar toolbar;
    private final CollexionLinkLoadListener loadCallback = new CollexionLinkLoadListener(this);

    public CollexionLinkMenuMixin(Context context, ReshareSettings settings, Fragment fragment,
            ProfileData fragmentManagerHolder, MenuNavigator navigator,
            StreamDataManager collexionService, DataSubscriber loaderManager,
            ImageRequestFactory urlFormatter, EventBus eventBus,
            InviteResult menuNavigator, ComponentRegistrar3 registrar) {
        this.activity = fragment;
        this.navigator = navigator;
        this.loaderManager = loaderManager;
        this.urlFormatter = urlFormatter;
        this.eventBus = eventBus;
        this.menuNavigator = menuNavigator;
        this.accountId = fragmentManagerHolder.accountId;
        this.collexionId = settings.name;
        // The intent factory is looked up once, at construction, from the context's component
        // registry.
        this.linkIntentFactory = ComponentRegistry.get(context, CollexionIntents.class);
        // Only the stream handle for the edit key is created here; the subscription waits for
        // onViewCreated.
        this.collexionService = collexionService.streamForKey(CommonUtils.buildEditKey(collexionId));
        registrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);
        // Results arrive in loadCallback, which sets collexion and calls navigator.invalidate().
        loaderManager.subscribe(collexionService, DurationUnit.HALF_HOUR, loadCallback);
    }

    @Override
    public final void onStart() {
        navigator.register(this);
    }

    @Override
    public final void onStop() {
        navigator.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.link_menu_item) {
            // The item is only added when collexion is non-null, so this throws if a tap arrives
            // before a load.
            DisplayOptions2 collexion = Objects.requireNonNull(this.collexion);
            Intent intent = this.linkIntentFactory.createSignOutIntent(accountId, collexionId);
            // A null intent leaves the item unhandled: false is returned and nothing is logged.
            if (intent == null) {
                return false;
            }
            activity.startActivity(intent);
            // Logged after the activity starts; details falls back to its default instance when it
            // is not set.
            this.menuNavigator.logInteraction(this.urlFormatter.create(collexion.details != null ? collexion.details : ReportMessage2.DEFAULT_INSTANCE), this.toolbar);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (collexion != null && collexion.enabled) {
            menu.addItemWithTitle(R.id.link_menu_item, 0, StatsProtoUtil.spannableFromMessage(collexion.origin != null ? collexion.origin : TextValue2.DEFAULT_INSTANCE)).setVisible(true).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}
