/*
 * Adds a mute item to the menu for the collexion loaded from the report-abuse key stream of the
 * settings name. Tapping it sends an ActionEvent of type 8 carrying the collexion key through the
 * fragment's view, then logs the interaction against the toolbar. The load listener fills the
 * collexion field, so the item appears only after a load whose collexion is enabled. The mixin is
 * registered with the navigator only between onStart and onStop.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.Objects;

public final class CollexionMuteMenuMixin implements Attachable, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    private final ImageRequestFactory urlFormatter;
    private final Fragment activity;
    public final MenuNavigator navigator;
    public final EventBus eventBus;
    private final DataSource collexionService;
    private final DataSubscriber loaderManager;
    private final InviteResult menuNavigator;
    private final String collexionKey;
    public DisplayOptions2 collexion;
    private Toolbar toolbar;
    private final CollexionMuteLoadListener loadCallback = new CollexionMuteLoadListener(this);

    public CollexionMuteMenuMixin(ReshareSettings settings, Fragment fragment,
            MenuNavigator navigator, StreamDataManager collexionService, DataSubscriber loaderManager,
            ImageRequestFactory urlFormatter, EventBus eventBus,
            InviteResult menuNavigator, ComponentRegistrar3 registrar) {
        this.activity = fragment;
        this.navigator = navigator;
        this.loaderManager = loaderManager;
        this.urlFormatter = urlFormatter;
        this.eventBus = eventBus;
        this.menuNavigator = menuNavigator;
        this.collexionKey = settings.name;
        // Only the stream handle is created here; onViewCreated subscribes to it with a half-hour
        // duration.
        this.collexionService = collexionService.streamForKey(CommonUtils.buildReportAbuseKey(collexionKey));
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
        if (item.getItemId() == R.id.mute_menu_item) {
            // The item is only added when collexion is non-null, so a tap before any load throws
            // here.
            DisplayOptions2 collexion = Objects.requireNonNull(this.collexion);
            ActionEventBuilder builder = ActionEvent.builder();
            builder.setType(8);
            builder.setCollexionId(collexionKey);
            // The event travels from the fragment's view, and the collexion key set above names
            // its target.
            Events.send(builder.build(), activity.getView());
            // Logging follows the send; details falls back to the default instance when it is not
            // set.
            this.menuNavigator.logInteraction(this.urlFormatter.create(collexion.details != null ? collexion.details : ReportMessage2.DEFAULT_INSTANCE), this.toolbar);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (collexion != null && collexion.enabled) {
            menu.addItemWithTitle(R.id.mute_menu_item, 0, StatsProtoUtil.spannableFromMessage(collexion.origin != null ? collexion.origin : TextValue2.DEFAULT_INSTANCE)).setVisible(true).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}
