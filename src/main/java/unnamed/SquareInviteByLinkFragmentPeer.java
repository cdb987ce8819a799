/*
 * Adds an invite-by-link action for a square to the toolbar menu and launches the invite flow when
 * it is chosen. Once the view exists, three streams keyed by the square id (invite, tagline and
 * domain-restricted) are subscribed. Each stream has its own observer, which writes one public
 * field here and invalidates the menu navigator. The item appears only when isReadyToShare holds
 * and squareState is enabled. Selecting it starts either SquareInviteByLinkActivity or an account
 * sharing intent that carries a SquareEmbed. The peer is registered with the menu navigator only
 * between onStart and onStop.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plus.squares.invitebylink.SquareInviteByLinkActivity;

public final class SquareInviteByLinkFragmentPeer
  implements LifecycleComponent, StopListener, StartListener, LifecycleListener, ActionBarCallbacks
{
    public final MenuNavigator lifecycleRegistrar;
    public final FragmentPeer clientTracker;
    /**
     * Written by SquareInviteModelObserver from the invite stream. It stays null until the first
     * present result arrives, which keeps the menu item hidden.
     */
    public DisplayOptions2 squareState;
    public String squareName;
    /**
     * Written by SquareInviteNameObserver with text from the tagline stream, or an empty string
     * when no text value is parsed; an empty string still counts as ready.
     */
    public String squareId;
    public String squareDescription;
    /**
     * Boxed so that null can mean not yet loaded. SquareInviteFlagObserver fills it from the
     * domain-restricted stream, and it is unboxed only after isReadyToShare has confirmed it is
     * non-null.
     */
    public Boolean isPublic;
    private final InviteResult visualElementManager;
    private final ImageRequestFactory visualElementLogger;
    /**
     * The square id from the arguments. It builds all three stream keys and is also passed as the
     * launch extra and the first SquareEmbed value.
     */
    private final String streamId;
    private final int accountId;
    private final Fragment fragment;
    private final Context context;
    private final DataSubscriber dataRegistry;
    private final DataSource inviteStream;
    private final DataSource taglineStream;
    private final DataSource domainStream;
    /**
     * Decides which of the two intents onOptionsItemSelected starts.
     */
    private final boolean isStandalone;
    private Toolbar toolbar;
    /**
     * The observers are kept in fields so that the same instances are handed to subscribe; each
     * one writes back into this peer.
     */
    private final SquareInviteModelObserver modelObserver = new
            SquareInviteModelObserver(this);
    private final SquareInviteNameObserver nameObserver = new
            SquareInviteNameObserver(this);
    private final SquareInviteFlagObserver flagObserver = new
            SquareInviteFlagObserver(this);
    
    public SquareInviteByLinkFragmentPeer(SquareStreamArgs squareArgs,
            Context context, boolean isStandalone, Fragment fragment, ProfileData accountProvider,
            MenuNavigator menuNavigator, StreamDataManager streamDataManager, DataSubscriber dataSubscriber, ImageRequestFactory clickHandlerFactory,
            InviteResult squarelaunchmanager, FragmentPeer remotetreeviewsystem,
            ComponentRegistrar3 activityarguments) {
        this.context = context;
        this.isStandalone = isStandalone;
        this.fragment = fragment;
        this.lifecycleRegistrar = menuNavigator;
        this.dataRegistry = dataSubscriber;
        this.visualElementLogger = clickHandlerFactory;
        this.visualElementManager = squarelaunchmanager;
        this.clientTracker = remotetreeviewsystem;
        this.accountId = accountProvider.accountId;
        this.streamId = squareArgs.squareId;
        // The streams are looked up here, but nothing is subscribed until onViewCreated.
        this.inviteStream = streamDataManager.streamForKey(SquareUtils.getSquareInviteKey(streamId));
        this.taglineStream = streamDataManager.streamForKey(SquareUtils.getSquareTaglineKey(streamId));
        this.domainStream = streamDataManager.streamForKey(SquareUtils.getDomainRestrictedKey(streamId));
        // Registration is the last step, after every final field has been assigned.
        activityarguments.register(this);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The toolbar is kept as the view passed to logInteraction when the item is selected.
        toolbar = ((Toolbar) view.findViewById(2131429314));
        // Results from the three streams can arrive in any order, so readiness is checked again
        // each time the menu is built instead of being inferred from any one stream.
        dataRegistry.subscribe(inviteStream, DurationUnit.HALF_HOUR, modelObserver);
        dataRegistry.subscribe(taglineStream, DurationUnit.HALF_HOUR, nameObserver);
        dataRegistry.subscribe(domainStream, DurationUnit.HALF_HOUR, flagObserver);
    }
    
    @Override
    public final void onStart() {
        // Paired with the unregister call in onStop, so the peer is registered with the menu
        // navigator only while the fragment is started.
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
        if (menuItem.getItemId() == 2131428288) {
            // checkState throws if the item is selected before all five fields are loaded. Because
            // isPublic is unboxed below, this check also prevents a NullPointerException there.
            Preconditions.checkState(isReadyToShare());
            Intent intent;
            // Standalone mode sends only the account id and square id to the dedicated activity.
            // Otherwise the account intent factory builds an intent that carries the embed plus
            // fixed sharing extras.
            if (isStandalone) {
                Context context = this.context;
                intent = new Intent(context, SquareInviteByLinkActivity.class);
                intent.putExtra("account_id", accountId);
                intent.putExtra("invitebylink_squareId", streamId);
            } else {
                // The SquareEmbed gets streamId, squareName, squareId, squareDescription, true and
                // isPublic, in that order.
                intent = ComponentRegistry.get(context, AccountIntentFactory.class).createIntent(context, accountId).putExtra("clear_acl", true)
                        .putExtra("square_embed", new SquareEmbed(streamId, squareName, squareId, squareDescription, true, isPublic.booleanValue()))
                        .putExtra("circle_usage_type", 16).putExtra("category_display_mode", 3)
                        .putExtra("filter_null_gaia_ids", true);
            }
            fragment.startActivity(intent);
            // Logging happens after startActivity. A null details value falls back to
            // ReportMessage2.DEFAULT_INSTANCE, and the toolbar is the logged view.
            visualElementManager.logInteraction(visualElementLogger.create(squareState.details == null ? ReportMessage2.DEFAULT_INSTANCE : squareState.details), toolbar);
            return true;
        }
        return false;
    }
    
    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // The item title comes from squareState.origin, or from TextValue2.DEFAULT_INSTANCE when
        // origin is null.
        if ((isReadyToShare()) && this.squareState.enabled) {
            MenuItem item = menu.addItemWithTitle(2131428288, this.context.getResources().getInteger(2131492960), NetworkTypeResolver.toText(this.squareState.origin ==
                    null ? TextValue2.DEFAULT_INSTANCE : this.squareState.origin)).setVisible(true);
            // Mode 1 is SHOW_AS_ACTION_IF_ROOM, so this item gets an icon and may sit directly on
            // the toolbar.
            item.setShowAsAction(1);
            item.setIcon(2131232003);
        }
    }
    
    /**
     * True only when squareState, squareName, squareId, squareDescription and isPublic are all
     * non-null. Empty strings pass, and squareState.enabled is not part of this check.
     */
    private final boolean isReadyToShare()
    {
        return (squareState != null) && (squareName != null) && (squareId != null) && (squareDescription != null) && (isPublic != null);
    }
}
