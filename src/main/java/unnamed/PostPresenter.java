/*
 * Adds a report item to a post's options menu once the post's visibility state has loaded and is
 * visible. The constructor keys a data source from the stream id and registers with the mixin
 * registry. onViewCreated stores the root view and toolbar, then subscribes ProtoResponseObserver,
 * which fills post and invalidates through eventBus. onStart and onStop register and unregister
 * with eventBus. Selecting the item sends a report request event from the root view and logs the
 * interaction against the toolbar.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class PostPresenter implements Attachable, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    /**
     * Null until the first present result arrives. The menu item is added only when it is non-null
     * and visible.
     */
    public VisibilityState post;
    private final ProtoResponseObserver postObserver = new ProtoResponseObserver(this);
    private final DataSource postSubscription;
    private View rootView;
    private Toolbar toolbar;
    private final Context context;
    public final MenuNavigator eventBus;
    public final StringResolver extensionRegistry;
    private final String postId;
    private final DataSubscriber scheduler;
    private final InviteResult visualElementLogger;

    public PostPresenter(OneUpStreamArguments arguments, Context context, MenuNavigator eventBus, StreamDataManager streamDataManager, DataSubscriber scheduler, StringResolver commentGadgetRegistry, InviteResult visualElementLogger, ComponentRegistrar3 mixinRegistry) {
        this.context = context;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
        this.extensionRegistry = commentGadgetRegistry;
        this.visualElementLogger = visualElementLogger;
        this.postId = arguments.streamId;
        // The subscription key is derived from the post id through the report-key helper.
        this.postSubscription = streamDataManager.streamForKey(SocialIntentHelper.getReportKey(this.postId));
        mixinRegistry.register(this);
    }

    @Override
    public final void onMenuCreated(ActionBarBase fragment) {
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (this.post != null && this.post.visible) {
            menu.addItem(2131428976, this.context.getResources().getInteger(2131493081), 2132018712).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuPrepared(ActionBarBase fragment) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false for any other item id, leaving it to other handlers.
        if (menuItem.getItemId() != 2131428976) {
            return false;
        }
        ReportAbuseRequestBuilder create = ReportAbuseRequest.newBuilder();
        create.setConfigName(3);
        create.setReportedItemId(this.postId);
        Events.send(create.build(), this.rootView);
        this.visualElementLogger.logInteraction(new ActionSpec(ConstantsGroupX.REPORT_MENU_ITEM), this.toolbar);
        return true;
    }

    @Override
    public final void onStart() {
        this.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        this.eventBus.unregister(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.rootView = view;
        this.toolbar = (Toolbar) view.findViewById(2131428687);
        // The scheduler delivers results for the post's data source to postObserver, with
        // DurationUnit.HALF_HOUR passed along.
        this.scheduler.subscribe(this.postSubscription, DurationUnit.HALF_HOUR, this.postObserver);
    }
}
