/*
 * Adds a reshare action for a square to the toolbar menu. When the action is picked, it launches
 * either a reshare chooser or a plain share intent. In onViewCreated, four streams keyed by the
 * square id (share, invite, tagline and domain-restricted) are subscribed; each has an observer
 * that fills one public field and invalidates the menu navigator. The item appears once
 * isReadyToReshare holds and squareState is enabled, and reshareState.enabled then picks how it is
 * displayed. Selecting it builds a share intent carrying a SquareEmbed. When isReshareAllowed is
 * true, that intent is nested inside a ReshareChooserActivity intent together with a built
 * ReshareRequest.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;

public final class SquareReshareMenuPeer
  implements LifecycleComponent, StopListener, StartListener, LifecycleListener, ActionBarCallbacks
{
    public final MenuNavigator lifecycleRegistrar;
    public final FragmentPeer clientTracker;
    /**
     * Filled by SquareReshareModelObserver from the invite stream. Its enabled flag only chooses
     * the item's display mode; it never hides the item.
     */
    public DisplayOptions2 reshareState;
    /**
     * Filled by SquareReshareNameObserver from the tagline stream. A null parse result becomes an
     * empty string rather than null.
     */
    public String shareMessage;
    /**
     * Boxed so that null means not loaded, which keeps isReadyToReshare false. It is unboxed in
     * onOptionsItemSelected only after checkState has passed.
     */
    public Boolean isReshareAllowed;
    public String squareId;
    public String squareName;
    /**
     * Filled by SquareReshareStateObserver from the share stream. Its enabled flag gates the item,
     * its origin supplies the item title and its details are used for logging.
     */
    public DisplayOptions2 squareState;
    /**
     * Boxed for the same reason as isReshareAllowed, and filled by SquareReshareFlagObserver from
     * the domain-restricted stream.
     */
    public Boolean isNotificationEnabled;
    private final InviteResult visualElementManager;
    private final ImageRequestFactory visualElementLogger;
    private final String streamId;
    private final Context context;
    private final DataSubscriber dataRegistry;
    private final DataSource shareStream;
    private final DataSource inviteStream;
    private final DataSource taglineStream;
    private final DataSource domainStream;
    private final int accountId;
    private final Fragment fragment;
    private Toolbar toolbar;
    /**
     * Wiring in onViewCreated: the share stream goes to squareStateObserver, the invite stream to
     * reshareStateObserver, the tagline stream to nameObserver and the domain-restricted stream to
     * flagObserver.
     */
    private final SquareReshareStateObserver squareStateObserver = new SquareReshareStateObserver(this);
    private final SquareReshareModelObserver reshareStateObserver = new SquareReshareModelObserver(this);
    private final SquareReshareNameObserver nameObserver = new SquareReshareNameObserver(this);
    private final SquareReshareFlagObserver flagObserver = new SquareReshareFlagObserver(this);

    public SquareReshareMenuPeer(SquareStreamArgs squareArgs,
            Context locationprefs, Fragment locationprefs2,
            ProfileData snippets, MenuNavigator localmedia, StreamDataManager alwayslog,
            DataSubscriber barrier, ImageRequestFactory bindview, InviteResult manager,
            FragmentPeer viewpeer, ComponentRegistrar3 activityarguments)
    {
        this.context = locationprefs;
        this.fragment = locationprefs2;
        this.lifecycleRegistrar = localmedia;
        this.dataRegistry = barrier;
        this.visualElementLogger = bindview;
        this.visualElementManager = manager;
        this.clientTracker = viewpeer;
        streamId = squareArgs.squareId;
        this.accountId = snippets.accountId;
        // All four streams are looked up here from the same square id, but none is subscribed
        // until a view exists.
        this.shareStream = alwayslog.streamForKey(SquareUtils.getSquareShareKey(streamId));
        this.inviteStream = alwayslog.streamForKey(SquareUtils.getSquareInviteKey(streamId));
        this.taglineStream = alwayslog.streamForKey(SquareUtils.getSquareTaglineKey(streamId));
        this.domainStream = alwayslog.streamForKey(SquareUtils.getDomainRestrictedKey(streamId));
        activityarguments.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        toolbar = ((Toolbar) view.findViewById(2131429314));
        // Results may arrive in any order. Each one triggers an invalidate, and readiness is
        // checked again each time the menu is built.
        dataRegistry.subscribe(shareStream, DurationUnit.HALF_HOUR, squareStateObserver);
        dataRegistry.subscribe(inviteStream, DurationUnit.HALF_HOUR, reshareStateObserver);
        dataRegistry.subscribe(taglineStream, DurationUnit.HALF_HOUR, nameObserver);
        dataRegistry.subscribe(domainStream, DurationUnit.HALF_HOUR, flagObserver);
    }

    @Override
    public final void onStart() {
        // Paired with onStop, so the peer is registered with the menu navigator only while the
        // fragment is started.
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
        if (menuItem.getItemId() == 2131429146) {
            // checkState throws unless all seven fields are non-null; squareState.enabled is not
            // checked here.
            Preconditions.checkState(isReadyToReshare());
            // The SquareEmbed gets streamId, squareId, shareMessage, squareName, false and
            // isNotificationEnabled, in that order. This intent is either started directly or
            // nested in the chooser intent.
            Intent shareIntent = ComponentRegistry.get(context, AccountIntentFactory.class).createIntent(context, accountId).putExtra("square_embed", new SquareEmbed(streamId, squareId, shareMessage, squareName, false, isNotificationEnabled.booleanValue()));
            // checkState above has already confirmed the field is non-null, so unboxing it does
            // not throw.
            if (isReshareAllowed) {
                Fragment host = fragment;
                Context context = this.context;
                Intent intent = new Intent(context, ReshareChooserActivity.class);
                // Each write below first calls copyOnWrite when the builder's instance is not
                // mutable. It then reads instance again, because that object may have changed.
                MessageBuilder localBuilder = ReshareRequest.defaultInstance.createBuilder();
                // The permalink is a string resource formatted with the square id.
                String string = this.context.getString(2132020117, streamId);
                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                ReshareRequest localPullItemsRequest = (ReshareRequest) localBuilder.instance;
                // Null check on the permalink before it is stored.
                string.getClass();
                // Each bitField0 bit marks its field as set: 0x2 permalink, 0x1 account,
                // 0x20/0x10/0x100 the limited-share, domain and media flags, 0x4 the description (square id).
                localPullItemsRequest.bitField0 |= 0x2;
                localPullItemsRequest.permalinkUrl = string;
                int accountIdValue = accountId;

                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                localPullItemsRequest = (ReshareRequest) localBuilder.instance;
                localPullItemsRequest.bitField0 |= 0x1;
                localPullItemsRequest.accountId = accountIdValue;
                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                ReshareRequest.clearSendPending((ReshareRequest) localBuilder.instance);

                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                localPullItemsRequest = (ReshareRequest) localBuilder.instance;
                // The three flags are set to false and also marked present, instead of being left
                // unset.
                localPullItemsRequest.bitField0 |= 0x20;
                localPullItemsRequest.limitedShare = false;
                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                localPullItemsRequest = (ReshareRequest) localBuilder.instance;
                localPullItemsRequest.bitField0 |= 0x10;
                localPullItemsRequest.restrictToDomain = false;
                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                localPullItemsRequest = (ReshareRequest) localBuilder.instance;
                localPullItemsRequest.bitField0 |= 0x100;
                localPullItemsRequest.mediaFlag = false;
                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                ReshareRequest.setConfirmed((ReshareRequest) localBuilder.instance);

                String squareIdValue = squareId;
                if (!localBuilder.instance.isMutable()) {
                    localBuilder.copyOnWrite();
                }
                localPullItemsRequest = (ReshareRequest) localBuilder.instance;
                // Null check on squareId before it becomes the description. isReadyToReshare has
                // already required it to be non-null.
                squareIdValue.getClass();
                localPullItemsRequest.bitField0 |= 0x4;
                localPullItemsRequest.description = squareIdValue;

                // The built request goes into the chooser intent, and shareIntent is then attached
                // to the chooser intent as an extra, so the chooser receives both.
                SquareUtils.putReshareRequest((ReshareRequest) localBuilder.build(), intent);
                SquareUtils.putReshareChooserExtra(shareIntent, intent);
                SharingOptions sharingOptions = new SharingOptions();
                // The toolbar becomes the anchor for the sharing options; it is null if
                // onViewCreated has not yet run.
                sharingOptions.setAnchorView(toolbar);
                SquareUtils.applySharingOptions(sharingOptions, intent);
                host.startActivity(intent);
            } else {
                // When isReshareAllowed is false, the share intent is started directly and no
                // chooser is shown.
                fragment.startActivity(shareIntent);
            }
            // Logged after either launch. A null details value falls back to
            // ReportMessage2.DEFAULT_INSTANCE.
            visualElementManager.logInteraction(visualElementLogger.create(squareState.details == null ? ReportMessage2.DEFAULT_INSTANCE : squareState.details), toolbar);
            return true;
        }
        return false;
    }
    
    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if ((isReadyToReshare()) && this.squareState.enabled) {
            MenuItem item = menu.addItemWithTitle(2131429146, this.context.getResources().getInteger(2131493095),
                    NetworkTypeResolver.toText(this.squareState.origin ==
                    null ? TextValue2.DEFAULT_INSTANCE : this.squareState.origin)).setVisible(true);
            // reshareState is already known to be non-null here. Example: if it is enabled, mode 0
            // (SHOW_AS_ACTION_NEVER) is used with no icon; otherwise mode 1
            // (SHOW_AS_ACTION_IF_ROOM) is used with an icon.
            if (reshareState.enabled) {
                item.setShowAsAction(0);
            } else {
                item.setShowAsAction(1);item.setIcon(2131232043);
            }
        }
    }

    private final boolean isReadyToReshare()
    {
        // True only when squareState, reshareState, squareId, shareMessage, squareName,
        // isReshareAllowed and isNotificationEnabled are all non-null. Empty strings pass.
        return (this.squareState != null) && (reshareState != null) && (squareId != null) && (shareMessage != null) && (squareName != null) && (isReshareAllowed != null) && (isNotificationEnabled != null);
    }
}
