/*
 * Loads the collexion from the stream for the followers key of the settings name and, once it is
 * loaded and enabled, adds an open item to the menu. A tap starts the intent from
 * CollexionIntents.createOpenIntent for the account id and collexion id, then logs the interaction
 * against the toolbar. The load listener fills the collexion field and invalidates the navigator.
 * The mixin is registered with the navigator only between onStart and onStop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.Objects;

public final class CollexionOpenMenuMixin implements Attachable, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    private final ImageRequestFactory urlFormatter;
    private final Fragment activity;
    public final MenuNavigator navigator;
    public final EventBus eventBus;
    private final DataSource collexionService;
    private final DataSubscriber loaderManager;
    private final InviteResult menuNavigator;
    private final CollexionIntents openIntentFactory;
    private final String collexionId;
    private final int accountId;
    public DisplayOptions2 collexion;
    private Toolbar toolbar;
    private final CollexionOpenLoadListener loadCallback = new CollexionOpenLoadListener(this);

    public CollexionOpenMenuMixin(Context context, ReshareSettings settings, Fragment fragment,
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
        this.openIntentFactory = ComponentRegistry.get(context, CollexionIntents.class);
        // Only the followers-key stream handle is created here; the subscription waits for
        // onViewCreated.
        this.collexionService = collexionService.streamForKey(CommonUtils.buildFollowersKey(collexionId));
        registrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);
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
        if (item.getItemId() == R.id.open_menu_item) {
            DisplayOptions2 collexion = Objects.requireNonNull(this.collexion);
            // The intent from createOpenIntent is started directly, with no null branch, and the
            // tap is always reported as handled.
            this.activity.startActivity(this.openIntentFactory.createOpenIntent(accountId, collexionId));
            this.menuNavigator.logInteraction(this.urlFormatter.create(collexion.details != null ? collexion.details : ReportMessage2.DEFAULT_INSTANCE), this.toolbar);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (collexion != null && collexion.enabled) {
            menu.addItemWithTitle(R.id.open_menu_item, 0, StatsProtoUtil.spannableFromMessage(collexion.origin != null ? collexion.origin : TextValue2.DEFAULT_INSTANCE)).setVisible(true).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}
