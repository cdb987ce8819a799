/*
 * Adds a report item to the profile's options menu once profile data has loaded, and handles a tap
 * on it by logging an event and passing a link built from the profile to the invite navigator. The
 * constructor opens a data source keyed by the account label, and onViewCreated subscribes to it.
 * ProfileDataSubscriber then fills in the profile field. onStart and onStop register and
 * unregister this presenter with the menu navigator.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class ProfileMenuPresenter implements Attachable, ActivityAware, StartListener, StopListener,
        ActionBarCallbacks {

    private final DataSubscriber dataRegistry;
    public final MenuNavigator menuListeners;
    private final String accountId;
    private final ImageRequestFactory linkFactory;
    public final StringResolver extensionRegistry;
    private final InviteResult navigator;
    private final BaseFragment host;
    private final DataSource dataSource;
    private Toolbar toolbar;
    /**
     * Null until the first data arrives; ProfileDataSubscriber writes it.
     */
    public DisplayOptions2 profile;
    private final ProfileDataSubscriber dataSubscriber = new ProfileDataSubscriber(this);

    public ProfileMenuPresenter(ProfileOptions options, BaseFragment host, MenuNavigator navigator,
                                StreamDataManager streamDataManager, DataSubscriber dataRegistry,
                                ImageRequestFactory linkFactory,
                                StringResolver extensionRegistry,
                                InviteResult inviteResult,
                                ComponentRegistrar3 componentRegistrar) {
        this.host = host;
        this.menuListeners = navigator;
        this.dataRegistry = dataRegistry;
        this.linkFactory = linkFactory;
        this.extensionRegistry = extensionRegistry;
        this.navigator = inviteResult;

        // The options label serves as the account id, both for the data key and as the report
        // event's target.
        accountId = options.label;
        dataSource = streamDataManager.streamForKey(SocialIntentHelper.getProfileReportAbuseKey(accountId));
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        toolbar = view.findViewById(R.id.toolbar);
        dataRegistry.subscribe(dataSource, DurationUnit.HALF_HOUR, dataSubscriber);
    }

    @Override
    public final void onStart() {
        menuListeners.register(this);
    }

    @Override
    public final void onStop() {
        menuListeners.unregister(this);
    }

    @Override
    public final void onMenuCreated(ActionBarBase v7Toolbar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase v7Toolbar) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_report_abuse_button) {
            // Throws NullPointerException if the item is chosen before profile data has loaded.
            profile.getClass();
            LogBuilder2 builder = ReportLogs.newBuilder();
            builder.setAction(6);
            builder.setTargetId(accountId);
            LogEvent logData = builder.build();
            AppUtils.logEvent(logData, host.getView());
            // A null details message is replaced by its default instance before the link is
            // created; the toolbar is passed along with it.
            navigator.logInteraction(linkFactory.create(profile.details == null ? ReportMessage2.DEFAULT_INSTANCE : profile.details),
                    toolbar);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        DisplayOptions2 profile = this.profile;
        // Nothing is added while the profile is null or not enabled; the item's title comes from
        // the profile's origin text, which defaults to the message's default instance when null.
        if (profile != null && profile.enabled) {
            TextValue2 title = profile.origin;
            menu.addItemWithTitle(R.id.menu_report_abuse_button, 0,
                    StatsProtoUtil.spannableFromMessage(title == null ? TextValue2.DEFAULT_INSTANCE : title))
                    .setVisible(true).setShowAsAction(0);
        }
    }
}
