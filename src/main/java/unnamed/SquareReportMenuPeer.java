/*
 * Adds an action for a square to the toolbar menu and, when it is chosen, sends an event built
 * from the square's loaded state to the fragment view. In onViewCreated one stream from the square
 * leave key is subscribed, and SquareOwnerModelObserver stores its parsed result as squareState.
 * The item needs squareId, which is public and must be set from outside this class, together with
 * a non-null and enabled squareState. On selection, a Notification4 extension picks the kind of
 * RoleSpec event to send; without that extension, a MediaItem extension leads to a
 * SquareActionEvents event.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class SquareReportMenuPeer
  implements LifecycleComponent, StopListener, StartListener, LifecycleListener, ActionBarCallbacks
{
    public final MenuNavigator lifecycleRegistrar;
    public final FragmentPeer clientTracker;
    public String squareId;
    public DisplayOptions2 squareState;
    private final InviteResult visualElementManager;
    private final ImageRequestFactory visualElementLogger;
    private final String streamId;
    private final Context context;
    private final DataSubscriber dataRegistry;
    private final DataSource loadRequest;
    /**
     * The target view for every event sent from onOptionsItemSelected. It is null until
     * onViewCreated runs.
     */
    private View rootView;
    private Toolbar toolbar;
    private final SquareOwnerModelObserver observer = new SquareOwnerModelObserver(this);
    
    public SquareReportMenuPeer(SquareStreamArgs squareArgs,
            Context locationprefs, MenuNavigator localmedia,
            StreamDataManager alwayslog, DataSubscriber barrier,
            ImageRequestFactory bindview, FragmentPeer viewpeer, InviteResult manager, ComponentRegistrar3 activityarguments)
    {
        this.context = locationprefs;
        this.lifecycleRegistrar = localmedia;
        this.dataRegistry = barrier;
        this.visualElementLogger = bindview;
        this.clientTracker = viewpeer;
        this.visualElementManager = manager;
        streamId = squareArgs.squareId;
        // The square id from the arguments serves both as the stream key source and as the key or
        // first argument of each event sent.
        loadRequest = alwayslog.streamForKey(SquareUtils.getSquareLeaveKey(streamId));
        activityarguments.register(this);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        rootView = view;
        toolbar = ((Toolbar) view.findViewById(2131429314));
        dataRegistry.subscribe(loadRequest, DurationUnit.HALF_HOUR, observer);
    }
    
    @Override
    public final void onStart() {
        lifecycleRegistrar.register(this);
    }
    
    @Override
    public final void onStop() {
        lifecycleRegistrar.unregister(this);
    }
    
    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {}
    
    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {}
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 2131428320) {
            // Readiness includes squareState.enabled here, so selection also fails if the state
            // has become disabled since the menu was built.
            Preconditions.checkState(isReadyForAction());
            DisplayOptions2 state = this.squareState;
            Descriptor descriptor = Notification4.EXTENSION;
            // verifyExtension runs before each access to extensions, whether the code is checking
            // for a field or reading its value.
            state.verifyExtension(descriptor);
            if (state.extensions.hasField(descriptor.fieldDescriptor)) {
                DisplayOptions2 notificationState = this.squareState;
                Descriptor notificationType = Notification4.EXTENSION;
                notificationState.verifyExtension(notificationType);
                Object value = notificationState.extensions.getField(notificationType.fieldDescriptor);
                // An unset field falls back to the descriptor's default Notification4. A stored
                // value is first passed through convertValue and then cast.
                if (value == null) {
                    value = notificationType.defaultValue;
                } else {
                    notificationType.convertValue(value);
                }
                Notification4 notification = (Notification4) value;
                // A type of 0 is treated as 1. Example: type 4 builds a RoleSpec with level 4 and
                // code 7, and type 5 sends a RoleSpec that carries only the description. Type 1,
                // including a mapped 0, and any other value send nothing, although the click is
                // still logged.
                int type = ProtoEnums.forNumber(notification.count_);
                if (type == 0) {
                    type = 1;
                }
                String message = notification.message_;
                if ((type != 3) && (type != 4)) {
                    if (type == 5) {
                        Events.send(RoleSpec.createWithDescription(streamId, message), rootView);
                    }
                } else {
                    String id = streamId;
                    // The name comes from the public squareId field, while the key is the streamId
                    // from the arguments.
                    String name = squareId;
                    RoleSpecBuilder builder = RoleSpec.builder();
                    builder.setKey(id);
                    builder.setName(name);
                    builder.setLevel(type);
                    builder.setCode(7);
                    builder.setDescription(message);
                    Events.send(builder.build(), rootView);
                }
            } else {
                // Without the notification extension, only the media extension triggers an event.
                DisplayOptions2 mediaState = this.squareState;
                Descriptor mediaType = MediaItem.DESCRIPTOR;
                mediaState.verifyExtension(mediaType);
                if (mediaState.extensions.hasField(mediaType.fieldDescriptor)) {
                    Events.send(SquareActionEvents.forSquare(streamId), rootView);
                }
            }
            // Logging runs after every branch, including the branches that send no event.
            visualElementManager.logInteraction(visualElementLogger.create(squareState.details == null ? ReportMessage2.DEFAULT_INSTANCE : squareState.details), toolbar);
            return true;
        }
        return false;
    }
    
    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // The title falls back to TextValue2.DEFAULT_INSTANCE when origin is null; mode 0 keeps
        // the item off the toolbar itself.
        if (isReadyForAction()) {
            menu.addItemWithTitle(2131428320, this.context.getResources().getInteger(2131492968), NetworkTypeResolver.toText(this.squareState.origin == null ? TextValue2.DEFAULT_INSTANCE : this.squareState.origin)).setVisible(true).setShowAsAction(0);
        }
    }

    private final boolean isReadyForAction() {
        // The same check guards both the menu item and its selection, so the item is never
        // selectable unless it could also have been shown.
        return (this.squareId != null) && (this.squareState != null) && (this.squareState.enabled);
    }
}
